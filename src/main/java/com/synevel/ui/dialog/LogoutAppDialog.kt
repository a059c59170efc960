/*
 * Asks a HomeActivity user to confirm logging out. Cancel, the cross icon and back press only
 * dismiss the dialog. The submit button dismisses it, finishes the home activity, starts
 * LoginActivity and then calls AppPreference.logout with that activity.
 */
package com.synevel.ui.dialog

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.ImageView

import com.synevel.R
import com.synevel.ui.home.HomeActivity
import com.synevel.ui.profile.login.LoginActivity
import com.synevel.utilities.AppPreference

import android.app.Dialog

class LogoutAppDialog(var activity: HomeActivity, context: Context) : Dialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_logout)
        setCancelable(true)
        window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        window!!.setBackgroundDrawableResource(android.R.color.transparent)

        val btnCancel = findViewById(R.id.btnCancel) as Button
        val btnSubmit = findViewById(R.id.btnSubmit) as Button
        val ivCross = findViewById(R.id.ivCross) as ImageView

        btnCancel.setOnClickListener { dismiss() }
        ivCross.setOnClickListener { dismiss() }
        // The activity is still used as a Context after finish(), which only schedules its
        // teardown. Both starting LoginActivity and the preference call therefore still run within
        // this click.
        btnSubmit.setOnClickListener {
            this.dismiss()
            activity.finish()
            activity.startActivity(Intent(activity, LoginActivity::class.java))
            AppPreference.logout(activity)
        }
    }

}
