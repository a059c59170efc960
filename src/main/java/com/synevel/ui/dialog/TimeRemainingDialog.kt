/*
 * Shows a cancelable notice from dialog_time_remaining over any Activity, full width and content
 * height. The cross icon dismisses it, and setCancelable lets back press close it too.
 */
package com.synevel.ui.dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView

import com.synevel.R

class TimeRemainingDialog(var activity: Activity) : Dialog(activity) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Requested before setContentView, as Android requires.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_time_remaining)
        setCancelable(true)
        window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // The transparent background removes the default window frame behind the layout.
        window!!.setBackgroundDrawableResource(android.R.color.transparent)

        val ivCross = findViewById(R.id.ivCross) as ImageView

        ivCross.setOnClickListener { dismiss() }

    }

}
