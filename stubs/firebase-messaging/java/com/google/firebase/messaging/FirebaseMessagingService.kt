// Stand-in for Firebase Cloud Messaging (push delivery is a cloud service that can't be had here).
// Only the members this app calls: the Service a message is delivered to, and onMessageReceived.
package com.google.firebase.messaging

import android.app.Service
import android.content.Intent
import android.os.Bundle
import android.os.IBinder

import java.util.concurrent.Executors

/**
 * A message is delivered by starting the service with an Intent whose action is
 * "com.google.firebase.MESSAGING_EVENT" and whose extras hold the notification under
 * "gcm.notification.title", "gcm.notification.body" and "gcm.notification.icon", and the data
 * entries under their own keys (every other String extra). As with the push service,
 * onMessageReceived runs on a background thread, one message after another; then the service
 * stops itself.
 */
abstract class FirebaseMessagingService : Service() {

    private val executor = Executors.newSingleThreadExecutor()

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        executor.execute {
            if (intent != null && intent.action == ACTION_MESSAGING_EVENT) {
                onMessageReceived(RemoteMessage(intent.extras ?: Bundle()))
            }
            stopSelf(startId)
        }
        return START_NOT_STICKY
    }

    /**
     * Called once per delivered message; does nothing unless overridden.
     */
    open fun onMessageReceived(remoteMessage: RemoteMessage) {
    }

    companion object {
        private const val ACTION_MESSAGING_EVENT = "com.google.firebase.MESSAGING_EVENT"
    }
}
