package com.synevel.ui.dialog

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.TextView

import com.synevel.R
import com.synevel.ui.profile.ProfileActivity
import com.synevel.ui.test_series.packages.PakcageDetails
import com.synevel.ui.test_series.testlist.PackagesDetailsActivity

/**
 * Reports a completed purchase of packageDetails, showing its title.
 */
class PurchaseSuccessDialog(
    var activity: PackagesDetailsActivity, var packageDetails: PakcageDetails,
) : Dialog(activity) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_purchase_seccess)
        setCancelable(true)
        window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        window!!.setBackgroundDrawableResource(android.R.color.transparent)

        val btnMyPurchase = findViewById(R.id.btnMyPurchase) as Button
        val tvDetails = findViewById(R.id.tvDetails) as TextView

        tvDetails.text = packageDetails.title

        // Dismisses itself, finishes the details screen and opens ProfileActivity. Back press is
        // allowed, and it closes only the dialog, leaving the details screen open.
        btnMyPurchase.setOnClickListener {
            dismiss()
            activity.finish()
            activity.startActivity(Intent(activity, ProfileActivity::class.java))
        }

    }

}
