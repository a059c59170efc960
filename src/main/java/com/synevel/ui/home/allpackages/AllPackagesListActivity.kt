/*
 * Lists the paid test packages of one category, whose id arrives as the "category_id" intent
 * extra. Each resume sends that id and the saved token to the server as a Bearer header. A
 * status_code of 200 replaces allPackageList with the response's test_series_paid list and
 * attaches a new AllPackagesAdapter over that same list. Any other status_code, or an HTTP error,
 * shows a session-expired toast and logs the user out through AppPreference.
 */
package com.synevel.ui.home.allpackages

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.synevel.databinding.RecyclerviewWithHeaderBinding
import com.synevel.network.APIClient
import com.synevel.network.ResponseModel
import com.synevel.ui.home.TestPackageModel
import com.synevel.utilities.AppDelegate
import com.synevel.utilities.AppPreference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import retrofit2.HttpException

class AllPackagesListActivity : AppCompatActivity() {
    lateinit var binding : RecyclerviewWithHeaderBinding
    private var category_id = ""
    var allPackageList = arrayListOf<TestPackageModel>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = RecyclerviewWithHeaderBinding.inflate(layoutInflater)
        setContentView(binding.root)
        init()
    }

    private fun init() {
        AppDelegate.stopScreenShot(this)
        // The double-bang assertion throws if the extra is absent, so any screen launching this
        // one must pass "category_id".
        category_id = intent.getStringExtra("category_id")!!
        binding.tvTitle.text = "All Packages"

        binding.ivBack.setOnClickListener {
            finish()
        }
    }

    override fun onResume() {
        super.onResume()
        // Fetching here rather than in onCreate reloads the list every time the user returns to
        // this screen.
        getAllPackages()
    }

    private fun getAllPackages() {
        // The spinner is switched on before the request and switched off only when a response or a
        // non-HTTP error arrives.
        runOnUiThread { binding.swipeRefreshLayout.isRefreshing = true }
        val params = HashMap<String, Any>()
        params["category_id"] = category_id
        // The coroutine runs on the main dispatcher, and await suspends it without blocking, so
        // the view updates below already run on the UI thread.
        GlobalScope.launch(Dispatchers.Main) {
            try {
                val responseData = APIClient.makeRetrofitService().allPackages("Bearer " + AppPreference.getPreferenceValueByKey(
                    this@AllPackagesListActivity,
                    "token"
                ),params)
                val response: ResponseModel<AllPackagesModel> =
                    responseData.await() ?: return@launch

                runOnUiThread {
                    if (binding.swipeRefreshLayout.isRefreshing) {
                        binding.swipeRefreshLayout.isRefreshing = false
                    }
                    // The content layout is shown as soon as any response arrives, whatever its
                    // status_code.
                    binding.mainLayout.visibility = View.VISIBLE
                    // This is the status_code field from the response body, not the HTTP status.
                    if (response.status_code == 200) {
                        // Clearing first makes a reload replace the list rather than append to it.
                        allPackageList.clear()
                        allPackageList.addAll(response.data.test_series_paid)
                        setPackageData()
                    }
                    else{
                        AppDelegate.showToast(
                            this@AllPackagesListActivity,
                            "Session expired, Please login again"
                        )
                        AppPreference.logout(this@AllPackagesListActivity)
                    }
                }

            } catch (e: Exception) {

                // A non-2xx status (the server refusing the token) also logs the user out; any
                // other failure (no network, timeout, parse error) stops the spinner and shows an
                // error, and the list loads again when the screen resumes.
                if (e is HttpException) {
                    AppDelegate.showToast(
                        this@AllPackagesListActivity,
                        "Session expired, Please login again"
                    )
                    AppPreference.logout(this@AllPackagesListActivity)
                } else {
                    binding.swipeRefreshLayout.isRefreshing = false
                    AppDelegate.showToast(this@AllPackagesListActivity, "Error, Please try again")
                }
            }
        }
    }
    private fun setPackageData() {
        // A fresh layout manager and adapter are attached after each successful load.
        binding.rv.layoutManager = LinearLayoutManager(this)
        binding.rv.adapter = AllPackagesAdapter(this, allPackageList, this)
    }
}
