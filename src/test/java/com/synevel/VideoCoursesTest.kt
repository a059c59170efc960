/*
 * Tests the video course list, course details, the lock state of the playlist and buying through
 * checkout. Before each test the network is marked online and the payment key is copied from the
 * server's catalogue settings, because the course screens read it. openCourse returns the activity
 * controller so that a test can pause and resume the screen to make it reload, and video lays out
 * the details list to reach a row's binding.
 */
package com.synevel

import android.content.Intent
import android.view.View
import com.synevel.databinding.RowVideosBinding
import com.synevel.ui.video_courses.details.VideoCoursesDetailsActivity
import com.synevel.ui.video_courses.details.VideosListAdapter
import com.synevel.ui.video_courses.video_course_list.AllVideoCoursesAdapter
import com.synevel.ui.video_courses.video_course_list.AllVideoCoursesListActivity
import com.synevel.ui.video_courses.video_course_list.VideoCategoryAdapter
import com.synevel.utilities.MyApplication
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class VideoCoursesTest : PortalTestBase() {

    @Before
    fun onlineWithPaymentKey() {
        // Gives the network the INTERNET capability that the app checks before it calls the
        // server.
        online()
        // HomeActivity sets the key from comman-setting before any course screen can open.
        MyApplication.rozarpay_key = server.catalogue.getAsJsonObject("settings").get("rozarpay_key").asString
    }

    /**
     * holderAt lays the list out at full height, so rows below the fold also have holders.
     */
    private fun video(activity: VideoCoursesDetailsActivity, position: Int): RowVideosBinding =
        (holderAt(activity.binding.rv, position) as VideosListAdapter.ViewHolder).binding

    /**
     * Returns the controller rather than the activity, and waits until the list adapter is set,
     * which means the course has loaded.
     */
    private fun openCourse(id: String, title: String) = Robolectric.buildActivity(
        VideoCoursesDetailsActivity::class.java,
        Intent(app, VideoCoursesDetailsActivity::class.java).putExtra("id", id).putExtra("title", title)
    ).setup().also { c -> waitUntil { c.get().binding.rv.adapter != null } }

    @Test
    fun videoCoursesListOpensDetailsWhoseBuyOpensCheckout() {
        val user = loggedIn()
        val list = launch(AllVideoCoursesListActivity::class.java)
        waitUntil { list.binding.rv.adapter != null && list.binding.rvVideoCategory.adapter != null }
        assertEquals(2, list.binding.rv.adapter!!.itemCount)
        // Holders 0 and 1 of the category list hold the two categories in server order.
        val categories = (0..1).map {
            (holderAt(list.binding.rvVideoCategory, it) as VideoCategoryAdapter.ViewHolder).binding.title.text.toString()
        }
        assertEquals(listOf("Mathematics", "English"), categories)
        val course = (holderAt(list.binding.rv, 1) as AllVideoCoursesAdapter.ViewHolder).binding
        assertEquals("English Grammar Course", course.tvPackageName.text.toString())

        // Preview opens the details for that course; layout_2 becomes visible once the details
        // have loaded.
        course.btnPreview.performClick()
        val details = next(list, VideoCoursesDetailsActivity::class.java)
        waitUntil { details.binding.layout_2.visibility == View.VISIBLE }
        assertEquals("English Grammar Course", details.binding.tvTitle.text.toString())
        assertEquals("English Grammar Course", details.binding.tPackageName.text.toString())
        // The tab switches the list to the course's videos.
        details.binding.testListLayout.performClick()
        assertEquals(2, details.binding.rv.adapter!!.itemCount)
        assertEquals("Synonyms and Antonyms", video(details, 0).title.text.toString())

        details.binding.btnBuy.performClick()
        // Buy first asks the server for an order and only then starts checkout, so once an
        // activity has started the order exists.
        waitUntil { shadowOf(details).peekNextStartedActivity() != null }
        val order = server.orders.single { it.mobile == user.mobile }
        assertEquals("12", order.packageId)
        assertEquals("Video Package", order.purchaseType)
        val checkout = shadowOf(details).nextStartedActivity
        assertEquals("com.razorpay.CheckoutActivity", checkout.component?.className)
        // The order id passed in the checkout's OPTIONS JSON must be the one the server created.
        assertEquals(order.id, JSONObject(checkout.getStringExtra("OPTIONS")!!).getString("order_id"))
    }

    @Test
    fun playlistLockedUntilTheCourseIsPurchased() {
        val user = loggedIn()
        val controller = openCourse("11", "Maths Shortcuts Course")
        val activity = controller.get()
        activity.binding.testListLayout.performClick()
        assertEquals(3, activity.binding.rv.adapter!!.itemCount)
        // The label text is compared exactly, including its trailing space.
        assertEquals("3 Test ", activity.binding.tvTotalTest.text.toString())
        for (i in 0..2) {
            assertEquals(View.VISIBLE, video(activity, i).ivLock.visibility)
            assertEquals(View.GONE, video(activity, i).ivPlay.visibility)
        }
        // The video number is zero-padded to two digits.
        assertEquals("01", video(activity, 0).tvCount.text.toString())
        assertEquals("12 Min", video(activity, 0).tvTime.text.toString())
        assertEquals(View.VISIBLE, activity.binding.btnBuy.visibility)

        // Back from checkout once the server has the purchase: the reload unlocks every video.
        user.purchases.add("11")
        // The reload sets a new adapter instance, so checking identity against the old one detects
        // that it has finished.
        val before = activity.binding.rv.adapter
        controller.pause().resume()
        waitUntil { activity.binding.rv.adapter !== before }
        // Clicking the tab again shows the videos from the new adapter.
        activity.binding.testListLayout.performClick()
        for (i in 0..2) {
            assertEquals(View.GONE, video(activity, i).ivLock.visibility)
            assertEquals(View.VISIBLE, video(activity, i).ivPlay.visibility)
        }
        assertEquals(View.GONE, activity.binding.btnBuy.visibility)
    }

    @Test
    fun unreachableServerGivesBuyBackAndStopsTheListSpinner() {
        loggedIn()
        val course = openCourse("11", "Maths Shortcuts Course").get()
        // The server is cut off only after the course has loaded, so only the buy request fails.
        serverUnreachable()
        course.binding.btnBuy.performClick()
        waitUntil { snackbarText(course) != null }
        assertEquals("Error, Please try again", snackbarText(course))
        assertEquals(View.VISIBLE, course.binding.btnBuy.visibility)

        // The list screen loads while the server is still unreachable, so its load fails too.
        val list = launch(AllVideoCoursesListActivity::class.java)
        waitUntil { !list.binding.swipeRefreshLayout.isRefreshing }   // the failed load stops its spinner
    }
}
