/*
 * Shows a contact form and a row of social icons that open external links. init wires the back
 * button, the submit button and each icon. The YouTube, Instagram and Telegram icons first try an
 * intent bound to that app's package, and fall back to a plain view intent when the app is
 * missing. Submitting checks title, then message, and hides the button behind a progress bar. It
 * then posts the trimmed text with the saved bearer token from a main-thread coroutine. A 200
 * status shows a toast and closes the screen, and any other status shows the server message in a
 * snackbar.
 */
package com.synevel.ui.profile

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.synevel.databinding.ActivityContactusBinding
import com.synevel.network.APIClient
import com.synevel.utilities.AppDelegate
import com.synevel.utilities.AppPreference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class ContactUsActivity : AppCompatActivity() {
    lateinit var binding: ActivityContactusBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityContactusBinding.inflate(layoutInflater)
        setContentView(binding.root)
        init()
    }

    private fun init() {
        AppDelegate.stopScreenShot(this)
        binding.ivBack.setOnClickListener { finish() }
        binding.btnSubmit.setOnClickListener { contactUs() }
        binding.ivYoutube.setOnClickListener {
            try {
                val intent = Intent(Intent.ACTION_VIEW)
                // Binding the intent to a package makes startActivity throw
                // ActivityNotFoundException when that app is not installed, which is what sends
                // control to the catch block.
                intent.setPackage("com.google.android.youtube")
                intent.data = Uri.parse("https://www.youtube.com/@ExampleChannel")
                startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                // The fallback sets no package, so the system picks any handler for the https URL,
                // such as a browser.
                val fallbackIntent = Intent(Intent.ACTION_VIEW)
                fallbackIntent.data = Uri.parse("https://www.youtube.com/@ExampleChannel")
                startActivity(fallbackIntent)
            }
        }
        binding.ivInstagram.setOnClickListener {

            // The _u path segment is used only for the app-bound intent; the fallback opens the
            // plain profile path.
            val uri =
                Uri.parse("http://instagram.com/_u/example_account")
            var instagramIntent =
                Intent(Intent.ACTION_VIEW, uri)

            instagramIntent.setPackage("com.instagram.android")

            try {
                startActivity(instagramIntent)
            } catch (e: ActivityNotFoundException) {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("http://instagram.com/example_account")
                    )
                )
            }

        }
        binding.ivTelegram.setOnClickListener {
            val telegramIntent = Intent(Intent.ACTION_VIEW, Uri.parse("https://t.me/ExampleChannel"))
            telegramIntent.setPackage("org.telegram.messenger")
            try {
                startActivity(telegramIntent)
            } catch (e: ActivityNotFoundException) {
                // Telegram is not installed, open the link in any viewer instead
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://t.me/ExampleChannel")))
            }
        }
        binding.ivWhatsapp.setOnClickListener {
            val intent = Intent(Intent.ACTION_VIEW)
            // No package is set, so the system resolves the handler directly and there is no
            // second attempt.
            intent.data = Uri.parse("https://api.whatsapp.com/send?phone=910000000000")
            startActivity(intent)
        }
    }

    private fun contactUs() {
        // trim { it <= ' ' } strips spaces and every control character at both ends, so
        // whitespace-only input counts as empty; title is checked before message, so only the
        // first missing field is reported.
        if (binding.etTitle.text.toString().trim { it <= ' ' } == "") {
            AppDelegate.showSnackBarOnError(
                binding.mainLayout,
                "Please enter title",
                this
            )
        } else if (binding.etMessage.text.toString().trim { it <= ' ' } == "") {
            AppDelegate.showSnackBarOnError(
                binding.mainLayout,
                "Please enter message",
                this
            )
        } else {
            // Hiding the button while the request runs stops repeat taps; both views are restored
            // on a non-null response and on any exception.
            binding.pbar.visibility = View.VISIBLE
            binding.btnSubmit.visibility = View.GONE
            val map = HashMap<String, Any>()

            map["title"] = binding.etTitle.text.toString().trim { it <= ' ' }
            map["message"] = binding.etMessage.text.toString().trim { it <= ' ' }
            // Dispatchers.Main lets the body touch views directly, while await suspends the
            // coroutine instead of blocking the UI thread.
            GlobalScope.launch(Dispatchers.Main) {
                try {
                    // The saved token gets a Bearer prefix, so a stored value abc is sent as
                    // Bearer abc.
                    val token = "Bearer " + AppPreference.getPreferenceValueByKey(this@ContactUsActivity, "token")
                    val model = APIClient.makeRetrofitService().contactUs(token,map).await()
                    if (model != null) {
                        binding.pbar.visibility = View.GONE
                        binding.btnSubmit.visibility = View.VISIBLE
                        // Only status_code 200 counts as success; the screen closes right after
                        // the toast.
                        if (model.status_code == 200) {
                            AppDelegate.showToast(this@ContactUsActivity,"Thank You for contact us , soon we will update you ")
                            finish()
                        } else {
                            AppDelegate.showSnackBarOnError(
                                binding.mainLayout,
                                model.message,
                                this@ContactUsActivity
                            )
                        }
                    }
                } catch (e: java.lang.Exception) {
                    // On an exception only the button is restored; no message is shown.
                    binding.pbar.visibility = View.GONE
                    binding.btnSubmit.visibility = View.VISIBLE
                }
            }
        }


    }
}
