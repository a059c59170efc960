/*
 * Shows one video course package, fetched by the id passed in the intent, and lets the user buy it
 * through Razorpay Checkout. init wires the views. getData runs on every resume and on
 * swipe-to-refresh, stores the package details in videoCoursesDetailsItems, and then setPackages
 * and setData fill the header and the playlist. Buying takes two steps in order: createOrder gets
 * a Razorpay order id from the server, then startPayment opens Checkout with it. A successful
 * payment calls getData again, so the refreshed purchase_or_not flag hides the Buy button and
 * reaches the list adapter.
 */
package com.synevel.ui.video_courses.details

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Paint
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.razorpay.Checkout
import com.razorpay.PaymentResultListener
import com.synevel.R
import com.synevel.databinding.ActivityPackageDetailsBinding
import com.synevel.network.APIClient
import com.synevel.network.ResponseModel
import com.synevel.utilities.AppDelegate
import com.synevel.utilities.AppPreference
import com.synevel.utilities.MyApplication
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.json.JSONObject
import retrofit2.HttpException

/**
 * The activity is itself the PaymentResultListener, so Checkout reports its result through
 * onPaymentSuccess and onPaymentError.
 */
class VideoCoursesDetailsActivity : AppCompatActivity(), PaymentResultListener {
    lateinit var binding: ActivityPackageDetailsBinding
    /**
     * Set by createOrder from a 200 response and read by startPayment; stays empty until an order
     * has been created.
     */
    private var razorPayOrderId = ""
    /**
     * Package id from the launching intent, sent as id to the details call and as test_video_id to
     * the order call.
     */
    private var id = ""
    var videoCoursesDetailsItems = VideoCoursesDetailsItems()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPackageDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        init()
    }

    private fun init() {
        AppDelegate.stopScreenShot(this)
        // The details section stays hidden until the first non-null response in getData shows it.
        binding.layout_2.visibility = View.GONE
        // The launching intent must carry id and title string extras; !! throws if either is
        // missing.
        id = intent.getStringExtra("id")!!
        binding.tvTitle.text = intent.getStringExtra("title")!!
        binding.ivBack.setOnClickListener { finish() }

        // A failed colour lookup is swallowed, which leaves the refresh indicator with its default
        // colours.
        try {
            binding.swipeRefreshLayout.setColorSchemeColors(
                ContextCompat.getColor(
                    this,
                    R.color.purple_200
                ),
                ContextCompat.getColor(
                    this,
                    R.color.color_F6A62F
                ), ContextCompat.getColor(
                    this,
                    R.color.color_0500FF
                )
            )
        } catch (ignored: java.lang.Exception) {
        }
        binding.swipeRefreshLayout.setOnRefreshListener {
            getData()
        }
        binding.aboutLayout.setOnClickListener {
            visibleAboutUsLayout()
        }
        // Switches to the playlist tab: the list is shown, the about text is hidden, and
        // viewSecond is shown in place of viewFirst.
        binding.testListLayout.setOnClickListener {
            binding.rv.visibility = View.VISIBLE
            binding.scrollView.visibility = View.GONE
            binding.viewFirst.visibility = View.INVISIBLE
            binding.viewSecond.visibility = View.VISIBLE
        }
        binding.btnBuy.setOnClickListener { createOrder() }
    }

    /**
     * Shows the about tab. getData calls this after each non-null response, so a refresh always
     * comes back to this tab.
     */
    private fun visibleAboutUsLayout() {
        binding.rv.visibility = View.GONE
        binding.scrollView.visibility = View.VISIBLE
        binding.viewFirst.visibility = View.VISIBLE
        binding.viewSecond.visibility = View.INVISIBLE

    }


    /**
     * Runs on the first display after onCreate and again on every return to the activity, so the
     * data is fetched each time.
     */
    override fun onResume() {
        super.onResume()
        getData()
    }

    /**
     * lifecycleScope cancels this request when the activity is destroyed. A 200 response whose
     * data or package_detail is null throws on !! and ends in the catch branch with the generic
     * error message.
     */
    private fun getData() {
        binding.swipeRefreshLayout.isRefreshing = true
        val param: HashMap<String, Any> = HashMap()
        param["id"] = id

        lifecycleScope.launch(Dispatchers.Main) {
            try {
                val bearerToken = "Bearer " + AppPreference.getPreferenceValueByKey(
                    this@VideoCoursesDetailsActivity,
                    "token"
                )
                val response: ResponseModel<VideoCoursesDetailsModel>? =
                    APIClient.makeRetrofitService()
                        .videoCoursesDetails(bearerToken, param).await()
                if (response != null) {
                    binding.layout_2.visibility = View.VISIBLE
                    visibleAboutUsLayout()
                    if (binding.swipeRefreshLayout.isRefreshing)
                        binding.swipeRefreshLayout.isRefreshing = false

                    if (response.status_code == 200) {
                        this@VideoCoursesDetailsActivity.videoCoursesDetailsItems =
                            response.data?.package_detail!!
                        setPackages(response.data!!.playlist)
                    } else {
                        AppDelegate.showSnackBarOnError(
                            binding.mainLayout,
                            response.message,
                            this@VideoCoursesDetailsActivity
                        )
                    }
                }
            } catch (e: Exception) {
                // A non-2xx status is the server refusing the token.
                AppDelegate.showSnackBarOnError(
                    binding.mainLayout,
                    if (e is HttpException) "Session expired, Please login again" else "Error, Please try again",
                    this@VideoCoursesDetailsActivity
                )
                // The refresh indicator is stopped here as well, because the success path that
                // stops it was not reached.
                binding.swipeRefreshLayout.isRefreshing = false
                binding.mainLayout.visibility = View.VISIBLE

            }
        }


    }

    /**
     * The count is shown as, for example, "3 Test " for three videos. The adapter receives the
     * purchase flag, which getData must already have stored in videoCoursesDetailsItems.
     */
    private fun setPackages(videoList: ArrayList<VideoItems>) {
        setData()
        binding.tvTotalTest.text = "${videoList.size} Test "
        binding.rv.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.rv.adapter = VideosListAdapter(this, videoList, this, videoCoursesDetailsItems.purchase_or_not)

    }

    @SuppressLint("SetTextI18n")
    private fun setData() {
        // A purchased package hides the Buy button; otherwise the button's visibility is left
        // unchanged.
        if (videoCoursesDetailsItems.purchase_or_not) {
            binding.btnBuy.visibility = View.GONE
        }
        AppDelegate.setUniversalImage(
            this,
            binding.image,
            videoCoursesDetailsItems.image
        )
        binding.tPackageName.text = videoCoursesDetailsItems.title
        // Each price is the rupees_symbol string followed by the raw value, so a price of 499
        // shows as that symbol and then 499.
        binding.tvPrice.text =
            resources.getString(R.string.rupees_symbol) + videoCoursesDetailsItems.price
        binding.tvOfferPrice.text =
            resources.getString(R.string.rupees_symbol) + videoCoursesDetailsItems.offer_price
        // The flag is assigned rather than or-ed in, so any other paint flags on the original
        // price are replaced and only the strike-through remains.
        binding.tvPrice.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
        AppDelegate.showHtmlData(
            this,
            binding.tvABoutUs,
            videoCoursesDetailsItems.desc
        )
    }


    /**
     * Must run after createOrder has stored razorPayOrderId, because that order id is passed to
     * Checkout. Any exception while building the options or opening Checkout is shown in a
     * snackbar with its message.
     */
    private fun startPayment() {
        val activity: Activity = this
        val co = Checkout()
        try {
            co.setKeyID(MyApplication.rozarpay_key)
            val options = JSONObject()
            options.put("name", "video course purchase")
            options.put(
                "description",
                resources.getString(R.string.app_name)
            )
            options.put("currency", "INR")
            options.put("payment_capture", false)
            options.put("order_id", razorPayOrderId)

            val preFill = JSONObject()
            preFill.put(
                "email",
                AppPreference.getPreferenceValueByKey(this, "email")
            )
            preFill.put(
                "contact",
                AppPreference.getPreferenceValueByKey(this, "mobile")
            )
            options.put("prefill", preFill)

            // The theme is parsed from a string; org.json accepts the unquoted key and the
            // single-quoted value.
            val theme = JSONObject("{color: '#0A4296'}")
            options.put("theme", theme)
            co.setImage(R.mipmap.ic_launcher)
            co.open(activity, options)
        } catch (e: Exception) {
            AppDelegate.showSnackBarOnError(
                binding.mainLayout,
                "Error in payment: " + e.message,
                this
            )
            e.printStackTrace()
        }
    }

    /**
     * Shows the same message for every error code and response; any failure while showing it is
     * ignored.
     */
    override fun onPaymentError(errorCode: Int, response: String?) {
        try {
            AppDelegate.showSnackBarOnError(binding.mainLayout, "Payment cancelled, try again", this)
        } catch (e: java.lang.Exception) {
        }
    }

    /**
     * Refetches the details so the new purchase state is applied; the payment id is not used.
     */
    override fun onPaymentSuccess(razorpayPaymentID: String?) {
        getData()
    }

    /**
     * Does nothing when no network is available. While the order request runs, a progress bar
     * replaces the Buy button; the button comes back whether the request succeeds or fails.
     */
    private fun createOrder() {
        if (AppDelegate.isNetworkAvailable(this)) {
            binding.pbarPayment.visibility = View.VISIBLE
            binding.btnBuy.visibility = View.GONE
            val param: HashMap<String, Any> = HashMap()
            param["test_video_id"] = id
            param["purchase_type"] = "Video Package"
            // GlobalScope is not tied to the activity lifecycle, so, unlike getData, this request
            // is not cancelled when the activity is destroyed.
            GlobalScope.launch(Dispatchers.Main) {
                try {
                    val bearerToken = "Bearer " + AppPreference.getPreferenceValueByKey(
                        this@VideoCoursesDetailsActivity,
                        "token"
                    )
                    val response = APIClient.makeRetrofitService().createOrder(bearerToken, param)
                        .await()
                    binding.pbarPayment.visibility = View.GONE
                    binding.btnBuy.visibility = View.VISIBLE
                    if (response != null) {
                        if (response.status_code == 200) {
                            // A 200 response without data throws on !!, and the catch branch
                            // reports it as a generic error.
                            razorPayOrderId = response.data!!.razorPayOrderId
                            startPayment()
                        } else {
                            AppDelegate.showSnackBarOnError(
                                binding.mainLayout,
                                response.message,
                                this@VideoCoursesDetailsActivity
                            )
                        }
                    }
                } catch (e: java.lang.Exception) {
                    binding.pbarPayment.visibility = View.GONE
                    binding.btnBuy.visibility = View.VISIBLE
                    AppDelegate.showSnackBarOnError(
                        binding.mainLayout,
                        "Error, Please try again",
                        this@VideoCoursesDetailsActivity
                    )
                }

            }
        }
    }
}
