/*
 * Checks the two ways a session ends, through a token the server refuses and through the drawer's
 * logout, along with the drawer's share action. Both endings must finish home, open LoginActivity
 * and clear the stored preferences that loggedIn and the profile load had set.
 */
package com.synevel

import android.content.Intent
import android.widget.Button
import com.synevel.ui.dialog.LogoutAppDialog
import com.synevel.ui.home.HomeActivity
import com.synevel.ui.profile.login.LoginActivity
import com.synevel.utilities.AppPreference
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

class SessionTest : PortalTestBase() {

    /**
     * Reads a saved preference; the keys that a logout clears read back as "".
     */
    private fun stored(key: String) = AppPreference.getPreferenceValueByKey(app, key)

    @Test
    fun refusedTokenLogsHomeOutToLogin() {
        loggedIn()
        // Dropping the token on the server side makes every call from home be refused.
        server.tokens.remove(stored("token"))
        val home = launch(HomeActivity::class.java)
        waitUntil { home.isFinishing }
        next(home, LoginActivity::class.java)
        // Home and its fragment each log out on a refused call; either may come first.
        assertEquals("session expired, please login again", ShadowToast.getTextOfLatestToast().lowercase())
        assertEquals("", stored("token"))
        assertEquals("", stored("mobile"))
    }

    @Test
    fun drawerSharesTheAppAndLogsOut() {
        val user = loggedIn()
        val home = launch(HomeActivity::class.java)
        // Waiting until the profile load has stored the name shows that logout really clears a
        // value that was set.
        waitUntil { stored("name") == user.name }

        home.binding.rightDrawer.shareAppLayout.performClick()
        val chooser = shadowOf(home).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)!!.contains(app.packageName))

        home.binding.rightDrawer.logoutLayout.performClick()
        val dialog = ShadowDialog.getLatestDialog() as LogoutAppDialog
        // The dialog's submit button confirms the logout.
        dialog.findViewById<Button>(R.id.btnSubmit).performClick()
        assertTrue(home.isFinishing)
        // Login opens on a cleared task, so back cannot return to a logged-in screen.
        val login = next(home, LoginActivity::class.java)
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, login.intent.flags)
        assertEquals("", stored("token"))
        assertEquals("", stored("name"))
        assertEquals("", stored("mobile"))
    }
}
