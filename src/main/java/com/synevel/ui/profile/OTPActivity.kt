/*
 * Runs the one-time-password step for a mobile number passed in by the caller. On start it either
 * registers the number and then requests an OTP, or requests the OTP directly. The Continue button
 * then sends the entered code for verification and, on a 200 status, opens SetPasswordActivity
 * with the same number. Each network call hides the button and shows the progress bar until a
 * reply or exception arrives, and all three requests send the mobile field set in init.
 */
package com.synevel.ui.profile

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.google.firebase.FirebaseApp
import com.synevel.databinding.ActivityOtpBinding
import com.synevel.network.APIClient
import com.synevel.utilities.AppDelegate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class OTPActivity : AppCompatActivity() {
    lateinit var binding: ActivityOtpBinding
    /**
     * Empty until init copies the "mobile" extra into it; every request map sends this value under
     * the "mobile" key.
     */
    var mobile:String=""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOtpBinding.inflate(layoutInflater)
        setContentView(binding.root)
        FirebaseApp.initializeApp(this)
        init()
    }

    private fun init() {
        AppDelegate.stopScreenShot(this)

        // The !! makes the activity throw if it is started without a "mobile" or "type" extra; any
        // type other than "register" skips registration and goes straight to otpSend.
        mobile = intent.getStringExtra("mobile")!!
        val type = intent.getStringExtra("type")!!
        if(type=="register")
        {
            register()
        }else{
            otpSend()
        }

        binding.btnContinue.setOnClickListener {
            otpVerify()
        }
        binding.tvLogin.setOnClickListener {
            finish()
        }

    }

    fun otpSend(){
        binding.pbar.visibility = View.VISIBLE
        binding.btnContinue.visibility = View.GONE
        val map = HashMap<String, Any>()
        map["mobile"] = mobile

        // The coroutine runs on the main dispatcher, so the binding can be changed directly once
        // await resumes.
        GlobalScope.launch(Dispatchers.Main) {
            try {
                val model = APIClient.makeRetrofitService().otpSend(map).await()
                if (model != null) {
                    binding.pbar.visibility = View.GONE
                    binding.btnContinue.visibility = View.VISIBLE
                    // Only status_code 200 counts as success; any other code shows a generic error
                    // and leaves the button visible for another attempt.
                    if (model.status_code == 200) {
                        AppDelegate.showSnackBarOnSuccess(
                            binding.mainLayout, "OTP sent successfully", this@OTPActivity
                        )
                    } else {
                        AppDelegate.showSnackBarOnError(
                            binding.mainLayout, "Error, Please try again", this@OTPActivity
                        )
                    }
                }
            } catch (e: Exception) {
                // Reached when the request or await throws, for example on a network failure; it
                // restores the button so the user can retry.
                AppDelegate.showSnackBarOnError(
                    binding.mainLayout, "Error, Please try again ", this@OTPActivity
                )
                binding.pbar.visibility = View.GONE
                binding.btnContinue.visibility = View.VISIBLE
            }
        }
    }

    private fun register() {
        binding.pbar.visibility = View.VISIBLE
        binding.btnContinue.visibility = View.GONE
        val map = HashMap<String, Any>()
        map["mobile"] = mobile

        GlobalScope.launch(Dispatchers.Main) {
            try {
                val model = APIClient.makeRetrofitService().register(map).await()
                if (model != null) {
                    binding.pbar.visibility = View.GONE
                    binding.btnContinue.visibility = View.VISIBLE
                    if (model.status_code == 200) {
                        // On success the same number goes straight to otpSend, which shows the
                        // progress bar again, so registration and sending the OTP run one after
                        // the other.
                        otpSend()
                    } else {
                        // On a non-200 registration reply the activity closes and the server's
                        // message is shown as a toast.
                        finish()
                        AppDelegate.showToast(this@OTPActivity,model.message)
                    }
                }
            } catch (e: Exception) {
                AppDelegate.showSnackBarOnError(
                    binding.mainLayout, "Error, Please try again ", this@OTPActivity
                )
                binding.pbar.visibility = View.GONE
                binding.btnContinue.visibility = View.VISIBLE
            }
        }
    }
    private fun otpVerify() {
        // Only the length is checked, before trimming: "12" is rejected, while "1234", "12 4" or
        // longer text passes.
        if (binding.etOTPCode.text.toString().length < 4) {
            AppDelegate.showSnackBarOnError(
                binding.mainLayout, "Please enter 4 digit OTP ", this@OTPActivity
            )
        } else {
            binding.pbar.visibility = View.VISIBLE
            binding.btnContinue.visibility = View.GONE
            val map = HashMap<String, Any>()
            map["mobile"] = mobile
            // The code is trimmed here, so surrounding spaces that counted toward the length check
            // are not sent.
            map["otp"] = binding.etOTPCode.text.toString().trim()

            GlobalScope.launch(Dispatchers.Main) {
                try {
                    val model = APIClient.makeRetrofitService().otpVerify(map).await()
                    if (model != null) {
                        binding.pbar.visibility = View.GONE
                        binding.btnContinue.visibility = View.VISIBLE
                        if (model.status_code == 200) {
                            AppDelegate.showToast(this@OTPActivity,"OTP sent successfully, Please set password")
                            // finish is not called, so this activity stays on the back stack
                            // beneath SetPasswordActivity.
                            startActivity(Intent(this@OTPActivity, SetPasswordActivity::class.java).putExtra("mobile",mobile))
                        } else {
                            AppDelegate.showSnackBarOnError(
                                binding.mainLayout, model.message, this@OTPActivity
                            )
                        }
                    }
                } catch (e: Exception) {
                    AppDelegate.showSnackBarOnError(
                        binding.mainLayout, "Error, Please try again ", this@OTPActivity
                    )
                    binding.pbar.visibility = View.GONE
                    binding.btnContinue.visibility = View.VISIBLE
                }
            }
        }
    }
}
