/*
 * Loads notifications from the server into a swipe-to-refresh list. init sets up the header, back
 * button and refresh colors, then starts a load; onResume and each swipe start another. getData
 * sends the stored token with an id map, passes the items of a response with status_code 200 to
 * setData, and shows a snackbar for other codes or exceptions.
 */
package com.synevel.ui.notification

import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.synevel.R
import com.synevel.databinding.RecyclerviewWithHeaderBinding
import com.synevel.network.APIClient
import com.synevel.network.ResponseModel
import com.synevel.utilities.AppDelegate
import com.synevel.utilities.AppPreference

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class NotificationListActivity : AppCompatActivity() {
    lateinit var binding: RecyclerviewWithHeaderBinding
    private var id = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = RecyclerviewWithHeaderBinding.inflate(layoutInflater)
        setContentView(binding.root)
        init()

    }

    private fun init() {
        AppDelegate.stopScreenShot(this)

        binding.tvTitle.text = "Notifications"
        getData()
        binding.ivBack.setOnClickListener {
            finish()
        }

        try {
            val colors = intArrayOf(
                ContextCompat.getColor(
                    this, R.color.purple_200
                ),
                ContextCompat.getColor(
                    this, R.color.color_F6A62F
                ),
                ContextCompat.getColor(
                    this, R.color.color_0500FF
                )
            )
            binding.swipeRefreshLayout.setColorSchemeColors(*colors)

        } catch (e: Exception) {
            // keep the default refresh colors
        }
        binding.swipeRefreshLayout.setOnRefreshListener {
            getData()
        }


    }

    override fun onResume() {
        super.onResume()
        // Also runs right after onCreate, so a fresh start loads twice; later returns to the
        // screen refresh the list.
        getData()
    }


    private fun getData() {
        // Set for every load, not only swipes; it is cleared once a response or an exception
        // arrives.
        binding.swipeRefreshLayout.isRefreshing = true
        val hashMap = HashMap<String, Any>()
        hashMap["id"] = id

        // The Main dispatcher keeps all view updates on the UI thread while await suspends instead
        // of blocking it.
        GlobalScope.launch(Dispatchers.Main) {
            try {
                val token = "Bearer " + AppPreference.getPreferenceValueByKey(this@NotificationListActivity, "token")
                val response: ResponseModel<NotificationModel>? =
                    APIClient.makeRetrofitService().notification(token, hashMap).await()
                if (response != null) {
                    // A null response skips this block, leaving the spinner running and the list
                    // unchanged.
                    if (binding.swipeRefreshLayout.isRefreshing) binding.swipeRefreshLayout.isRefreshing = false
                    // status_code is read from the body; other values show the server's message
                    // and keep the current list.
                    if (response.status_code == 200) {
                        setData(response.data.data)
                    } else AppDelegate.showSnackBarOnError(binding.mainLayout, response.message, this@NotificationListActivity)

                }

            } catch (e: Exception) {
                AppDelegate.showSnackBarOnError(binding.mainLayout, "Error, Please try again", this@NotificationListActivity)
                // Stop the spinner, hide the progress bar and show the layout so the screen is not
                // left blank after a failure and a swipe can retry.
                binding.swipeRefreshLayout.isRefreshing = false
                binding.pbar.visibility = View.GONE
                binding.mainLayout.visibility = View.VISIBLE
            }
        }
    }

    private fun setData(notificationList: ArrayList<NotificationItems>) {

        binding.rv.layoutManager = LinearLayoutManager(this)
        // Each successful load swaps in a new adapter and layout manager instead of updating the
        // old list.
        binding.rv.adapter = NotificationAdapter(this, notificationList, this)
    }

}
