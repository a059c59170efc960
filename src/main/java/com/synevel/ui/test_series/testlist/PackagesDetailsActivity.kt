/*
 * Shows one test package's details and its list of tests, and lets the user buy the package
 * through the Razorpay checkout. The package id from the launching intent drives everything:
 * getData fetches the package detail and test series on every resume and pull-to-refresh, stores
 * the detail in testPackageModel, then hands the list to setPackages, which calls setData to fill
 * the header. Buying follows a fixed order: createOrder asks the server for an order id, stores it
 * in razorPayOrderId, and only then calls startPayment to open Checkout with it. Checkout reports
 * back through onPaymentSuccess or onPaymentError, and two header tabs switch between the
 * description and the test list.
 */
package com.synevel.ui.test_series.testlist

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
import com.synevel.ui.dialog.PurchaseSuccessDialog
import com.synevel.ui.test_series.packages.PakcageDetails
import com.synevel.ui.test_series.packages.TestListModel
import com.synevel.ui.test_series.packages.TestPackagesModel
import com.synevel.utilities.AppDelegate
import com.synevel.utilities.AppPreference
import com.synevel.utilities.MyApplication
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.json.JSONObject

class PackagesDetailsActivity : AppCompatActivity(), PaymentResultListener {
    lateinit var binding: ActivityPackageDetailsBinding
    /**
     * Set by createOrder from the server response and sent as order_id by startPayment, so
     * startPayment is only called after it is filled.
     */
    private var razorPayOrderId:String=""
    /**
     * Package id taken from the "id" extra; sent as "id" when fetching and as "test_video_id" when
     * creating an order.
     */
    private var id=""
    /**
     * Holds an empty PakcageDetails until the first successful fetch replaces it; setData, the
     * adapter and the success dialog all read it.
     */
    private var testPackageModel:PakcageDetails=PakcageDetails()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding=ActivityPackageDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        init()
    }

    private fun init() {
        AppDelegate.stopScreenShot(this)
        // The launching intent must supply both "id" and "title" extras, otherwise the !! throws
        // here.
        id= intent.getStringExtra("id")!!
        binding.tvTitle.text= intent.getStringExtra("title")!!
        binding.ivBack.setOnClickListener { finish() }
        // Any failure resolving the colors is swallowed, and the refresh spinner keeps its default
        // colors.
        try {
            val colorInRes = intArrayOf(
                ContextCompat.getColor(this@PackagesDetailsActivity, R.color.purple_200),
                ContextCompat.getColor(this@PackagesDetailsActivity, R.color.color_F6A62F),
                ContextCompat.getColor(this@PackagesDetailsActivity, R.color.color_0500FF))
            binding.swipeRefreshLayout.setColorSchemeColors(*colorInRes)
        } catch (e: Exception) {
        }

        binding.swipeRefreshLayout.setOnRefreshListener {
           getData()
        }
        // The screen opens on the about tab: description visible, list hidden, first tab indicator
        // shown.
        binding.rv.visibility= View.GONE
        binding.scrollView.visibility= View.VISIBLE
        binding.viewFirst.visibility= View.VISIBLE
        // INVISIBLE rather than GONE keeps the indicator's space in the layout.
        binding.viewSecond.visibility= View.INVISIBLE

        binding.aboutLayout.setOnClickListener {
            binding.rv.visibility= View.GONE
            binding.scrollView.visibility= View.VISIBLE
            binding.viewFirst.visibility= View.VISIBLE
            binding.viewSecond.visibility= View.INVISIBLE
        }
        binding.testListLayout.setOnClickListener {
            binding.rv.visibility= View.VISIBLE
            binding.scrollView.visibility= View.GONE
            binding.viewFirst.visibility= View.INVISIBLE
            binding.viewSecond.visibility= View.VISIBLE
        }
        binding.btnBuy.setOnClickListener {
            createOrder()
        }
    }

    override fun onResume() {
        super.onResume()
        // Fetching here instead of in init reloads the package each time the activity resumes.
        getData()
    }

    private fun getData() {
        // The spinner is cleared once a non-null response arrives or the request fails.
        binding.swipeRefreshLayout.isRefreshing=true
        val authHash = HashMap<String, Any>()
        authHash["id"] = id
        // Tied to the activity's lifecycle and run on the main thread, so the views can be touched
        // directly after await.
        lifecycleScope.launch(Dispatchers.Main) {
            try {
                val token="Bearer "+ AppPreference.getPreferenceValueByKey(this@PackagesDetailsActivity, "token")
                val result = APIClient.makeRetrofitService().pakcgaes(token,authHash)
                val response = result.await()
                // A null response leaves the spinner running and the screen unchanged.
                if (response != null) {
                    if (binding.swipeRefreshLayout.isRefreshing){
                        binding.swipeRefreshLayout.isRefreshing=false
                    }
                    if (response.status_code == 200) {
                        // The detail must be stored before setPackages runs, because setData and
                        // the adapter both read testPackageModel.
                        testPackageModel=(response.data as TestPackagesModel).package_detail
                        // If test_series is not an ArrayList, the cast throws and the catch block
                        // shows the generic error.
                        setPackages((response.data as TestPackagesModel).test_series as ArrayList<TestListModel>)
                    } else {
                        AppDelegate.showSnackBarOnError(binding.mainLayout, response.message, this@PackagesDetailsActivity)
                    }
                }
            } catch (e: Exception) {
                println("e=== "+e.message)
                println("e=== "+e.localizedMessage)
                println("e=== "+e.stackTrace)
                binding.swipeRefreshLayout.isRefreshing=false
                binding.mainLayout.visibility=View.VISIBLE
                AppDelegate.showSnackBarOnError(binding.mainLayout, "Error, Please try again", this@PackagesDetailsActivity)
            }
        }
    }

    private fun setPackages(testList: ArrayList<TestListModel>) {
        setData()
        // Five tests, for example, shows "5 Test ".
        binding.tvTotalTest.text="${testList.size} Test "
        binding.rv.layoutManager= LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false)
        // The purchase flag is passed along so the adapter can treat the tests as bought or not.
        binding.rv.adapter=TestListAdapter(this,testList,this,testPackageModel.purchase_or_not)
    }

    private fun setData() {
        // Once the package is purchased, the Buy button is hidden on every refresh.
        if (testPackageModel.purchase_or_not){
            binding.btnBuy.visibility=View.GONE
        }
        AppDelegate.setUniversalImage(this,binding.image,testPackageModel.image)
        binding.tPackageName.text=testPackageModel.title
        binding.tvPrice.text=getString(R.string.rupees_symbol)+testPackageModel.price
        binding.tvOfferPrice.text=getString(R.string.rupees_symbol)+testPackageModel.offer_price
        // Assigning rather than OR-ing replaces any other paint flags on the regular price,
        // leaving only the strike-through so the offer price reads as current.
        binding.tvPrice.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
        // Only a non-empty description is rendered; otherwise tvABoutUs keeps what it already
        // shows.
        if (testPackageModel.desc != null && testPackageModel.desc!="") {
            AppDelegate.showHtmlData(this, binding.tvABoutUs, testPackageModel.desc)
        }

    }



    private fun startPayment() {

        val co = Checkout()
        try {
            co.setKeyID(MyApplication.rozarpay_key)
            val options = JSONObject()
            options.put("name", "add amount")
            options.put("description", getString(R.string.app_name))
            options.put("currency", "INR")
            // The server order id is passed with payment_capture false, so the payment is tied to
            // the order created in createOrder.
            options.put("payment_capture", false)
            options.put("order_id", razorPayOrderId)
            val prefill = JSONObject()
            prefill.put("email", AppPreference.getPreferenceValueByKey(this, "email"))
            prefill.put("contact", AppPreference.getPreferenceValueByKey(this, "mobile"))
            options.put("prefill", prefill)
            // org.json's lenient parser accepts the unquoted key and single-quoted value.
            val theme = JSONObject("{color: '#0A4296'}")
            options.put("theme", theme)
            co.setImage(R.mipmap.ic_launcher)
            // The result comes back through this activity's PaymentResultListener methods, not as
            // a return value.
            co.open(this@PackagesDetailsActivity, options)
        } catch (e: Exception) {
            AppDelegate.showSnackBarOnError(binding.mainLayout, "Error in payment: " + e.message, this)
            e.printStackTrace()
        }
    }

    /**
     * Every error code, including cancellation, shows the same message; errorCode and response are
     * never read.
     */
    override fun onPaymentError(errorCode: Int, response: String) {
        try {
            AppDelegate.showSnackBarOnError(binding.mainLayout, "Payment cancelled, try again", this@PackagesDetailsActivity)
        } catch (e: Exception) {

        }

    }

    override fun onPaymentSuccess(razorpayPaymentId: String) {
        // The refetch is asynchronous, so the dialog below is built from testPackageModel as it
        // was before the purchase flag updates.
        getData()
        val purchaseSuccessDialog=PurchaseSuccessDialog(this,testPackageModel)
        purchaseSuccessDialog.show()
    }
    private fun createOrder() {
        // With no network the tap does nothing and shows no message.
        if (AppDelegate.isNetworkAvailable(this)) {
            // The progress bar replaces the Buy button while the order request is pending, so it
            // cannot be tapped again.
            binding.pbarPayment.visibility = View.VISIBLE
            binding.btnBuy.visibility = View.GONE
            val authHash = HashMap<String, Any>()
            authHash["test_video_id"] = id
            authHash["purchase_type"] = "Test Package"
            // Launched on GlobalScope, unlike getData, so this request is not cancelled when the
            // activity is destroyed.
            GlobalScope.launch(Dispatchers.Main) {
                try {
                    val token =
                        "Bearer " + AppPreference.getPreferenceValueByKey(this@PackagesDetailsActivity, "token")
                    val result = APIClient.makeRetrofitService().createOrder(token,authHash)
                    val response = result.await()
                    // The button is restored before the response is checked, so it reappears on
                    // success, on server errors and on a null response.
                    binding.pbarPayment.visibility = View.GONE
                    binding.btnBuy.visibility = View.VISIBLE
                    if (response != null) {
                        if (response.status_code == 200) {
                            razorPayOrderId = response.data.razorPayOrderId
                            startPayment()

                        } else {
                            AppDelegate.showSnackBarOnError(
                                binding.mainLayout, response.message, this@PackagesDetailsActivity
                            )
                        }
                    }

                } catch (e: Exception) {
                    binding.pbarPayment.visibility = View.GONE
                    binding.btnBuy.visibility = View.VISIBLE
                    AppDelegate.showSnackBarOnError(binding.mainLayout, "Error, Please try again", this@PackagesDetailsActivity)
                }
            }
        }
    }
}
