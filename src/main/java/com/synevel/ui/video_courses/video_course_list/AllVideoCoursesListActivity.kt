/*
 * Shows a list of paid video course packages with a horizontal strip of categories above it, both
 * filled from a single API call. onCreate inflates the binding and calls init, which sets the
 * title, the back button, the spinner colours and pull-to-refresh. getData runs from init, from
 * onResume and on each pull. It sends the stored token as a bearer header and, when status_code is
 * 200, passes the two lists to setData and setCategory, which each build a new adapter. Any other
 * status, or any exception, shows a snackbar.
 */
package com.synevel.ui.video_courses.video_course_list

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.synevel.R
import com.synevel.databinding.RecyclerviewWithHeaderBinding
import com.synevel.network.APIClient
import com.synevel.utilities.AppDelegate
import com.synevel.utilities.AppPreference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AllVideoCoursesListActivity : AppCompatActivity() {
    /**
     * Set in onCreate before init runs, so every later method that reads it depends on onCreate
     * having run first.
     */
    lateinit var binding: RecyclerviewWithHeaderBinding



    private var id=""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding= RecyclerviewWithHeaderBinding.inflate(layoutInflater)
        setContentView(binding.root)

        init()
    }

    private fun init() {
        AppDelegate.stopScreenShot(this)
        binding.tvTitle.text= "Video Courses"

        getData()
        binding.ivBack.setOnClickListener {
            finish()
        }


        // Any exception from the colour lookups is swallowed, so the spinner keeps its default
        // colours and init goes on.
        try {
            val colors = intArrayOf(
                ContextCompat.getColor(this, R.color.purple_200),
                ContextCompat.getColor(this, R.color.color_F6A62F),
                ContextCompat.getColor(this, R.color.color_0500FF)
            )
            binding.swipeRefreshLayout.setColorSchemeColors(*colors)
        } catch (e: Exception) {
        }

        // Each pull reruns the whole request and replaces both adapters with new ones.
        binding.swipeRefreshLayout.setOnRefreshListener {
            getData()
        }

    }

    override fun onResume() {
        super.onResume()
        getData()
    }
    private fun getData(){

        // A non-null response or a failed request turns the spinner off.
        binding.swipeRefreshLayout.isRefreshing =true
        // show loader
        val params = HashMap<String, Any>()
        params["id"]=""
        // Runs on the main dispatcher so the binding updates happen on the UI thread while the
        // request is awaited; lifecycleScope cancels the coroutine when the activity is destroyed.
        lifecycleScope.launch(Dispatchers.Main) {
            try {
                val headers =
                    "Bearer ${AppPreference.getPreferenceValueByKey(this@AllVideoCoursesListActivity, "token")}"
                // Any exception from reading the token, building the service or awaiting the call
                // jumps to the catch block below.
                val response = APIClient.makeRetrofitService().allVideoCoursesList(headers,params).await()
                if (response != null) {
                    if (binding.swipeRefreshLayout.isRefreshing) {
                        binding.swipeRefreshLayout.isRefreshing = false
                    }
                    // This checks the status_code field in the response body; any other value
                    // shows the server's message instead of updating the lists.
                    if (response.status_code == 200) {

                        setData(response.data.video_package_paid)
                        setCategory(response.data.category)
                    } else {
                        AppDelegate.showSnackBarOnError(binding.mainLayout,response.message,this@AllVideoCoursesListActivity)
                    }
                }
            } catch (e: Exception){
                // Besides showing the error, it clears the spinner, hides pbar and shows
                // mainLayout, so the screen does not stay in a loading state.
                AppDelegate.showSnackBarOnError(binding.mainLayout,"Error, Please try again",this@AllVideoCoursesListActivity)
                binding.swipeRefreshLayout.isRefreshing = false
                binding.pbar.visibility = View.GONE
                binding.mainLayout.visibility = View.VISIBLE
            }
        }

    }
    /**
     * A new layout manager and adapter are set on every successful load, so the list goes back to
     * its top after each refresh.
     */
    private fun setData(courseList: ArrayList<VideoCoursesItems>){
        binding.rv.layoutManager = LinearLayoutManager(this)
        val adapter= AllVideoCoursesAdapter(this,courseList,this)
        binding.rv.adapter=adapter

    }

    private fun setCategory(categoryList: ArrayList<VideoCategoryItems>){
        // Horizontal and not reversed, so categories run left to right.
        binding.rvVideoCategory.layoutManager = LinearLayoutManager(this,
            LinearLayoutManager.HORIZONTAL,false)
        val adapter= VideoCategoryAdapter(this,categoryList,this)

        binding.rvVideoCategory.adapter=adapter

    }

}
