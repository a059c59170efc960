/*
 * Shows incoming Firebase Cloud Messaging messages as system notifications that open HomeActivity
 * when tapped. onMessageReceived passes title, body and icon to sendNotification only when the
 * message has a notification payload with both a title and a body. sendNotification then builds
 * one of two notifications: an image notification with a large icon loaded through
 * getBitmapfromUrl, or a text-only one. Each call rewrites the manager, builder and id fields.
 */
package com.synevel

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.graphics.Bitmap
import android.media.AudioAttributes
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build

import androidx.core.app.NotificationCompat

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import com.synevel.ui.home.HomeActivity
import com.synevel.utilities.AppDelegate


class FirebaseMessageReceiver : FirebaseMessagingService() {

    private var mNotifyManager: NotificationManager? = null
    private var notificationBuilder: NotificationCompat.Builder? = null
    /**
     * Notification id. The text-only branch increments it before posting, while the image branch
     * reuses the current value. On a fresh instance, a text message posts as id 2, and an image
     * message after it also posts as 2, replacing it.
     */
    private var id = 1

    override fun onMessageReceived(remoteMessage: RemoteMessage) {

        val notificationJson = Gson().toJson(remoteMessage.notification)
        println("fcm=== $notificationJson")

        val dataJson = Gson().toJson(remoteMessage.data)
        println("fcm11=== $dataJson")

        // Data-only messages show nothing, and neither do messages missing a title or body.
        if (remoteMessage.notification != null) {
            // Exceptions from sendNotification are caught without logging, so a failure leaves no
            // trace.
            try {
                if (remoteMessage.notification!!.title != null && remoteMessage.notification!!.body != null) {
                    // The icon field serves as the image URL. A null icon becomes an empty string,
                    // which selects the text-only branch.
                    if (remoteMessage.notification!!.icon != null) {
                        sendNotification(
                            remoteMessage.notification!!.title,
                            remoteMessage.notification!!.body,
                            remoteMessage.notification!!.icon
                        )
                    } else {
                        sendNotification(
                            remoteMessage.notification!!.title,
                            remoteMessage.notification!!.body,
                            ""
                        )
                    }
                }
            } catch (e: Exception) {
                // failures while showing the notification are ignored
            }
        }
    }

    private fun sendNotification(title: String?, messageBody: String?, image: String?) {
        // This is the bundled bell sound. Before Android O the builder plays it; from O on the
        // channel plays it.
        val soundUri: Uri =
            Uri.parse("android.resource://" + packageName + "/" + R.raw.bell)
        val intent: Intent
        if (image != null && image != "") {
            intent = Intent(this, HomeActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            val requestCode = 0
            // Request code 0 and the same intent every time make getActivity return the same
            // PendingIntent for every notification.
            val pendingIntent = PendingIntent.getActivity(
                this, requestCode, intent,
                PendingIntent.FLAG_MUTABLE
            )
            val channelId = getString(R.string.default_notification_channel_id)

            notificationBuilder = NotificationCompat.Builder(this, channelId)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(title)
                .setContentText(messageBody)
                .setAutoCancel(false)
                .setSilent(false)
                .setLargeIcon(
                    getBitmapfromUrl(image)
                )
                .setStyle(NotificationCompat.BigTextStyle().bigText(messageBody))
                .setSound(soundUri)
                .setContentIntent(pendingIntent)

            notificationBuilder!!.setSmallIcon(R.mipmap.ic_launcher)
            mNotifyManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            // From O on, sound and importance come from the channel, so the channel is created and
            // the builder is bound to its id.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Re-creating an existing channel updates only its name and description.
                // Importance and sound keep their first values.
                val channel = NotificationChannel(
                    "Your_channel_id", "Channel human readable title",
                    NotificationManager.IMPORTANCE_HIGH
                )
                val AttributeBuilder = AudioAttributes.Builder()
                AttributeBuilder.setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                // Alarm usage plays the bell at alarm volume rather than notification volume.
                AttributeBuilder.setUsage(AudioAttributes.USAGE_ALARM)
                val attribute = AttributeBuilder.build()
                channel.setSound(soundUri, attribute)
                channel.description = messageBody
                mNotifyManager!!.createNotificationChannel(channel)
                notificationBuilder!!.setChannelId("Your_channel_id")
            }
            // Posts with the current id, replacing any notification already shown under that id.
            mNotifyManager!!.notify(id, notificationBuilder!!.build())
        } else {
            intent = Intent(this, HomeActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            val requestCode = 0
            val pendingIntent = PendingIntent.getActivity(
                this, requestCode, intent,
                PendingIntent.FLAG_MUTABLE
            )
            val channelId = getString(R.string.default_notification_channel_id)
            val defaultSoundUri =
                RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
            notificationBuilder = NotificationCompat.Builder(this, channelId)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(title)
                .setContentText(messageBody)
                .setAutoCancel(false)
                .setSilent(false)
                .setSound(soundUri)
                .setStyle(NotificationCompat.BigTextStyle().bigText(messageBody))
                .setContentIntent(pendingIntent)
            notificationBuilder!!.setSmallIcon(R.mipmap.ic_launcher)
            mNotifyManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val channel = NotificationChannel(
                    "Your_channel_id", "Channel human readable title",
                    NotificationManager.IMPORTANCE_HIGH
                )
                val AttributeBuilder = AudioAttributes.Builder()
                AttributeBuilder.setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                AttributeBuilder.setUsage(AudioAttributes.USAGE_ALARM)
                val attribute = AttributeBuilder.build()
                channel.setSound(soundUri, attribute)
                channel.description = messageBody
                mNotifyManager!!.createNotificationChannel(channel)
                notificationBuilder!!.setChannelId("Your_channel_id")
            }
            // Incrementing first gives each text-only notification a new id, so they stack instead
            // of replacing each other.
            id++
            mNotifyManager!!.notify(id, notificationBuilder!!.build())
        }
    }


    /**
     * Null is mapped to an empty string before the call to AppDelegate.loadBitmap.
     */
    fun getBitmapfromUrl(imageUrl: String?): Bitmap? {
        return AppDelegate.loadBitmap(imageUrl ?: "")
    }

}
