/*
 * Stores and reads string and boolean values in one private SharedPreferences file, and logs the
 * user out by wiping that file and opening the login screen in a fresh task. Each method opens the
 * file again by the same name, so the object keeps no other state; the constants at the end are
 * the keys callers pass in.
 */
package com.synevel.utilities

import android.app.Activity
import android.content.Context
import android.content.Intent

object AppPreference {

    private var preferenceName = "synevel"

    // Save value in preference
    fun savePreference(mContext: Context, key: String, value: String) {

        val sharedPreferences = mContext.getSharedPreferences(preferenceName, Context.MODE_PRIVATE)
        val editor = sharedPreferences.edit()
        editor.putString(key, value)
        editor.apply()
        editor.commit()
    }

    fun savePreferenceBoolean(mContext: Context, key: String, value: Boolean) {

        val sharedPreferences = mContext.getSharedPreferences(preferenceName, Context.MODE_PRIVATE)
        val editor = sharedPreferences.edit()
        editor.putBoolean(key, value)
        editor.apply()
        editor.commit()
    }

    // Get preference value by key
    fun getPreferenceValueByKey(mContext: Context, key: String): String? {
        val sharedPreferences = mContext.getSharedPreferences(preferenceName, Context.MODE_PRIVATE)
        // An absent key gives the default instead of null, so callers can't tell an unset value
        // from a stored empty one.
        return sharedPreferences.getString(key, "")
    }

    fun getPreferenceBooleanValueByKey(mContext: Context, key: String): Boolean? {
        val sharedPreferences = mContext.getSharedPreferences(preferenceName, Context.MODE_PRIVATE)
        // An unset flag reads the same as a stored false.
        return sharedPreferences.getBoolean(key, false)
    }


    //logout user
    fun logout(mContext: Activity) {

        val sharedPreferences = mContext.getSharedPreferences(preferenceName, Context.MODE_PRIVATE)

        val editor = sharedPreferences.edit()
        editor.remove("token")
        // clear() drops every key in this file, such as name, email and the FCM token, not just
        // the login token.
        editor.clear()
        editor.apply()
        editor.commit()
        // The current screen closes first; the task-clearing flags below also remove any other
        // screens under it.
        mContext.finish()

        val intent = Intent(mContext, com.synevel.ui.profile.login.LoginActivity::class.java)
        // Login starts a fresh task, so no logged-in screen is left under it for back to return to.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        mContext.startActivity(intent)
    }

    /**
     * These keys are shared by every save and get call; TOKEN has the same value as the literal
     * that logout removes.
     */
    const val NAME = "name"
    const val MOBILE = "mobile"
    const val EMAIL = "email"
    const val PROFILE = "profile"
    const val TOKEN = "token"
    const val FCM_TOKEN = "fcmtoken"
    const val ID = "user_id"
    const val IS_STAFF = "is_staff"
}
