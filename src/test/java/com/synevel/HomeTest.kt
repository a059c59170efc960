/*
 * Robolectric tests that launch HomeActivity for a logged-in user and check the home sections,
 * drawer header, bottom tabs, list screens and failure handling against the test server's data.
 * Each test starts with loggedIn(), and most then call homeLoaded(), which waits until the
 * category list has an adapter. Rows are reached through row(), which scrolls and idles the main
 * looper before asking for a holder, because a row that has not been laid out has no holder.
 * Screens opened by clicks are taken with next(). highlighted() reads tab state only from colours,
 * so tab checks do not depend on how the activity records the selected tab.
 */
package com.synevel

import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.synevel.ui.home.BannerAdapter
import com.synevel.ui.home.HomeActivity
import com.synevel.ui.home.HomeCategoryAdapter
import com.synevel.ui.home.HomeFragment
import com.synevel.ui.home.HomePaidTestPackagesAdapter
import com.synevel.ui.home.HomeStudyMaterialAdapter
import com.synevel.ui.home.HomeVideoCoursesAdapter
import com.synevel.ui.home.TrendingReviewsAdapter
import com.synevel.ui.home.allmaterials.StudyMaterialAllAdapter
import com.synevel.ui.home.allmaterials.StudyMaterialsListActivity
import com.synevel.ui.home.allpackages.AllPackagesAdapter
import com.synevel.ui.home.allpackages.AllPackagesListActivity
import com.synevel.ui.home.download.DownloadFragment
import com.synevel.ui.home.feedback.FeedbackFragment
import com.synevel.ui.home.purchase.MyPurchaseFragment
import com.synevel.ui.notification.NotificationAdapter
import com.synevel.ui.notification.NotificationListActivity
import com.synevel.ui.profile.MyPurchaseTestPackagesAdapter
import com.synevel.ui.test_series.testlist.PackagesDetailsActivity
import com.synevel.utilities.AppPreference
import com.synevel.utilities.MyApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

class HomeTest : PortalTestBase() {

    /**
     * The fragment in the container changes with each tab switch, so callers read it again after
     * every click instead of keeping an earlier result.
     */
    private fun frag(home: HomeActivity) = home.supportFragmentManager.findFragmentById(R.id.frameLayout)

    private fun homeLoaded(): HomeActivity {
        val home = launch(HomeActivity::class.java)
        // A non-null category adapter is the sign that the home data has been bound; the cast
        // fails if some other fragment fills the container.
        waitUntil { (frag(home) as HomeFragment).binding.rvCategory.adapter != null }
        return home
    }

    /** The view holder of row [i], scrolled into view and laid out. */
    @Suppress("UNCHECKED_CAST")
    private fun <T : RecyclerView.ViewHolder> RecyclerView.row(i: Int): T {
        // Scrolling only requests a position; the layout that creates the holder runs when the
        // main looper is idled.
        scrollToPosition(i)
        shadowOf(Looper.getMainLooper()).idle()
        // The cast is unchecked because of erasure, so asking for the wrong holder type fails
        // where the caller uses the result.
        return findViewHolderForAdapterPosition(i) as T
    }

    /**
     * Returns -1 when no adapter is set, so a list that never loaded is told apart from a loaded
     * empty list, which gives 0.
     */
    private fun count(rv: RecyclerView) = rv.adapter?.itemCount ?: -1

    /** Indexes of the highlighted bottom tabs (Home, Purchase, Download, Feedback). */
    private fun highlighted(home: HomeActivity): List<Int> {
        // The highlight colour a selected tab uses on both its icon tint and its label.
        val on = ContextCompat.getColor(home, R.color.color_F3A32C)
        val b = home.binding
        val tabs = listOf(b.ivHome to b.tvHome, b.ivPurchase to b.tvPurchase, b.ivDownload to b.tvDownload,
            b.ivFeedback to b.tvFeedback)
        // A tab counts only if both colours match, so after tapping Purchase the result is [1].
        // The !! throws if an icon has no tint list.
        return tabs.indices.filter {
            tabs[it].first.backgroundTintList!!.defaultColor == on && tabs[it].second.currentTextColor == on
        }
    }

    @Test
    fun homeShowsServerSectionsSettingsDrawerAndSwitchesTabs() {
        // Both values are cleared so the wait below can only pass once the settings response sets
        // them again, not on values left by an earlier test.
        MyApplication.rozarpay_key = ""
        MyApplication.whatsapp_link = ""
        val user = loggedIn("Meera Iyer")
        val home = homeLoaded()
        val f = frag(home) as HomeFragment
        waitUntil { MyApplication.rozarpay_key != "" }
        assertEquals("rzp_test_placeholder", MyApplication.rozarpay_key)
        assertEquals("https://api.whatsapp.com/send?phone=910000000000", MyApplication.whatsapp_link)

        val b = f.binding
        assertEquals(3, count(b.rvCategory))
        assertEquals("SSC Exams", b.rvCategory.row<HomeCategoryAdapter.ViewHolder>(0).binding.title.text)
        assertEquals(3, count(b.rvPaidTestSeries))
        val pack = b.rvPaidTestSeries.row<HomePaidTestPackagesAdapter.ViewHolder>(0).binding
        assertEquals("SSC Starter Test Series", pack.tvPackageName.text)
        assertEquals("3 Practice Tests", pack.tvTotalTest.text)
        assertTrue(pack.tvOfferPrice.text.endsWith("199"))
        assertEquals(3, count(b.tvTrendingReviews))
        assertEquals("Riya Sharma", b.tvTrendingReviews.row<TrendingReviewsAdapter.ViewHolder>(0).binding.tvName.text)
        assertEquals(2, count(b.rvFreStudyMaterials))
        assertEquals("General Knowledge Notes",
            b.rvFreStudyMaterials.row<HomeStudyMaterialAdapter.ViewHolder>(0).binding.tvPackageName.text)
        assertEquals(View.VISIBLE, b.freeStudyMLayout.visibility)
        assertEquals(2, count(b.rvVideoCourses))
        assertEquals("Maths Shortcuts Course",
            b.rvVideoCourses.row<HomeVideoCoursesAdapter.ViewHolder>(0).binding.tvPackageName.text)
        // The banner page shows the server's 640 px image in place of the placeholder icon.
        val pages = b.viewpager.getChildAt(0) as RecyclerView
        // The pager's first child is cast to RecyclerView so its pages can be counted and laid out
        // like the other lists.
        assertEquals(2, count(pages))
        val banner = pages.row<BannerAdapter.ViewHolder>(0).binding.image
        // The image loads asynchronously, so the test waits until the drawable is a bitmap 640
        // pixels wide.
        waitUntil { (banner.drawable as? BitmapDrawable)?.bitmap?.width == 640 }

        // A profile with a name opens nothing; the drawer header shows what profile-get stored.
        waitUntil { AppPreference.getPreferenceValueByKey(home, "name") == "Meera Iyer" }
        // peekNextStartedActivity leaves the intent in place; a null component means no activity
        // was started.
        assertNull(shadowOf(home).peekNextStartedActivity()?.component)
        // The drawer header fields are read only after the menu button is tapped.
        b.ivMenu.performClick()
        val header = home.binding.rightDrawer
        assertEquals("Meera Iyer", header.tvUserName.text)
        assertEquals(user.mobile, header.tvMobile.text)
        assertEquals("App Version : 1.0", header.tvAppVersion.text)

        // At launch only the Home tab, at index 0, is highlighted.
        assertEquals(listOf(0), highlighted(home))
        val tabs = listOf(home.binding.homePurchase to MyPurchaseFragment::class.java,
            home.binding.homeDownload to DownloadFragment::class.java,
            home.binding.homeFeedback to FeedbackFragment::class.java,
            home.binding.homeBottomLayout to HomeFragment::class.java)
        // Clicks go to Purchase, Download, Feedback, then Home. (i + 1) % 4 maps each click to its
        // tab index: i = 0 gives 1 for Purchase, and i = 3 wraps to 0 for Home.
        tabs.forEachIndexed { i, (tab, type) ->
            tab.performClick()
            // Idling commits the fragment transaction before the container is read.
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(type, frag(home)!!.javaClass)
            assertEquals(listOf((i + 1) % 4), highlighted(home))
        }
    }

    @Test
    fun categoryOpensItsOwnPackagesAndAllPackagesOpenDetails() {
        loggedIn()
        val home = homeLoaded()
        val f = frag(home) as HomeFragment
        // Category row 1 opens a list limited to that category's packages, which here holds one.
        f.binding.rvCategory.row<HomeCategoryAdapter.ViewHolder>(1).binding.card.performClick()
        val banking = next(home, AllPackagesListActivity::class.java)
        waitUntil { banking.binding.rv.adapter != null }
        assertEquals(1, count(banking.binding.rv))
        assertEquals("Banking Practice Series",
            banking.binding.rv.row<AllPackagesAdapter.ViewHolder>(0).binding.tvPackageName.text)

        // The all-packages link opens the unfiltered list of three packages.
        f.binding.tvAllPackages.performClick()
        val all = next(home, AllPackagesListActivity::class.java)
        waitUntil { all.binding.rv.adapter != null }
        assertEquals(3, count(all.binding.rv))
        // Tapping row 2 opens its details screen, where the toolbar title and the package name
        // both show that package.
        all.binding.rv.row<AllPackagesAdapter.ViewHolder>(2).binding.row.performClick()
        val details = next(all, PackagesDetailsActivity::class.java)
        waitUntil { details.binding.rv.adapter != null }
        assertEquals("Railway Mock Pack", details.binding.tvTitle.text)
        assertEquals("Railway Mock Pack", details.binding.tPackageName.text)
        assertEquals(1, count(details.binding.rv))
    }

    @Test
    fun studyMaterialOpensItsFileUrl() {
        loggedIn()
        val home = homeLoaded()
        (frag(home) as HomeFragment).binding.freeStudyAllMaterials.performClick()
        val list = next(home, StudyMaterialsListActivity::class.java)
        assertEquals(2, count(list.binding.rv))
        val row = list.binding.rv.row<StudyMaterialAllAdapter.ViewHolder>(1).binding
        assertEquals("Maths Formula Sheet", row.tvPackageName.text)
        // Tapping the image fires an ACTION_VIEW intent whose data is the file URL on the test
        // server's loopback port.
        row.image.performClick()
        val view = shadowOf(list).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, view.action)
        assertEquals("http://127.0.0.1:${server.port()}/files/maths-formulas.pdf", view.dataString)
    }

    @Test
    fun notificationsListShowsServerNotifications() {
        loggedIn()
        val home = homeLoaded()
        (frag(home) as HomeFragment).binding.ivNoti.performClick()
        val list = next(home, NotificationListActivity::class.java)
        waitUntil { list.binding.rv.adapter != null }
        assertEquals(2, count(list.binding.rv))
        val row = list.binding.rv.row<NotificationAdapter.ViewHolder>(0).binding
        assertEquals("New mock test added", row.title.text)
        assertEquals("SSC Full Mock Test 1 is now live in the SSC Starter Test Series.", row.tvShotDesc.text)
        // The date is shown exactly as the server sends it.
        assertEquals("2024-05-02 10:00:00", row.tvDate.text)
        assertEquals("Welcome", list.binding.rv.row<NotificationAdapter.ViewHolder>(1).binding.title.text)

        // Row 0 rebound to the imageless notification shows the 48 px placeholder again.
        val holder = list.binding.rv.row<NotificationAdapter.ViewHolder>(0)
        // Row 0's image has to finish loading at 160 px first; only then does the 48 px check
        // below show that rebinding replaced a loaded image.
        waitUntil { (row.image.drawable as? BitmapDrawable)?.bitmap?.width == 160 }
        (list.binding.rv.adapter as NotificationAdapter).bindViewHolder(holder, 1)
        // bindViewHolder rebinds the same holder to position 1 synchronously, so the placeholder
        // is readable without waiting.
        assertEquals(48, (row.image.drawable as BitmapDrawable).bitmap.width)
    }

    @Test
    fun unreachableServerShowsErrorsStopsSpinnersAndKeepsTheSession() {
        loggedIn()
        // The token is saved before the failures so the final assertion can show the session
        // survived them.
        val token = AppPreference.getPreferenceValueByKey(app, "token")
        serverUnreachable()
        val home = launch(HomeActivity::class.java)
        val f = frag(home) as HomeFragment
        // Profile (toast) and home (snackbar) calls fail to connect; nothing logs out.
        waitUntil { ShadowToast.shownToastCount() == 1 && !f.binding.swipeRefreshLayout.isRefreshing }
        assertEquals("Error, Please try again", ShadowToast.getTextOfLatestToast())
        assertEquals("Error, Please try again", snackbarText(home))

        f.binding.tvAllPackages.performClick()
        val all = next(home, AllPackagesListActivity::class.java)
        waitUntil { !all.binding.swipeRefreshLayout.isRefreshing }
        // The all-packages failure raises a second toast.
        assertEquals(2, ShadowToast.shownToastCount())

        f.binding.ivNoti.performClick()
        val notifications = next(home, NotificationListActivity::class.java)
        waitUntil { !notifications.binding.swipeRefreshLayout.isRefreshing }
        // The notifications screen reports failure with a snackbar, so the toast count stays at
        // two.
        assertEquals("Error, Please try again", snackbarText(notifications))

        home.binding.homePurchase.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val purchases = frag(home) as MyPurchaseFragment
        waitUntil { !purchases.binding.swipeRefreshLayout.isRefreshing }
        // The purchases tab adds a third toast.
        assertEquals(3, ShadowToast.shownToastCount())
        // Neither screen finishes on a connection failure.
        assertFalse(home.isFinishing || all.isFinishing)
        assertEquals(token, AppPreference.getPreferenceValueByKey(app, "token"))
    }

    @Test
    fun myPurchasesTabListsPurchasedPackagesAndOpensTheirDetails() {
        // Package "2" is marked as bought on the server's user record before home loads, so the
        // purchase list returns it.
        loggedIn().purchases.add("2")
        val home = homeLoaded()
        home.binding.homePurchase.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val purchases = frag(home) as MyPurchaseFragment
        waitUntil { purchases.binding.rvMyPackages.adapter != null }
        // Only the bought package is listed.
        assertEquals(1, count(purchases.binding.rvMyPackages))
        val row = purchases.binding.rvMyPackages.row<MyPurchaseTestPackagesAdapter.ViewHolder>(0).binding
        assertEquals("Banking Practice Series", row.tvPackageName.text)
        row.row.performClick()
        val details = shadowOf(home).nextStartedActivity
        assertEquals(PackagesDetailsActivity::class.java.name, details.component!!.className)
        // The details screen receives the package id through the "id" extra.
        assertEquals("2", details.getStringExtra("id"))
    }

    @Test
    fun feedbackTabAsksForRatingThenTextAndBackReturnsHome() {
        val user = loggedIn()
        val home = homeLoaded()
        home.binding.homeFeedback.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val b = (frag(home) as FeedbackFragment).binding
        b.etMessage.setText("Good")
        b.btnSubmit.performClick()
        // With no rating set, submitting shows the rating prompt; the expected text ends with a
        // space and must match exactly.
        waitUntil { snackbarText(home) == "Please select rating " }
        b.rateBar.rating = 3f
        // Once a rating is set, a message of only spaces is rejected as empty.
        b.etMessage.setText("   ")
        b.btnSubmit.performClick()
        waitUntil { snackbarText(home) == "Please enter feedback" }
        // Neither rejected submit reached the server.
        assertTrue(server.feedback.none { it.mobile == user.mobile })
        // Back on the feedback tab puts the home fragment back and highlights Home again.
        b.ivBack.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(frag(home) is HomeFragment)
        assertEquals(listOf(0), highlighted(home))
    }
}
