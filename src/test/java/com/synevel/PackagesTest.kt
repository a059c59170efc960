/*
 * Robolectric tests of the package details screen: buying through order creation and checkout,
 * offline and server-failure handling, and how each test row's buttons depend on purchase and
 * attempt state. openPackage builds the activity with the id and title extras, waits for the first
 * load, and taps the test-list section open. reload pauses and resumes the activity and waits for
 * a new adapter instance. row gives the binding of a laid-out row through holderAt. Tests change
 * the server's purchases, orders and attempts directly and then call reload, so each state can be
 * checked on the screen.
 */
package com.synevel

import android.app.Dialog
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.synevel.databinding.RowTestsBinding
import com.synevel.ui.dialog.LockedDialog
import com.synevel.ui.dialog.PurchaseSuccessDialog
import com.synevel.ui.dialog.TimeRemainingDialog
import com.synevel.ui.home.HomeActivity
import com.synevel.ui.profile.ProfileActivity
import com.synevel.ui.test_series.attend_test.AttendTestActivity
import com.synevel.ui.test_series.result.ResultAnalysisActivity
import com.synevel.ui.test_series.testlist.PackagesDetailsActivity
import com.synevel.ui.test_series.testlist.TestListAdapter
import com.synevel.utilities.AppPreference
import com.synevel.utilities.MyApplication
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import portal.Attempt
import java.time.Instant

class PackagesTest : PortalTestBase() {

    @Before
    fun onlineWithPaymentKey() {
        // Runs before every test, so each starts online with a payment key already set.
        online()
        // HomeActivity sets the key from comman-setting before any package screen can open.
        MyApplication.rozarpay_key = server.catalogue.getAsJsonObject("settings").get("rozarpay_key").asString
    }

    /** The details screen as AllPackagesAdapter opens it, once its package has loaded. */
    private fun openPackage(id: String, title: String): ActivityController<PackagesDetailsActivity> {
        // The screen reads the package from the "id" extra and its heading from "title".
        val intent = Intent(app, PackagesDetailsActivity::class.java).putExtra("id", id).putExtra("title", title)
        val controller = Robolectric.buildActivity(PackagesDetailsActivity::class.java, intent).setup()
        // Both conditions are needed: the spinner stopping and an adapter being set mark a
        // finished first load.
        waitUntil { !controller.get().binding.swipeRefreshLayout.isRefreshing && controller.get().binding.rv.adapter != null }
        // Tapping this section shows the test rows that row() reads.
        controller.get().binding.testListLayout.performClick()
        return controller
    }

    /** Back from another screen: the list reloads from the server. */
    private fun reload(controller: ActivityController<PackagesDetailsActivity>) {
        // Comparing with !== against the old adapter relies on every load setting a new adapter
        // instance.
        val before = controller.get().binding.rv.adapter
        controller.pause().resume()
        waitUntil { controller.get().binding.rv.adapter !== before }
    }

    private fun row(activity: PackagesDetailsActivity, position: Int): RowTestsBinding {
        return (holderAt(activity.binding.rv, position) as TestListAdapter.ViewHolder).binding
    }

    /**
     * Returns null when the latest dialog was dismissed, so a stale dialog from an earlier step is
     * not counted.
     */
    private fun latestDialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    /**
     * The id is "t" + mobile + status, so a "push" and a "done" attempt for the same user get
     * different ids.
     */
    private fun attempt(mobile: String, testId: String, status: String) =
        Attempt("t$mobile$status", mobile, testId, status, 1, 3, 1, 0, 2.0, 0.0, 60.0, emptyList(), Instant.now())

    @Test
    fun buyCreatesOrderOpensCheckoutAndSuccessDialogLeadsToProfile() {
        val user = loggedIn()
        // This email should appear in the checkout prefill.
        user.email = "buyer@example.com"
        val home = launch(HomeActivity::class.java)        // loads the profile
        waitUntil { AppPreference.getPreferenceValueByKey(app, "name") == user.name }
        // Consuming that intent leaves the checkout launch as the next started activity.
        shadowOf(home).nextStartedActivity                 // its notification permission request
        val controller = openPackage("1", "SSC Starter Test Series")
        val activity = controller.get()
        assertEquals("SSC Starter Test Series", activity.binding.tPackageName.text.toString())

        activity.binding.btnBuy.performClick()
        // Order creation goes through the server, so the test waits for the checkout launch
        // instead of checking right away.
        waitUntil { shadowOf(activity).peekNextStartedActivity() != null }
        // single fails unless exactly one order exists for this user.
        val order = server.orders.single { it.mobile == user.mobile }
        assertEquals("1", order.packageId)
        assertEquals("Test Package", order.purchaseType)
        assertEquals("199", order.amount)
        val checkout = shadowOf(activity).nextStartedActivity
        // The checkout activity is matched by class name string only.
        assertEquals("com.razorpay.CheckoutActivity", checkout.component?.className)
        // The checkout settings arrive as a JSON string in the "OPTIONS" extra.
        val options = JSONObject(checkout.getStringExtra("OPTIONS")!!)
        assertEquals(order.id, options.getString("order_id"))
        assertEquals("rzp_test_placeholder", options.getString("key"))
        assertEquals(user.mobile, options.getJSONObject("prefill").getString("contact"))
        assertEquals("buyer@example.com", options.getJSONObject("prefill").getString("email"))

        // Back from checkout without paying: Buy still offered.
        reload(controller)
        assertEquals(View.VISIBLE, activity.binding.btnBuy.visibility)

        // The success callback is called directly, as the payment library would call it after
        // checkout.
        activity.onPaymentSuccess("pay_test_1")
        val dialog = latestDialog()
        assertTrue(dialog is PurchaseSuccessDialog)
        assertEquals("SSC Starter Test Series", dialog!!.findViewById<TextView>(R.id.tvDetails).text.toString())
        dialog.findViewById<Button>(R.id.btnMyPurchase).performClick()
        // Choosing My Purchase finishes the details screen and opens ProfileActivity.
        assertTrue(activity.isFinishing)
        assertEquals(ProfileActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }

    @Test
    fun buyOfflineDoesNothingAndCancelledPaymentSaysSo() {
        val user = loggedIn()
        val activity = openPackage("2", "Banking Practice Series").get()
        val cm = app.getSystemService(ConnectivityManager::class.java)
        // Empty network capabilities make the active network look offline to the app.
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, ShadowNetworkCapabilities.newInstance())

        activity.binding.btnBuy.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Offline, Buy creates no order and starts no checkout.
        assertTrue(server.orders.none { it.mobile == user.mobile })
        assertNull(shadowOf(activity).nextStartedActivity)
        assertEquals(View.VISIBLE, activity.binding.btnBuy.visibility)

        // An error callback with code 0 makes the screen show the cancelled-payment snackbar.
        activity.onPaymentError(0, "cancelled")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Payment cancelled, try again", snackbarText(activity))
    }

    @Test
    fun unreachableServerSaysErrorAndLeavesBuyAndRefreshUsable() {
        loggedIn()
        // The screen loads while the server is reachable; only the later Buy hits the dead server.
        val loaded = openPackage("1", "SSC Starter Test Series").get()
        serverUnreachable()
        loaded.binding.btnBuy.performClick()
        waitUntil { snackbarText(loaded) != null }
        assertEquals("Error, Please try again", snackbarText(loaded))
        assertEquals(View.VISIBLE, loaded.binding.btnBuy.visibility)

        val details = launch(PackagesDetailsActivity::class.java, Intent(app, PackagesDetailsActivity::class.java)
            .putExtra("id", "1").putExtra("title", "SSC Starter Test Series"))
        // A fresh launch against the dead server shows the same error, and its spinner is checked
        // as stopped.
        waitUntil { snackbarText(details) != null }
        assertEquals("Error, Please try again", snackbarText(details))
        assertFalse(details.binding.swipeRefreshLayout.isRefreshing)
    }

    @Test
    fun testRowsStartLockWaitAndOpenSyllabusByTheirState() {
        val user = loggedIn()
        val controller = openPackage("1", "SSC Starter Test Series")
        val activity = controller.get()
        assertEquals(3, activity.binding.rv.adapter!!.itemCount)
        // The count text ends with a space and must match exactly.
        assertEquals("3 Test ", activity.binding.tvTotalTest.text.toString())

        val free = row(activity, 0)
        assertEquals("SSC Free Mock Test 1", free.title.text.toString())
        assertEquals("Start", free.btnStart.text.toString())
        assertEquals(View.GONE, free.ivLock.visibility)
        assertEquals(View.GONE, free.btnReattempt.visibility)
        free.btnStart.performClick()
        val start = shadowOf(activity).nextStartedActivity
        assertEquals(AttendTestActivity::class.java.name, start.component?.className)
        assertEquals("1", start.getStringExtra("id"))
        assertEquals("SSC Free Mock Test 1", start.getStringExtra("title"))
        // All test details are passed as string extras.
        assertEquals("4", start.getStringExtra("no_of_question"))
        assertEquals("8", start.getStringExtra("marks"))
        assertEquals("0.5", start.getStringExtra("negative_mark"))
        assertEquals("10", start.getStringExtra("time"))

        free.btnSyllabus.performClick()
        val syllabus = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, syllabus.action)
        // The syllabus URL is the server base URL with its "api/" suffix removed, plus the file
        // path.
        assertEquals(server.baseUrl().removeSuffix("api/") + "files/ssc-syllabus.pdf", syllabus.dataString)

        // Not bought: the paid test is locked.
        val paid = row(activity, 1)
        assertEquals(View.VISIBLE, paid.ivLock.visibility)
        assertEquals(View.GONE, paid.btnStart.visibility)
        assertEquals(View.GONE, paid.btnSyllabus.visibility)
        // The button is hidden, but performClick still runs its handler, which shows the locked
        // dialog and starts nothing.
        paid.btnStart.performClick()
        assertTrue(latestDialog() is LockedDialog)
        latestDialog()!!.dismiss()
        assertNull(shadowOf(activity).nextStartedActivity)

        // Row 2 shows a TimeRemainingDialog instead of starting a test.
        row(activity, 2).btnStart.performClick()
        assertTrue(latestDialog() is TimeRemainingDialog)
        latestDialog()!!.dismiss()
        assertNull(shadowOf(activity).nextStartedActivity)

        // Once the package is bought the paid test starts and Buy is gone.
        user.purchases.add("1")
        reload(controller)
        assertEquals(View.GONE, activity.binding.btnBuy.visibility)
        val bought = row(activity, 1)
        assertEquals(View.GONE, bought.ivLock.visibility)
        bought.btnStart.performClick()
        // The paid test, id "2", now starts.
        assertEquals("2", shadowOf(activity).nextStartedActivity.getStringExtra("id"))
    }

    @Test
    fun pausedTestResumesAndFinishedTestOffersResultAndReattempt() {
        val user = loggedIn()
        // A "push" attempt makes the row offer Resume.
        server.attempts.add(attempt(user.mobile, "1", "push"))
        val controller = openPackage("1", "SSC Starter Test Series")
        val activity = controller.get()

        val paused = row(activity, 0)
        assertEquals("Resume", paused.btnStart.text.toString())
        assertEquals(View.GONE, paused.btnReattempt.visibility)
        paused.btnStart.performClick()
        assertEquals(AttendTestActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)

        // With both a "push" and a "done" attempt on record, the row shows Result and Reattempt.
        server.attempts.add(attempt(user.mobile, "1", "done"))
        reload(controller)
        val done = row(activity, 0)
        assertEquals("Result", done.btnStart.text.toString())
        assertEquals(View.VISIBLE, done.btnReattempt.visibility)
        done.btnStart.performClick()
        val result = shadowOf(activity).nextStartedActivity
        assertEquals(ResultAnalysisActivity::class.java.name, result.component?.className)
        assertEquals("1", result.getStringExtra("id"))
        assertEquals("SSC Free Mock Test 1", result.getStringExtra("title"))
        assertEquals("4", result.getStringExtra("no_of_question"))
        assertEquals("8", result.getStringExtra("marks"))
        assertEquals("10", result.getStringExtra("time"))

        done.btnReattempt.performClick()
        val reattempt = shadowOf(activity).nextStartedActivity
        assertEquals(AttendTestActivity::class.java.name, reattempt.component?.className)
        // A reattempt launch carries is_reattempt "yes" and the negative mark; the result launch
        // above is not checked for the negative mark.
        assertEquals("yes", reattempt.getStringExtra("is_reattempt"))
        assertEquals("0.5", reattempt.getStringExtra("negative_mark"))
    }
}
