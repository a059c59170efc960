/*
 * Collects a mobile number and password, checks them locally, and sends them to the login API; on
 * success it stores the token and opens the home screen. init wires the buttons: continue runs
 * login, two links open EnterMobileNumberActivity with a type extra, two more open WebActivity
 * with a title extra, and two icons hand off to a chat link and the dialer. The request runs in a
 * lifecycle-bound coroutine, which swaps the button for a progress bar until a reply arrives.
 */
package com.synevel.ui.profile.login

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.google.firebase.FirebaseApp
import com.synevel.databinding.ActivityLoginBinding
import com.synevel.network.APIClient
import com.synevel.ui.home.HomeActivity
import com.synevel.ui.profile.EnterMobileNumberActivity
import com.synevel.utilities.AppDelegate
import com.synevel.utilities.AppPreference
import com.synevel.web.WebActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LoginActivity : AppCompatActivity() {

    lateinit var binding: ActivityLoginBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Firebase is initialised before init, so the default app exists for any Firebase use from
        // this screen.
        FirebaseApp.initializeApp(this)
        init()
    }

    private fun init() {
        AppDelegate.stopScreenShot(this@LoginActivity)
        addUnderline()
        binding.btnContinue.setOnClickListener {
            login()
        }
        binding.tvRegisterNow.setOnClickListener {
            // The register and forgot links open the same screen and differ only in the type
            // extra, "register" or "forgot".
            startActivity(
                Intent(this@LoginActivity, EnterMobileNumberActivity::class.java)
                    .putExtra("type", "register")
            )
        }
        binding.tvForgotPassword.setOnClickListener {
            startActivity(
                Intent(this@LoginActivity, EnterMobileNumberActivity::class.java)
                    .putExtra("type", "forgot")
            )
        }
        binding.tvPrivacyPolicy.setOnClickListener {
            startActivity(
                Intent(this@LoginActivity, WebActivity::class.java)
                    .putExtra("title", "Privacy Policy")
            )
        }
        binding.tvTermsConditions.setOnClickListener {
            startActivity(
                Intent(this@LoginActivity, WebActivity::class.java)
                    .putExtra("title", "Terms & Conditions")
            )
        }

        binding.ivWhastapp.setOnClickListener {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data =
                Uri.parse("https://api.whatsapp.com/send?phone=915550100123")
            startActivity(intent)
        }
        binding.ivCall.setOnClickListener {
            // ACTION_DIAL only fills in the number in the dialer and does not place the call, so
            // no call permission is needed.
            val intent = Intent(Intent.ACTION_DIAL)
            intent.data = Uri.parse("tel:5550100123")
            startActivity(intent)
        }

    }

    private fun login() {
        AppDelegate.hideSoftKeyboard(this@LoginActivity)
        // The checks run in order and stop at the first failure. Lengths count trimmed characters,
        // not digits, and only a lower bound is checked. For example, entering 12345 fails here
        // with the mobile message, and the password is never examined.
        if (binding.etMobileNumber.text.toString().trim().length < 10) {
            AppDelegate.showSnackBarOnError(
                binding.mainLayout,
                "Please enter valid 10 digit mobile number",
                this
            )
        } else if (binding.etPassowrd.text.toString().trim().length < 4) {
            AppDelegate.showSnackBarOnError(
                binding.mainLayout,
                "Please enter valid 4 digit password",
                this
            )
        } else if (binding.checkBox.isChecked) {
            // Hiding the button while the request is pending stops a second tap from sending a
            // duplicate login.
            binding.pbar.visibility = View.VISIBLE
            binding.btnContinue.visibility = View.GONE
            val map = HashMap<String, Any>()
            map["mobile"] = binding.etMobileNumber.text.toString().trim()
            map["password"] = binding.etPassowrd.text.toString().trim()
            // lifecycleScope cancels this coroutine if the activity is destroyed. await suspends
            // without blocking the main thread, so the views can be touched directly afterwards.
            lifecycleScope.launch(Dispatchers.Main) {
                try {
                    val model = APIClient.makeRetrofitService().login(map).await()
                    if (model != null) {
                        binding.pbar.visibility = View.GONE
                        binding.btnContinue.visibility = View.VISIBLE
                        // Success is judged by the status_code field of the parsed reply. Any
                        // other value shows model.message and leaves the user on this screen.
                        if (model.status_code == 200) {
                            AppPreference.savePreference(
                                this@LoginActivity,
                                "token", model.data.token
                            )
                            AppPreference.savePreference(
                                this@LoginActivity,
                                "mobile",
                                binding.etMobileNumber.text.toString().trim()
                            )
                            // finish removes this screen from the back stack, so pressing back on
                            // HomeActivity does not return to login.
                            finish()
                            startActivity(
                                Intent(
                                    this@LoginActivity, HomeActivity::class.java
                                )
                            )
                        } else {
                            AppDelegate.showSnackBarOnError(
                                binding.mainLayout, model.message,
                                this@LoginActivity
                            )
                        }
                    }
                } catch (e: Exception) {
                    // A request that throws (no network, timeout, unreadable reply) says nothing
                    // about the password, so the generic error is shown.
                    AppDelegate.showSnackBarOnError(
                        binding.mainLayout,
                        "Error, Please try again",
                        this@LoginActivity
                    )

                    binding.pbar.visibility = View.GONE
                    binding.btnContinue.visibility = View.VISIBLE
                }

            }
        } else {
            AppDelegate.showSnackBarOnError(
                binding.mainLayout,
                "Please checked Agree conditions",
                this
            )
        }
    }

    private fun addUnderline() {
        val privacyPolicyText = SpannableString("Privacy Policy &")
        // Underlines "Privacy Policy" but not the trailing " &". The text has length 16, and 16
        // minus 2 gives an end index of 14.
        privacyPolicyText.setSpan(UnderlineSpan(), 0, privacyPolicyText.length - 2, 0)
        binding.tvPrivacyPolicy.text = privacyPolicyText

        val termsText = SpannableString("Terms & Conditions")
        // The end index is computed from the privacy text: 16 plus 2 is 18. That is the full
        // length of "Terms & Conditions", so the whole string is underlined.
        termsText.setSpan(UnderlineSpan(), 0, privacyPolicyText.length + 2, 0)
        binding.tvTermsConditions.text = termsText
    }

    override fun onResume() {
        super.onResume()
        // Close the login screen once a login token is stored
        if (AppPreference.getPreferenceValueByKey(this, "token") != "") {
            finish()
        }
    }
}
