// Stand-in for Firebase Cloud Messaging (push delivery is a cloud service that can't be had here).
// Only the members this app calls: notification (title, body, icon) and data.
package com.google.firebase.messaging

import android.os.Bundle

/**
 * A delivered message, read from the extras of a MESSAGING_EVENT intent:
 * - "gcm.notification.title", "gcm.notification.body" and "gcm.notification.icon" make the
 *   notification, which is null when none of the three is present;
 * - every other extra whose value is a String becomes a data entry.
 */
class RemoteMessage(extras: Bundle) {

    val notification: Notification?
    val data: Map<String, String>

    init {
        val hasNotification = NOTIFICATION_KEYS.any { extras.containsKey(it) }
        notification = if (hasNotification) {
            Notification(
                extras.getString(KEY_TITLE),
                extras.getString(KEY_BODY),
                extras.getString(KEY_ICON)
            )
        } else {
            null
        }
        val entries = LinkedHashMap<String, String>()
        for (key in extras.keySet()) {
            @Suppress("DEPRECATION")
            val value = extras.get(key)
            if (key !in NOTIFICATION_KEYS && value is String) {
                entries[key] = value
            }
        }
        data = entries
    }

    /**
     * Plain fields, so Gson writes it as {"title":…,"body":…,"icon":…}. Each may be null.
     */
    class Notification internal constructor(
        val title: String?,
        val body: String?,
        val icon: String?
    )

    companion object {
        private const val KEY_TITLE = "gcm.notification.title"
        private const val KEY_BODY = "gcm.notification.body"
        private const val KEY_ICON = "gcm.notification.icon"

        private val NOTIFICATION_KEYS = listOf(KEY_TITLE, KEY_BODY, KEY_ICON)
    }
}
