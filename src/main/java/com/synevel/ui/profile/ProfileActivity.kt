/*
 * Shows the signed-in user's profile and their purchased test packages, fetching both from the API
 * with a bearer token read from preferences. onCreate inflates the binding and calls init, which
 * blocks screenshots, requests the package list once and wires the edit and back buttons. onResume
 * requests the profile again each time the screen comes back, so changes made in
 * EditProfileActivity appear. Both requests run as main-dispatcher coroutines in GlobalScope and
 * share the pbar spinner. A profile that arrives without a name sends the user straight to
 * EditProfileActivity.
 */
package com.synevel.ui.profile

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.synevel.databinding.ActivityProfileBinding
import com.synevel.network.APIClient
import com.synevel.ui.home.TestPackageModel
import com.synevel.utilities.AppDelegate
import com.synevel.utilities.AppPreference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class ProfileActivity : AppCompatActivity() {
    /**
     * Assigned in onCreate before init runs, because every handler and coroutine below reads it.
     */
    lateinit var binding: ActivityProfileBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityProfileBinding.inflate(layoutInflater)
        setContentView(binding.root)
        init()
    }

    private fun init() {
        AppDelegate.stopScreenShot(this)
        // Runs once per creation, while the profile is refreshed in onResume.
        getMyTestSeries()
        binding.btnEditProfile.setOnClickListener {
            startActivity(Intent(this, EditProfileActivity::class.java))
        }
        binding.ivBack.setOnClickListener {
            finish()
        }
    }

    override fun onResume() {
        super.onResume()
        // onResume also follows onCreate on first display, so the profile is loaded then and again
        // after returning from any other screen.
        profileGet()
    }

    private fun profileGet() {
        // Hiding the edit button until a response or error arrives keeps it from being opened with
        // a half-loaded profile.
        binding.pbar.visibility = View.VISIBLE
        binding.btnEditProfile.visibility = View.GONE
        // Main dispatcher lets await suspend without blocking the UI thread and lets the views be
        // updated directly after it.
        GlobalScope.launch(Dispatchers.Main) {
            try {
                val token = "Bearer " + AppPreference.getPreferenceValueByKey(this@ProfileActivity, "token")
                val parameter = HashMap<String, Any>()
                parameter["mobile"] = ""
                val response = APIClient.makeRetrofitService().profileGet(token, parameter).await()
                if (response != null) {
                    binding.pbar.visibility = View.GONE
                    binding.btnEditProfile.visibility = View.VISIBLE
                    // Any status other than 200 only shows a toast and leaves the fields as they
                    // were.
                    if (response.status_code == 200) {
                        setProfileData(response.data)
                    } else {
                        AppDelegate.showToast(this@ProfileActivity, "Error, Please try again")
                    }
                }
            } catch (e: Exception) {
                // The catch covers request failures raised by await as well as errors while
                // filling the views, and puts the edit button back.
                binding.pbar.visibility = View.GONE
                binding.btnEditProfile.visibility = View.VISIBLE
                AppDelegate.showToast(this@ProfileActivity, "Error, Please try again")
            }
        }
    }


    /**
     * Each text view is set only when its field is non-empty, so a blank field keeps the text
     * already shown. name stays "" unless data.name has content, so the check at the end treats a
     * missing and a blank name alike. For example, name "" leaves tvName untouched and opens
     * EditProfileActivity.
     */
    private fun setProfileData(data: ProfileModel) {
        var name = ""
        if (data.name != null && data.name != "") {
            name = data.name
            binding.tvName.setText(name)
        }
        if (data.mobile != null && data.mobile != "") {
            binding.tvMobile.setText(data.mobile)
        }
        if (data.mobile != null && data.mobile != "") {
            binding.tvMobile.setText(data.mobile)
        }
        if (data.email != null && data.email != "") {
            binding.tvEmail.setText(data.email)
        }
        if (data.state != null && data.state != "") {
            binding.tvState.setText(data.state)
        }
        if (data.city != null && data.city != "") {
            binding.tvCity.setText(data.city)
        }

        // A profile without a name has to be completed first
        if (name == "") {
            // Since onResume refetches, returning from the edit screen with the name still empty
            // opens it again.
            startActivity(Intent(this, EditProfileActivity::class.java))
        }
    }


    /**
     * Shares pbar with profileGet, so whichever response arrives first hides the spinner.
     * mainLayout is shown for any non-null response, but the list is filled only on status 200.
     */
    private fun getMyTestSeries() {
        val parameter = HashMap<String, Any>()
        parameter["mobile"] = ""
        GlobalScope.launch(Dispatchers.Main) {
            try {
                val token = "Bearer " + AppPreference.getPreferenceValueByKey(this@ProfileActivity, "token")
                val response = APIClient.makeRetrofitService().myPurchasePackage(token, parameter).await()
                if (response != null) {
                    binding.pbar.visibility = View.GONE
                    binding.mainLayout.visibility = View.VISIBLE
                    if (response.status_code == 200) {
                        binding.rvMyPackages.layoutManager = LinearLayoutManager(
                            this@ProfileActivity,
                            LinearLayoutManager.VERTICAL, false)
                        // A data list of another type throws ClassCastException here, which the
                        // catch below reports.
                        binding.rvMyPackages.adapter = MyPurchaseTestPackagesAdapter(this@ProfileActivity,
                            response.data as ArrayList<TestPackageModel>)
                    }
                }
            } catch (e: Exception) {
                // Failures here only show a toast.
                AppDelegate.showToast(this@ProfileActivity, "Error, Please try again")
            }
        }
    }
}
