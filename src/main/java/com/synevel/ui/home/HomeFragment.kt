/*
 * Builds the home screen: each time the fragment resumes, and on each swipe, it sends the saved
 * token to the home API, then fills a banner pager and horizontal lists for categories, paid test
 * series, reviews, free study materials and video courses. init() wires navigation clicks, and
 * some of those handlers first copy the current lists into MyApplication fields so the full-list
 * screens see the last loaded data. Sections stay hidden until a response arrives. A 200 status
 * reveals them, any other status shows the server message, and exceptions are split between a
 * logout path and a retryable error.
 */
package com.synevel.ui.home

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.synevel.R
import com.synevel.databinding.FragmentHomeBinding
import com.synevel.network.APIClient
import com.synevel.ui.home.allcategory.AllCategoryListActivity
import com.synevel.ui.home.allmaterials.StudyMaterialsListActivity
import com.synevel.ui.home.allpackages.AllPackagesListActivity
import com.synevel.ui.notification.NotificationListActivity
import com.synevel.ui.profile.ProfileActivity
import com.synevel.ui.video_courses.video_course_list.AllVideoCoursesListActivity
import com.synevel.utilities.AppDelegate
import com.synevel.utilities.AppPreference
import com.synevel.utilities.MyApplication
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import retrofit2.HttpException

/**
 * The secondary constructor sets mContext and appCompatActivity; a fragment that the system
 * recreates through the no-argument constructor takes them from its activity in init().
 */
class HomeFragment() : Fragment() {
    /**
     * Set in onCreateView before init() runs, so anything that reads it earlier fails as
     * uninitialised.
     */
    lateinit var binding: FragmentHomeBinding
    private lateinit var bannerAdapter: BannerAdapter
    /**
     * Cleared and refilled in place on every successful load, and the same instance is passed to
     * HomePaidTestPackagesAdapter.
     */
    var paidTestSeriesList: ArrayList<TestPackageModel> = java.util.ArrayList()
    /**
     * This one instance is passed to HomeCategoryAdapter and to MyApplication.allCategoryList, so
     * the clear and addAll of the next load change what both of them read.
     */
    var categoryList: ArrayList<CategoryItems> = java.util.ArrayList()
    private var mContext: Context? = null
    private var appCompatActivity: AppCompatActivity? = null

    /**
     * Refilled on each load only so it can be shared with MyApplication.allStudyMaterials; the
     * home row itself is built from the response list.
     */
    var studyMaterials: ArrayList<FreeStudyMaterialModel> = java.util.ArrayList()

    constructor(mContext: Context, appCompatActivity: AppCompatActivity) : this() {
        this.mContext = mContext
        this.appCompatActivity = appCompatActivity

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflation has to come first because init() reaches into binding views.
        binding = FragmentHomeBinding.inflate(inflater, container, false)
        init()
        return binding.root
    }

    /**
     * init the initial values
     */
    private fun init() {
        // The elvis keeps values from the secondary constructor and only falls back to the host.
        // requireActivity() throws when the fragment is detached, and the cast throws if the host
        // is not an AppCompatActivity.
        appCompatActivity = appCompatActivity ?: requireActivity() as AppCompatActivity
        mContext = mContext ?: appCompatActivity

        // Keeps the banner, dividers and the test and video sections hidden until the first
        // response calls showLayout.
        hideLayout()

        try {
            // Any exception while resolving the three refresh colours is swallowed, and the
            // spinner keeps its default colours.
            binding.swipeRefreshLayout.setColorSchemeColors(
                ContextCompat.getColor(
                    appCompatActivity!!,
                    R.color.purple_200
                ), ContextCompat.getColor(
                    appCompatActivity!!,
                    R.color.color_F6A62F
                ),
                ContextCompat.getColor(appCompatActivity!!, R.color.color_0500FF)
            )
        } catch (e: Exception) {
        }


        binding.tvAllPackages.setOnClickListener {
            startActivity(
                Intent(mContext, AllPackagesListActivity::class.java).putExtra(
                    "category_id", ""
                )
            )
        }

        binding.tvAllCategory.setOnClickListener {

            // Assigns the reference, not a copy, so AllCategoryListActivity sees the contents left
            // by the most recent load.
            MyApplication.allCategoryList = categoryList

            startActivity(
                Intent(
                    mContext,
                    AllCategoryListActivity::class.java
                )
            )
        }

        binding.freeStudyAllMaterials.setOnClickListener {

            MyApplication.allStudyMaterials = studyMaterials

            startActivity(
                Intent(
                    mContext,
                    StudyMaterialsListActivity::class.java
                )
            )
        }

        // A swipe runs the same load as onResume, which makes it the retry path after an error.
        binding.swipeRefreshLayout.setOnRefreshListener {
            getData()

        }

        binding.ivNoti.setOnClickListener {
            // Assumes the host is HomeActivity; the cast throws under any other activity.
            startActivity(
                Intent(
                    (activity as HomeActivity).activity,
                    NotificationListActivity::class.java
                )
            )
        }

        binding.ivMenu.setOnClickListener {
            (activity as HomeActivity).openDrawer()
        }

        binding.ivProfile.setOnClickListener {
            startActivity(
                Intent(
                    appCompatActivity!!,
                    ProfileActivity::class.java
                )
            )

        }

        binding.tvAllVideoCourses.setOnClickListener {
            startActivity(
                Intent(
                    appCompatActivity!!,
                    AllVideoCoursesListActivity::class.java
                )
            )
        }

    }

    /**
     * Hides the data sections and starts the spinner, then requests the home payload and rebuilds
     * every list and the banner pager from it.
     */
    private fun getData() {


        // This is called on the main thread, so the block runs right away, before the request is
        // launched.
        appCompatActivity!!.runOnUiThread {
            binding.swipeRefreshLayout.setRefreshing(true)
            binding.catLayout.visibility = View.GONE
            binding.testPackageLayout.visibility = View.GONE
            binding.videoCourseLayout.visibility = View.GONE
            binding.trendingReviewLayout.visibility = View.GONE
            binding.freeStudyMLayout.visibility = View.GONE
        }

        val requestData = HashMap<String, Any>()
        requestData["mobile"] = ""

        // Runs on the main thread; await suspends rather than blocks, and UI updates below need no
        // thread switch. The view's scope cancels the request when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {

            try {
                val response =
                    APIClient.makeRetrofitService().home(
                        "Bearer " + activity?.let {
                            AppPreference.getPreferenceValueByKey(it, "token")
                        }, requestData
                    ).await()

                // Sections are shown and the spinner stopped only inside this non-null branch, so
                // a null response leaves the spinner running and the sections hidden.
                if (response != null) {
                    appCompatActivity!!.runOnUiThread {
                        showLayout()
                        if (binding.swipeRefreshLayout.isRefreshing) {
                            binding.swipeRefreshLayout.setRefreshing(false)

                        }
                        // Only on 200 are catLayout, testPackageLayout and trendingReviewLayout
                        // made visible again. On any other status, catLayout, trendingReviewLayout
                        // and freeStudyMLayout stay GONE from the start of getData, while
                        // showLayout has already revealed the test and video containers.
                        if (response.status_code == 200) {

                            binding.catLayout.visibility = View.VISIBLE
                            binding.testPackageLayout.visibility = View.VISIBLE
                            binding.trendingReviewLayout.visibility = View.VISIBLE

                            AppPreference.savePreferenceBoolean(
                                appCompatActivity!!,
                                "is_staff",
                                response.is_staff
                            )

                            setBanners(response.data.banner)

                            // Each list is refilled before its set method runs because the new
                            // adapter wraps that same instance; swapping the order would bind the
                            // previous load's items.
                            categoryList.clear()

                            categoryList.addAll(response.data.category)

                            studyMaterials.clear()
                            studyMaterials.addAll(response.data.free_studey)

                            setCategory()

                            paidTestSeriesList.clear()
                            paidTestSeriesList.addAll(response.data.test_series_paid)

                            setPaidTestSeries()

                            setReviews(response.data.review)

                            freeStudyMaterial(response.data.free_studey)

                            videoCourses(response.data.video_package_paid)

                            // For example, 0 free study items leaves freeStudyMLayout GONE from
                            // the hide at the start of this load, and 3 items show it.
                            if (response.data.free_studey.size > 0) {
                                binding.freeStudyMLayout.visibility = View.VISIBLE
                            }

                        } else {
                            activity?.let {
                                AppDelegate.showSnackBarOnError(
                                    binding.mainLayout, response.message, it
                                )
                            }
                        }
                    }
                }

            } catch (ex: Exception) {
                // A non-2xx status (the server refusing the token) is handled as an expired
                // session: toast, then logout. Any other failure (no network, timeout, parse
                // error) stops the spinner and shows an error, so a swipe can retry.
                if (ex is HttpException) {
                    // The toast is shown before logout, while appCompatActivity is still usable as
                    // the context for both calls.
                    AppDelegate.showToast(
                        appCompatActivity!!,
                        "Session expired, Please login again"
                    )
                    AppPreference.logout(appCompatActivity!!)
                } else {
                    // The spinner is stopped here because the success branch that normally stops
                    // it never ran.
                    binding.swipeRefreshLayout.isRefreshing = false
                    activity?.let {
                        AppDelegate.showSnackBarOnError(binding.mainLayout, "Error, Please try again", it)
                    }
                }
            }

        }
    }

    /**
     * Each load builds a new BannerAdapter and replaces the previous one on the pager.
     */
    private fun setBanners(banners: ArrayList<BannerItems>) {
        bannerAdapter = BannerAdapter(appCompatActivity!!, banners, this)
        binding.viewpager.adapter = bannerAdapter

    }

    /**
     * set paid test series in horizontal recycler view
     *
     */
    private fun setPaidTestSeries() {
        // Every call creates a new layout manager and adapter, and scrollToPosition(0) returns the
        // row to its first item after a refresh.
        binding.rvPaidTestSeries.layoutManager = LinearLayoutManager(
            activity,
            LinearLayoutManager.HORIZONTAL, false
        )
        val adapter = HomePaidTestPackagesAdapter(appCompatActivity!!, paidTestSeriesList, this)
        binding.rvPaidTestSeries.adapter = adapter
        binding.rvPaidTestSeries.scrollToPosition(0)
    }

    private fun setReviews(list: ArrayList<StudentsReviewsModel>) {
        binding.tvTrendingReviews.layoutManager = LinearLayoutManager(
            activity,
            LinearLayoutManager.HORIZONTAL, false
        )
        // Reviews are bound straight from the response list and are not kept in any field.
        val adapter = TrendingReviewsAdapter(appCompatActivity!!, list, this)
        binding.tvTrendingReviews.adapter = adapter
        binding.tvTrendingReviews.scrollToPosition(0)
    }

    private fun setCategory() {
        binding.rvCategory.layoutManager = LinearLayoutManager(
            activity,
            LinearLayoutManager.HORIZONTAL, false
        )
        // Binds categoryList itself, so the adapter shows what the preceding clear and addAll left
        // in it.
        val adapter = HomeCategoryAdapter(appCompatActivity!!, categoryList, this)
        binding.rvCategory.adapter = adapter
        binding.rvCategory.scrollToPosition(0)
    }

    private fun freeStudyMaterial(list: ArrayList<FreeStudyMaterialModel>) {
        binding.rvFreStudyMaterials.layoutManager = LinearLayoutManager(
            activity,
            LinearLayoutManager.HORIZONTAL, false
        )
        val adapter = HomeStudyMaterialAdapter(appCompatActivity!!, list, this)
        binding.rvFreStudyMaterials.adapter = adapter
        binding.rvFreStudyMaterials.scrollToPosition(0)
    }

    /**
     *
     * Video courses Home video course list view
     */

    private fun videoCourses(list: ArrayList<VideoCoursesModel>) {
        binding.rvVideoCourses.layoutManager = LinearLayoutManager(
            activity,
            LinearLayoutManager.HORIZONTAL, false
        )
        // Video courses come straight from the response list, and their container visibility is
        // set only by hideLayout and showLayout.
        val adapter = HomeVideoCoursesAdapter(appCompatActivity!!, list, this)
        binding.rvVideoCourses.adapter = adapter
        binding.rvVideoCourses.scrollToPosition(0)
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, including each return from an activity this fragment started,
        // such as ProfileActivity.
        getData()

    }

    override fun onPause() {
        super.onPause()
    }

    /**
     * Hides the same views that showLayout reveals, so the two stay in step; catLayout,
     * trendingReviewLayout and freeStudyMLayout are left to getData.
     */
    private fun hideLayout() {
        binding.viewpager.visibility = View.GONE
        binding.viewFirst.visibility = View.GONE
        binding.viewTestPackage.visibility = View.GONE
        binding.testPackageLayout.visibility = View.GONE
        binding.viewVideoCourses.visibility = View.GONE
        binding.videoCourseLayout.visibility = View.GONE
        binding.videoCourseLayout.visibility = View.GONE

        binding.viewStudy.visibility = View.GONE

    }

    private fun showLayout() {
        binding.viewpager.visibility = View.VISIBLE
        binding.viewFirst.visibility = View.VISIBLE
        binding.viewTestPackage.visibility = View.VISIBLE
        binding.testPackageLayout.visibility = View.VISIBLE
        binding.viewVideoCourses.visibility = View.VISIBLE
        binding.videoCourseLayout.visibility = View.VISIBLE
        binding.videoCourseLayout.visibility = View.VISIBLE

        binding.viewStudy.visibility = View.VISIBLE

    }
}
