/*
 * Lets the user rate the app and send a text comment. onCreateView inflates the layout and calls
 * init, which fills in the activity field and wires the submit and back buttons. Submitting
 * validates the inputs, then posts them with the stored token on a main-thread coroutine and
 * either returns to the home fragment or shows the server message.
 */
package com.synevel.ui.home.feedback

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

import com.synevel.databinding.ActivityFeedbackBinding
import com.synevel.network.APIClient
import com.synevel.network.ResponseModel
import com.synevel.ui.home.HomeActivity
import com.synevel.utilities.AppDelegate
import com.synevel.utilities.AppPreference

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class FeedbackFragment : Fragment {

    private var mContext: Context? = null
    private var appCompatActivity: AppCompatActivity? = null

    constructor() : super()

    constructor(mContext: Context, appCompatActivity: AppCompatActivity) : this() {
        this.mContext = mContext
        this.appCompatActivity = appCompatActivity
    }

    lateinit var binding: ActivityFeedbackBinding
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ActivityFeedbackBinding.inflate(inflater, container, false)
        init()
        return binding.root
    }

    private fun init() {
        // A fragment that the system recreates through the no-argument constructor has no activity
        // field yet.
        appCompatActivity = appCompatActivity ?: requireActivity() as AppCompatActivity
        binding.btnSubmit.setOnClickListener {
            feedback()
        }
        binding.ivBack.setOnClickListener {
            (activity as HomeActivity).setHomeFragment()
        }
    }


    /**
     * Checks run in order, so a missing rating is reported before an empty message; only when both
     * pass is a request sent.
     */
    private fun feedback() {

        // Any rating below one star, such as 0 or 0.5, is rejected.
        if (binding.rateBar.rating < 1)
            AppDelegate.showSnackBarOnError(
                binding.mainLayout,
                "Please select rating ",
                appCompatActivity!!
            )
        else if (binding.etMessage.text.toString().trim() == "")
            // Trimming means a message of only spaces counts as empty.
            AppDelegate.showSnackBarOnError(
                binding.mainLayout,
                "Please enter feedback",
                appCompatActivity!!
            )
        else {
            // The button is hidden while the request is in flight so it cannot be submitted twice.
            binding.pbar.visibility = View.VISIBLE
            binding.btnSubmit.visibility = View.GONE
            val map: HashMap<String, Any> = HashMap()
            // The float rating goes out as text, so 4 stars is sent as "4.0".
            map["rating"] = binding.rateBar.rating.toString()
            map["comment"] = binding.etMessage.text.toString().trim()

            // Running on the main dispatcher lets the code touch views directly after await
            // resumes.
            GlobalScope.launch(Dispatchers.Main) {
                try {
                    val authToken = "Bearer " + AppPreference.getPreferenceValueByKey(
                        appCompatActivity!!, "token"
                    )

                    val response: ResponseModel<Any>? =
                        APIClient.makeRetrofitService().feedback(authToken, map).await()
                    if (response != null) {
                        binding.pbar.visibility = View.GONE
                        binding.btnSubmit.visibility = View.VISIBLE
                        // On status 200 the user is thanked and sent back home; any other code
                        // keeps the form and shows the server's message.
                        if (response.status_code == 200) {
                            AppDelegate.showToast(appCompatActivity!!, "Thank You for rate us ")
                            (activity as HomeActivity).setHomeFragment()
                        } else {
                            AppDelegate.showSnackBarOnError(
                                binding.mainLayout, response.message, appCompatActivity!!
                            )
                        }
                    }
                } catch (e: Exception) {
                    // Restoring the button after a failure lets the user submit again.
                    binding.pbar.visibility = View.GONE
                    binding.btnSubmit.visibility = View.VISIBLE
                }
            }
        }
    }
}
