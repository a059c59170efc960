/*
 * Confirms pausing a test in AttendTestActivity. The yes button dismisses the dialog and then
 * calls the activity's pause(). No, the cross icon and back press only dismiss it.
 */
package com.synevel.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.ImageView

import com.synevel.R
import com.synevel.ui.test_series.attend_test.AttendTestActivity

class PauseTestDialog(var activity: AttendTestActivity, context: Context) : Dialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The feature request has to come before setContentView, or Android throws.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_pause)
        setCancelable(true)
        // Full width and content height. The transparent background removes the default window
        // frame behind the layout.
        window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        window!!.setBackgroundDrawableResource(android.R.color.transparent)

        val btnYes = findViewById(R.id.btnYes) as Button
        val btnNO = findViewById(R.id.btnNO) as Button
        val ivCross = findViewById(R.id.ivCross) as ImageView

        ivCross.setOnClickListener { dismiss() }
        btnNO.setOnClickListener { dismiss() }
        btnYes.setOnClickListener {

            this.dismiss()
            activity.pause()

        }

    }

}
