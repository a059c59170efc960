/*
 * Shows a title taken from the intent and an HTML text from the privacy policy endpoint in a
 * WebView. getData runs from init and again from each onResume. On a first open it therefore runs
 * twice, or three times when the title equals "Terms & Conditions". Each run shows the progress
 * bar and sends the saved token as a bearer header. It then either renders the reply's description
 * or shows an error snackbar.
 */
package com.synevel.web

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.synevel.databinding.ActivityWebBinding
import com.synevel.network.APIClient
import com.synevel.utilities.AppDelegate
import com.synevel.utilities.AppPreference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class WebActivity : AppCompatActivity() {

    lateinit var binding: ActivityWebBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWebBinding.inflate(layoutInflater)
        setContentView(binding.root)
        init()
    }

    private fun init() {
        AppDelegate.stopScreenShot(this)
        // The title extra is required; if it is missing, the !! here throws before the screen is
        // set up.
        if (intent.getStringExtra("title")!! == "Terms & Conditions")
        {
            getData()
        }
        binding.tvTitle.setText(intent.getStringExtra("title")!!)
        getData()



        binding.ivBack.setOnClickListener {
            finish()
        }
    }
    override fun onResume() {
        super.onResume()
        getData()

    }
    private fun getData() {
        binding.pbar.visibility = View.VISIBLE
        // lifecycleScope cancels the request when the screen is destroyed.
        lifecycleScope.launch(Dispatchers.Main) {
            try {
                // await suspends this main-thread coroutine until the reply arrives, so the views
                // can be updated right after it. A failed request throws into the outer catch,
                // which also hides the progress bar.
                val response = APIClient.makeRetrofitService().privacyPolicy("Bearer "+AppPreference.getPreferenceValueByKey(this@WebActivity,AppPreference.TOKEN)).await()
                try {
                    if(response != null) {
                        binding.pbar.visibility = View.GONE
                        if(response.status_code == 200) {
                            // A 200 reply is expected to carry data; a null throws and the catch
                            // below shows the error.
                            setData(response.data!!.description)
                        }
                        else{
                            AppDelegate.showSnackBarOnError(binding.mainLayout, response.message, this@WebActivity)
                        }
                    }
                }
                catch (ex:Exception){
                    // The progress bar was hidden before any step in this block could throw, so
                    // only the message is needed here.
                    AppDelegate.showSnackBarOnError(binding.mainLayout, "Error, Please try again", this@WebActivity)
                }
            }
            catch (e:Exception){
                binding.pbar.visibility = View.GONE
                AppDelegate.showSnackBarOnError(binding.mainLayout, "Error, Please try again", this@WebActivity)
            }
        }
    }

    private fun setData(data : String) {
        // With no base URL, relative links or images in the HTML have nothing to resolve against.
        binding.webView.loadDataWithBaseURL(null, data, "text/html", "UTF-8", null)
    }
}
