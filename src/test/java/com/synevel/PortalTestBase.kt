package com.synevel

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.synevel.utilities.AppPreference
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import portal.PortalServer
import portal.User
import java.util.UUID
import java.util.concurrent.atomic.AtomicInteger

/**
 * Runs the app under Robolectric against one in-process portal server, which the app reaches
 * through its BASE_URL setting.
 */
@RunWith(RobolectricTestRunner::class)
abstract class PortalTestBase {

    companion object {
        val server: PortalServer by lazy { PortalServer.start(0) }
        /** How every [newMobile] number starts; the data file's users have others. */
        const val TEST_MOBILE_PREFIX = "70000"
        private val mobiles = AtomicInteger(1000)
    }

    protected val app: Application get() = RuntimeEnvironment.getApplication()

    @Before
    fun pointAppAtServer() {
        System.setProperty("synevel.base_url", server.baseUrl())
    }

    /** Points the app at a loopback port that nothing listens on, so its next requests fail to connect. */
    protected fun serverUnreachable() {
        val port = java.net.ServerSocket(0).use { it.localPort }
        System.setProperty("synevel.base_url", "http://127.0.0.1:$port/api/")
    }

    /** A mobile number that no other test uses. */
    protected fun newMobile(): String = TEST_MOBILE_PREFIX + mobiles.incrementAndGet().toString().padStart(5, '0')

    /** Runs the main looper until [done] holds, while the app's calls to the server finish. */
    protected fun waitUntil(timeoutMs: Long = 10_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            check(System.currentTimeMillis() < end) { "condition not reached in $timeoutMs ms" }
            Thread.sleep(10)
        }
    }

    /** Gives the active network the INTERNET capability, which AppDelegate.isNetworkAvailable asks for. */
    protected fun online() {
        val cm = app.getSystemService(ConnectivityManager::class.java)
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
    }

    /** A user with a password and a live session on the server, stored as LoginActivity does. */
    protected fun loggedIn(name: String = "Test User", mobile: String = newMobile()): User {
        val user = User(UUID.randomUUID().toString(), mobile)
        user.password = "1234"
        user.name = name
        server.users[mobile] = user
        val token = UUID.randomUUID().toString()
        server.tokens[token] = mobile
        AppPreference.savePreference(app, "token", token)
        AppPreference.savePreference(app, "mobile", mobile)
        return user
    }

    protected fun <T : Activity> launch(type: Class<T>, intent: Intent = Intent(app, type)): T =
        Robolectric.buildActivity(type, intent).setup().get()

    /** The activity [from] started last, launched for real. */
    protected fun <T : Activity> next(from: Activity, type: Class<T>): T {
        val started = shadowOf(from).nextStartedActivity
        checkNotNull(started) { "nothing was started" }
        check(started.component?.className == type.name) { "started ${started.component}" }
        return launch(type, started)
    }

    /** The view holder of row [position], after laying [rv] out at full height. */
    protected fun holderAt(rv: RecyclerView, position: Int): RecyclerView.ViewHolder {
        rv.measure(
            View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.AT_MOST)
        )
        rv.layout(0, 0, 1080, rv.measuredHeight)
        return rv.findViewHolderForAdapterPosition(position)!!
    }

    /** The text of the snackbar shown on [activity], or null. */
    protected fun snackbarText(activity: Activity): String? {
        val view = activity.window.decorView.findViewById<View>(
            com.google.android.material.R.id.snackbar_text
        ) as TextView?
        return view?.text?.toString()
    }
}
