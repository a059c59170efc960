/*
 * Delivers push messages directly to FirebaseMessageReceiver, then inspects the notifications the
 * app posts, their channel and the activity they open. The deliver helper builds the intent the
 * messaging library would hand to the service, runs the service's start command and waits until
 * the service stops itself, so that posted holds the result. A further test checks that opening
 * home sends the device's messaging token and the app version to the server.
 */
package com.synevel

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import com.google.firebase.messaging.FirebaseMessaging
import com.synevel.ui.home.HomeActivity
import com.synevel.utilities.AppPreference
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import portal.PortalServer
import javax.imageio.ImageIO

class PushTest : PortalTestBase() {

    private val notifications: NotificationManager
        get() = app.getSystemService(NotificationManager::class.java)

    /** Delivers a message to the manifest's messaging service, as the push service does. */
    private fun deliver(title: String?, body: String?, icon: String? = null) {
        // The action and the "gcm.notification.*" extras are what the Firebase messaging library
        // reads to build a message's notification part; a null argument leaves its key out
        // altogether.
        val intent = Intent("com.google.firebase.MESSAGING_EVENT").setClass(app, FirebaseMessageReceiver::class.java)
        title?.let { intent.putExtra("gcm.notification.title", it) }
        body?.let { intent.putExtra("gcm.notification.body", it) }
        icon?.let { intent.putExtra("gcm.notification.icon", it) }
        intent.putExtra("type", "test")
        // startCommand(0, 1) means no flags and start id 1; the service is then expected to stop
        // itself once it has handled the message.
        val service = Robolectric.buildService(FirebaseMessageReceiver::class.java, intent).create().startCommand(0, 1).get()
        waitUntil { shadowOf(service).isStoppedBySelf }
    }

    private fun posted(): List<Notification> = shadowOf(notifications).allNotifications

    @Test
    fun pushMessagePostsBellNotificationThatOpensHome() {
        deliver("New test series", "SSC mock test 2 is live")

        val n = posted().single()
        assertEquals("New test series", n.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals("SSC mock test 2 is live", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        // The channel must have high importance and play the bell raw resource as its sound.
        val channel = notifications.getNotificationChannel(n.channelId)
        assertEquals(NotificationManager.IMPORTANCE_HIGH, channel.importance)
        assertEquals(Uri.parse("android.resource://${app.packageName}/${R.raw.bell}"), channel.sound)
        val open = shadowOf(n.contentIntent)
        assertTrue(open.isActivity)
        assertEquals(HomeActivity::class.java.name, open.savedIntent.component?.className)
        // The message had no icon extra, so no large icon is set.
        assertNull(n.getLargeIcon())
    }

    @Test
    fun pushImageBecomesLargeIconAndMessagesWithoutTitleOrBodyAreDropped() {
        // A message that lacks either its title or its body posts nothing; both cases are checked
        // together by the empty list.
        deliver("Offer", null)
        deliver(null, "Only a body")
        assertTrue(posted().isEmpty())

        // The base URL ends in "api/", so removing that suffix gives the server root where the
        // images are served.
        val url = server.baseUrl().removeSuffix("api/") + "images/banner1.png"
        deliver("Offer", "Banking pack at 299", url)
        val n = posted().single()
        // The same image is read from the classpath resource the server serves, so that its pixels
        // can be compared with the icon's.
        val served = PortalServer::class.java.getResourceAsStream("/portal/images/banner1.png").use { ImageIO.read(it) }
        val icon = (n.getLargeIcon().loadDrawable(app) as BitmapDrawable).bitmap
        // The framework scales the large icon down; it keeps the served image's shape and colours.
        assertEquals(served.width.toDouble() / served.height, icon.width.toDouble() / icon.height, 0.1)
        assertEquals(served.getRGB(served.width / 2, served.height / 2), icon.getPixel(icon.width / 2, icon.height / 2))
        // Under scaling, icon pixel (2, 2) maps to served pixel (2·sw/iw, 2·sh/ih); for example, a
        // 400-wide image shown 100 wide maps x=2 to x=8.
        assertEquals(served.getRGB(2 * served.width / icon.width, 2 * served.height / icon.height), icon.getPixel(2, 2))
        assertEquals(HomeActivity::class.java.name, shadowOf(n.contentIntent).savedIntent.component?.className)
        assertEquals(
            Uri.parse("android.resource://${app.packageName}/${R.raw.bell}"),
            notifications.getNotificationChannel(n.channelId).sound
        )
    }

    @Test
    fun openingHomeSendsTheFcmTokenWithAppVersion() {
        val user = loggedIn()
        launch(HomeActivity::class.java)
        // The server sets fcmToken when home reports it, so the wait ends once that call has been
        // handled.
        waitUntil { user.fcmToken.isNotEmpty() }

        val token = FirebaseMessaging.getInstance().token.result
        assertEquals(token, user.fcmToken)
        assertEquals(token, AppPreference.getPreferenceValueByKey(app, "fcmtoken"))
        assertEquals("1.0", user.appVersion)
    }
}
