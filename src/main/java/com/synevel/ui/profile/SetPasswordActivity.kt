/*
 * Lets the user set a new password for the mobile number passed in the "mobile" intent extra,
 * reusing the OTP layout with its header and message relabelled. init reads the extra and wires
 * Continue, which checks the input length before setPassword posts mobile and password to the API.
 * On status 200 the screen closes and LoginActivity opens. Other statuses and exceptions show a
 * snackbar and bring back the Continue button.
 */
package com.synevel.ui.profile

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.google.firebase.FirebaseApp
import com.synevel.databinding.ActivityOtpBinding
import com.synevel.network.APIClient
import com.synevel.ui.profile.login.LoginActivity
import com.synevel.utilities.AppDelegate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class SetPasswordActivity : AppCompatActivity() {
    lateinit var binding: ActivityOtpBinding
    private var mobile = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOtpBinding.inflate(layoutInflater)
        setContentView(binding.root)
        FirebaseApp.initializeApp(this)
        init()
    }

    private fun init() {
        AppDelegate.stopScreenShot(this)
        binding.tvMessage.setText("Set New Password ")
        binding.tvHeader.setText("Set Password ")
        binding.tvRegisterNow.visibility = View.GONE
        binding.tvLogin.visibility = View.INVISIBLE

        // The extra must be supplied by the caller: getStringExtra returns null without it and !!
        // then throws during onCreate.
        mobile = intent.getStringExtra("mobile")!!

        binding.btnContinue.setOnClickListener {
            // Only the trimmed length is checked. "12" is rejected, while "12345" or four letters
            // pass.
            if (binding.etOTPCode.text.toString().trim().length < 4) {
                AppDelegate.showSnackBarOnError(binding.mainLayout, "Please enter 4 digit password", this)
            } else {
                setPassword()
            }
        }

        binding.tvLogin.setOnClickListener { finish() }
    }

    private fun setPassword() {
        binding.pbar.visibility = View.VISIBLE
        // Hiding Continue during the request stops a second submission until the response or error
        // restores it.
        binding.btnContinue.visibility = View.GONE
        val parameter = HashMap<String, Any>()
        parameter["mobile"] = mobile
        parameter["password"] = binding.etOTPCode.text.toString().trim()
        GlobalScope.launch(Dispatchers.Main) {
            try {
                val response = APIClient.makeRetrofitService().passwordSet(parameter).await()
                if (response != null) {
                    binding.pbar.visibility = View.GONE
                    binding.btnContinue.visibility = View.VISIBLE
                    if (response.status_code == 200) {
                        // finish only schedules this activity's removal, so the toast and
                        // startActivity below still run. Leaving it off the back stack means Back
                        // from the login screen does not return here.
                        finish()
                        AppDelegate.showToast(this@SetPasswordActivity, "Password set successfully, Please login ")
                        startActivity(Intent(this@SetPasswordActivity, LoginActivity::class.java))
                    } else {
                        AppDelegate.showSnackBarOnError(binding.mainLayout, "Error, Please try again", this@SetPasswordActivity)
                    }
                }
            } catch (e: Exception) {
                AppDelegate.showSnackBarOnError(binding.mainLayout, "Error, Please try again ", this@SetPasswordActivity)
                binding.pbar.visibility = View.GONE
                binding.btnContinue.visibility = View.VISIBLE
            }
        }
    }


}
