/*
 * Collects a mobile number and forwards it, together with the incoming "type" extra, to
 * OTPActivity once the trimmed input has at least ten characters; shorter input shows an error
 * snackbar instead.
 */
package com.synevel.ui.profile

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.synevel.databinding.ActivityMobileNumberBinding
import com.synevel.utilities.AppDelegate

class EnterMobileNumberActivity : AppCompatActivity() {

    lateinit var binding: ActivityMobileNumberBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMobileNumberBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)
        init()
    }

    private fun init() {
        AppDelegate.stopScreenShot(this)
        // The caller must pass a "type" extra, since the !! throws when it is absent; only the
        // value "register" changes the header.
        var type=intent.getStringExtra("type")!!
        if(type == "register"){
            binding.tvHeader.text = "Register"
        }
        binding.btnContinue.setOnClickListener {
            // Only length is checked, not digits: " 12345 67890" trims to 11 characters and
            // passes, while nine characters fail.
            if (binding.etMobileNumber.text.toString().trim().length<10) {
                AppDelegate.showSnackBarOnError(binding.mainLayout, "Please enter valid 10 digit mobile number",this)

            } else {
                startActivity(
                    Intent(this, OTPActivity::class.java)
                    .putExtra("mobile",binding.etMobileNumber.text.toString().trim())
                    .putExtra("type",type)
                )
            }
        }
        binding.tvRegisterNow.setOnClickListener {
            finish()
        }
    }
}
