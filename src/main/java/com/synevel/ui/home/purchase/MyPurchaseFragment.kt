/*
 * Shows the packages the user has bought in a pull-to-refresh list. init colors the refresh
 * spinner and loads once, and each swipe loads again through the same method. Each load posts a
 * request with the stored bearer token on a main-thread coroutine and, on status 200, puts the
 * returned list in a new adapter.
 */
package com.synevel.ui.home.purchase

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager

import com.synevel.R
import com.synevel.databinding.FragmentPurchaseBinding
import com.synevel.network.APIClient
import com.synevel.network.ResponseModel
import com.synevel.ui.home.TestPackageModel
import com.synevel.ui.profile.MyPurchaseTestPackagesAdapter
import com.synevel.utilities.AppDelegate
import com.synevel.utilities.AppPreference

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class MyPurchaseFragment:Fragment {

    private var mContext: Context? = null
    private var appCompatActivity: AppCompatActivity? = null

    constructor() : super()

    constructor(mContext: Context, appCompatActivity: AppCompatActivity) : this() {
        this.mContext = mContext
        this.appCompatActivity = appCompatActivity
    }

    lateinit var binding:FragmentPurchaseBinding
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentPurchaseBinding.inflate(inflater, container, false)
        init()
        return binding.root
    }

    private fun init() {
        // If the activity field is null the !! throws here, and the catch leaves the spinner with
        // its default colors.
        try {
            binding.swipeRefreshLayout.setColorSchemeColors(
                ContextCompat.getColor(
                    appCompatActivity!!, R.color.purple_200
                ), ContextCompat.getColor(
                    appCompatActivity!!, R.color.color_F6A62F
                ), ContextCompat.getColor(
                    appCompatActivity!!, R.color.color_0500FF
                )
            )
        }catch (e:Exception){}
        getData()

        binding.swipeRefreshLayout.setOnRefreshListener {
            getData()
        }

    }

    private fun getData() {
        // The spinner is started by hand because the first load is not triggered by a swipe.
        binding.swipeRefreshLayout.isRefreshing = true
        val map:HashMap<String,Any> = HashMap()
        map["mobile"]=""

        GlobalScope.launch(Dispatchers.Main) {
            try {
                // The token is read from preferences under the key "token" and sent with a "Bearer
                // " prefix.
                val authToken = "Bearer " + AppPreference.getPreferenceValueByKey(
                    appCompatActivity!!, "token"
                )
                val response: ResponseModel<ArrayList<TestPackageModel>>? =
                    APIClient.makeRetrofitService().myPurchasePackage(authToken,map).await()
                if (response!=null){
                    // Stops the spinner on any parsed response, whatever its status code.
                    if (binding.swipeRefreshLayout.isRefreshing){
                        binding.swipeRefreshLayout.isRefreshing=false
                    }
                    if (response.status_code==200){
                        // A fresh layout manager and adapter on every successful load replace the
                        // list shown before; other status codes leave it unchanged.
                        binding.rvMyPackages.layoutManager = LinearLayoutManager(appCompatActivity!!, LinearLayoutManager.VERTICAL, false)
                        binding.rvMyPackages.adapter = MyPurchaseTestPackagesAdapter(appCompatActivity!!,response.data)
                    }
                }

            }catch (e: Exception) {
                // A failed request (no network, timeout, parse error) stops the spinner, so a
                // swipe can retry.
                binding.swipeRefreshLayout.isRefreshing = false
                // activity is null once the fragment is detached, so the toast is then skipped.
                activity?.let { AppDelegate.showToast(it, "Error, Please try again") }
            }
        }
    }
}
