// Stand-in for Firebase Cloud Messaging (push delivery is a cloud service that can't be had here).
// Only the members this app calls: getInstance(), token and isAutoInitEnabled.
package com.google.firebase.messaging

import android.content.Context

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseApp

import java.util.UUID

/**
 * One instance per process. The token is made once per install and kept in the app's private
 * preferences file "firebase_messaging_standin" under "token"; clearing app data makes a new one.
 */
class FirebaseMessaging private constructor() {

    /**
     * Kept in memory only; needs no Context, so it may be set before FirebaseApp.initializeApp.
     */
    @Volatile
    var isAutoInitEnabled: Boolean = true

    /**
     * An already completed Task with this install's token, or a failed one when the default
     * FirebaseApp has not been initialized.
     */
    val token: Task<String>
        get() = try {
            Tasks.forResult<String>(installToken())
        } catch (e: Exception) {
            Tasks.forException<String>(e)
        }

    @Synchronized
    private fun installToken(): String {
        val preferences = FirebaseApp.getInstance().applicationContext
            .getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)
        val stored = preferences.getString(KEY_TOKEN, null)
        if (!stored.isNullOrEmpty()) {
            return stored
        }
        val token = UUID.randomUUID().toString()
        preferences.edit().putString(KEY_TOKEN, token).apply()
        return token
    }

    companion object {
        private const val PREFERENCES = "firebase_messaging_standin"
        private const val KEY_TOKEN = "token"

        private val instance = FirebaseMessaging()

        @JvmStatic
        fun getInstance(): FirebaseMessaging {
            return instance
        }
    }
}
