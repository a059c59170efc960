/*
 * Lets the user submit a star rating and a text comment. feedback() validates both, then posts
 * them with the stored bearer token through the Retrofit service inside a coroutine on the main
 * dispatcher. While the request runs, the progress bar replaces the submit button, and they swap
 * back when a result arrives or an exception is caught. A status_code of 200 shows a thank-you
 * toast and closes the screen, and any other code shows the server's message in a snackbar.
 */
package com.synevel.ui.profile

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.synevel.databinding.ActivityFeedbackBinding
import com.synevel.network.APIClient
import com.synevel.utilities.AppDelegate
import com.synevel.utilities.AppPreference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class FeedbackActivity : AppCompatActivity() {

    lateinit var binding: ActivityFeedbackBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFeedbackBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)
        init()
    }

    private fun init() {
        AppDelegate.stopScreenShot(this)
        // Five stars is the upper bound, and feedback() rejects anything under one.
        binding.rateBar.setNumStars(5)
        binding.ivBack.setOnClickListener { finish() }
        binding.btnSubmit.setOnClickListener {
            feedback()
        }
    }

    private fun feedback() {
        // The rating is checked before the message, so an empty form reports the missing rating
        // first.
        if (binding.rateBar.rating < 1) {
            AppDelegate.showSnackBarOnError(binding.mainLayout, "Please select rating ", this)

        } else if (binding.etMessage.text.toString().trim() == "") {
            AppDelegate.showSnackBarOnError(binding.mainLayout, "Please enter feedback", this)
        } else {
            // The button is hidden while the request runs, so a second tap cannot start another
            // submission.
            binding.pbar.visibility = View.VISIBLE
            binding.btnSubmit.visibility = View.GONE

            val map = HashMap<String, Any>()
            // The rating is sent as text, so 3.5 stars becomes "3.5".
            map.put("rating", binding.rateBar.rating.toString())
            map.put("comment", binding.etMessage.text.toString().trim())

            // Running on Dispatchers.Main lets the views be updated directly after await resumes.
            GlobalScope.launch(Dispatchers.Main) {
                try {
                    // The token is read from preferences on each submit and prefixed with "Bearer
                    // ".
                    var token = "Bearer " + AppPreference.getPreferenceValueByKey(this@FeedbackActivity, "token")
                    val result = APIClient.makeRetrofitService().feedback(token, map).await()
                    if (result != null) {
                        binding.pbar.visibility = View.GONE
                        binding.btnSubmit.visibility = View.VISIBLE
                        if (result.status_code == 200) {
                            AppDelegate.showToast(this@FeedbackActivity,"Thank You for rate us ")
                            finish()
                        } else {
                            AppDelegate.showSnackBarOnError(binding.mainLayout, result.message, this@FeedbackActivity)
                        }
                    }


                } catch (e: java.lang.Exception) {
                    // After any exception the button comes back so the user can retry.
                    binding.pbar.visibility = View.GONE
                    binding.btnSubmit.visibility = View.VISIBLE
                    AppDelegate.showSnackBarOnError(binding.mainLayout, "Error, Please try again", this@FeedbackActivity)
                }
            }
        }
    }


}
