/*
 * Launch screen. It initializes Firebase, waits two seconds, then opens GuideActivity when no
 * saved token exists and HomeActivity otherwise, and finishes itself once hidden.
 */
package com.synevel

import android.content.Intent
import android.os.Bundle
import android.os.Handler

import androidx.appcompat.app.AppCompatActivity

import com.google.firebase.FirebaseApp
import com.synevel.ui.home.HomeActivity
import com.synevel.ui.profile.guide.GuideActivity
import com.synevel.utilities.AppDelegate
import com.synevel.utilities.AppPreference

class SplashActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppDelegate.stopScreenShot(this)
        setContentView(R.layout.activity_splash)

        FirebaseApp.initializeApp(this)

        Handler().postDelayed({
            if (AppPreference.getPreferenceValueByKey(this, "token") == "") {
            startActivity(Intent(this, GuideActivity::class.java))
        } else {
            startActivity(Intent(this, HomeActivity::class.java))
        }
        },2000)
    }

    override fun onStop() {
        super.onStop()
        // Finishing on stop keeps the splash out of the back stack, so Back from the next screen
        // does not return here.
        finish()
    }
}
