/*
 * Drives the account screens under Robolectric against the test server that PortalTestBase holds.
 * It covers splash routing, the guide pager, register and forgotten-password flows through the
 * mobile, OTP and set-password screens, login checks, the policy pages and the support icons.
 * Helpers chain the screens: resetThroughOtp walks from a login link back to a new login screen,
 * and logInToHome logs in and reads the stored token. Each step clicks a view, then idles the main
 * looper or waits for a started intent before it reads the next screen. Snackbar checks are split
 * by settle so that one message does not hide the next.
 */
package com.synevel

import android.content.Intent
import android.os.Looper
import android.view.View
import com.synevel.ui.home.HomeActivity
import com.synevel.ui.profile.EnterMobileNumberActivity
import com.synevel.ui.profile.OTPActivity
import com.synevel.ui.profile.SetPasswordActivity
import com.synevel.ui.profile.guide.GuideActivity
import com.synevel.ui.profile.login.LoginActivity
import com.synevel.utilities.AppPreference
import com.synevel.web.WebActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import portal.User
import java.time.Duration

class AccountsTest : PortalTestBase() {

    /**
     * Peeking leaves the intent queued, so polling it inside waitUntil does not use up the start
     * that a later step reads.
     */
    private fun started(): Intent? = shadowOf(app).peekNextStartedActivity()

    /** Lets a snackbar that is on screen make way for the next one. */
    private fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    /** A user who already has [password], with no session. */
    private fun existingUser(password: String): String {
        // The user is put straight into the server's map, keyed by the mobile, with the mobile
        // passed for both constructor arguments, so it can log in without any OTP flow.
        val mobile = newMobile()
        server.users[mobile] = User(mobile, mobile).also { it.password = password }
        return mobile
    }

    /**
     * The OTP screen takes its number and its flow from the "mobile" and "type" extras; these
     * tests pass "forgot" or "register".
     */
    private fun otpScreen(mobile: String, type: String): OTPActivity = launch(
        OTPActivity::class.java,
        Intent(app, OTPActivity::class.java).putExtra("mobile", mobile).putExtra("type", type)
    )

    /**
     * Fills the three inputs the login screen checks and clicks Continue, then idles once so a
     * snackbar raised on the spot is shown; etPassowrd is used as the binding names it, and only
     * the terms check passes agree = false.
     */
    private fun logIn(login: LoginActivity, mobile: String, password: String, agree: Boolean = true) {
        login.binding.etMobileNumber.setText(mobile)
        login.binding.etPassowrd.setText(password)
        login.binding.checkBox.isChecked = agree
        login.binding.btnContinue.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** From the login screen's [link] through mobile, OTP and set password back to login. */
    private fun resetThroughOtp(login: LoginActivity, link: View, type: String, mobile: String, password: String): LoginActivity {
        link.performClick()
        val enter = next(login, EnterMobileNumberActivity::class.java)
        // One screen serves both flows, and the link that was clicked decides the "type" extra it
        // receives.
        assertEquals(type, enter.intent.getStringExtra("type"))
        enter.binding.etMobileNumber.setText(mobile)
        enter.binding.btnContinue.performClick()
        val otp = next(enter, OTPActivity::class.java)
        // The code is read from the server only after the send confirmation is shown.
        waitUntil { snackbarText(otp) == "OTP sent successfully" }
        otp.binding.etOTPCode.setText(server.lastOtp(mobile))
        otp.binding.btnContinue.performClick()
        // Verification goes through the server, so the test waits for the next screen to start
        // instead of idling once.
        waitUntil { started() != null }
        val set = next(otp, SetPasswordActivity::class.java)
        // The set-password screen names its password field etOTPCode.
        set.binding.etOTPCode.setText(password)
        set.binding.btnContinue.performClick()
        waitUntil { started() != null }
        // Saving the password finishes that screen and starts a new login screen, which is the one
        // returned.
        assertTrue(set.isFinishing)
        return next(set, LoginActivity::class.java)
    }

    /** Logs in on [login] and returns the token the app stored once Home is opened. */
    private fun logInToHome(login: LoginActivity, mobile: String, password: String): String {
        logIn(login, mobile, password)
        waitUntil { started() != null }
        // Home must be the screen started; the token is read only after that, so it is the one
        // this login stored, and !! fails the test when none was saved.
        assertEquals(HomeActivity::class.java.name, started()!!.component!!.className)
        return AppPreference.getPreferenceValueByKey(app, "token")!!
    }

    @Test
    fun splashOpensGuideWithoutTokenAndHomeWithOne() {
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        // Nothing has started at 1.9 s and something has at 2.0 s, so the splash delay ends in
        // that window; with no token it opens the guide.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900))
        assertNull(started())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        // nextStartedActivity consumes the intent, so the final check sees only the start made by
        // the second splash.
        assertEquals(GuideActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)

        // With a token stored, the same 2 s delay routes to Home instead.
        AppPreference.savePreference(app, "token", "some-token")
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(HomeActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun guideShowsThreePagesWithTheirDotAndOpensLogin() {
        val guide = launch(GuideActivity::class.java)
        val b = guide.binding
        // The pager must hold exactly three pages.
        assertEquals(3, b.viewpager.adapter!!.itemCount)
        val dots = listOf(b.circleFirst, b.circleSecond, b.circleThird)
        // Pages are visited out of order and end back on 0, so each dot must follow the current
        // page and not the order of moves.
        for (page in listOf(1, 2, 0)) {
            b.viewpager.setCurrentItem(page, false)
            shadowOf(Looper.getMainLooper()).idle()
            dots.forEachIndexed { i, dot ->
                val expected = if (i == page) R.drawable.circle_yello else R.drawable.circle_light_blue
                // Only the current page's dot uses circle_yello; the other two use
                // circle_light_blue.
                assertEquals("page $page dot $i", expected, shadowOf(dot.background).createdFromResId)
            }
            // Skip is visible on pages 0 and 1 and hidden on the last page.
            assertEquals(page != 2, b.skipLayout.visibility == View.VISIBLE)
        }
        b.skipLayout.performClick()
        next(guide, LoginActivity::class.java)
        // After Skip opens login, the pager is moved to its last page to show that Next opens
        // login as well.
        b.viewpager.setCurrentItem(2, false)
        b.nextLayout.performClick()
        next(guide, LoginActivity::class.java)
    }

    @Test
    fun registerVerifiesTheSentCodeSetsAPasswordAndLogsIn() {
        val mobile = newMobile()
        val login = launch(LoginActivity::class.java)
        // Register and forgot share resetThroughOtp; only the link clicked and the expected type
        // differ.
        val back = resetThroughOtp(login, login.binding.tvRegisterNow, "register", mobile, "5678")
        // The server already holds the new password before any login is tried.
        assertEquals("5678", server.user(mobile).password)
        val token = logInToHome(back, mobile, "5678")
        // The server maps the stored token back to this mobile, so the token came from this login.
        assertEquals(mobile, server.tokens[token])
    }

    @Test
    fun forgotPasswordSetsANewPasswordThatReplacesTheOld() {
        val mobile = existingUser("1234")
        val login = launch(LoginActivity::class.java)
        val back = resetThroughOtp(login, login.binding.tvForgotPassword, "forgot", mobile, "8642")
        // Logging in with 8642 succeeds, so the reset replaced the old 1234.
        val token = logInToHome(back, mobile, "8642")
        assertEquals(mobile, server.tokens[token])
    }

    @Test
    fun loginChecksEachFieldThenShowsTheServersRefusalThenOpensHome() {
        val mobile = existingUser("1234")
        val login = launch(LoginActivity::class.java)
        // Each call breaks exactly one rule (a 5-digit mobile, a 2-digit password, then the box
        // left unticked), so each message is tied to one check.
        logIn(login, "98765", "1234")
        assertEquals("Please enter valid 10 digit mobile number", snackbarText(login))
        settle()
        logIn(login, mobile, "12")
        assertEquals("Please enter valid 4 digit password", snackbarText(login))
        settle()
        logIn(login, mobile, "1234", agree = false)
        assertEquals("Please checked Agree conditions", snackbarText(login))
        settle()
        // A wrong password passes the local checks and is refused by the server, so its message is
        // awaited, and the token preference stays empty.
        logIn(login, mobile, "4321")
        waitUntil { snackbarText(login) == "Invalid password, please try again" }
        assertEquals("", AppPreference.getPreferenceValueByKey(app, "token"))
        settle()
        val token = logInToHome(login, mobile, "1234")
        // A successful login finishes the login screen and also saves the mobile.
        assertTrue(login.isFinishing)
        assertEquals(mobile, server.tokens[token])
        assertEquals(mobile, AppPreference.getPreferenceValueByKey(app, "mobile"))
    }

    @Test
    fun termsLinkShowsTheServersPolicyHtml() {
        val login = launch(LoginActivity::class.java)
        login.binding.tvTermsConditions.performClick()
        val web = next(login, WebActivity::class.java)
        assertEquals("Terms & Conditions", web.binding.tvTitle.text.toString())
        // The page loads asynchronously; the HTML passed to the WebView must be the catalogue's
        // terms_html, and the progress bar is hidden afterwards.
        waitUntil { shadowOf(web.binding.webView).lastLoadDataWithBaseURL != null }
        assertEquals(server.catalogue.get("terms_html").asString, shadowOf(web.binding.webView).lastLoadDataWithBaseURL.data)
        assertEquals(View.GONE, web.binding.pbar.visibility)
    }

    @Test
    fun privacyLinkOpensThePrivacyPolicyAndSaysWhenItCannotLoad() {
        // Set before launch so the policy request fails; the screen must still hide its progress
        // bar and show the error.
        serverUnreachable()
        val login = launch(LoginActivity::class.java)
        login.binding.tvPrivacyPolicy.performClick()
        val web = next(login, WebActivity::class.java)
        assertEquals("Privacy Policy", web.binding.tvTitle.text.toString())
        waitUntil { snackbarText(web) == "Error, Please try again" }
        assertEquals(View.GONE, web.binding.pbar.visibility)
    }

    @Test
    fun callAndWhatsappIconsReachSupport() {
        val login = launch(LoginActivity::class.java)
        login.binding.ivCall.performClick()
        // Each started intent is consumed in turn, so the two clicks are checked in order.
        val call = shadowOf(login).nextStartedActivity
        // Call dials the support number, and the chat icon opens a link for the same digits
        // prefixed with 91.
        assertEquals(Intent.ACTION_DIAL to "tel:5550100123", call.action to call.dataString)
        login.binding.ivWhastapp.performClick()
        val chat = shadowOf(login).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW to "https://api.whatsapp.com/send?phone=915550100123", chat.action to chat.dataString)
    }

    @Test
    fun eachAccountFormRefusesShortInputWithItsMessage() {
        val enter = launch(
            EnterMobileNumberActivity::class.java,
            Intent(app, EnterMobileNumberActivity::class.java).putExtra("type", "register")
        )
        // Five digits and a space fall short of ten digits whether or not the screen trims the
        // input.
        enter.binding.etMobileNumber.setText("98765 ")
        enter.binding.btnContinue.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Please enter valid 10 digit mobile number", snackbarText(enter))

        // The OTP screen sends a code on opening, so its success snackbar is awaited and cleared
        // before the 3-digit code is tried.
        val mobile = existingUser("1234")
        val otp = otpScreen(mobile, "forgot")
        waitUntil { snackbarText(otp) == "OTP sent successfully" }
        settle()
        otp.binding.etOTPCode.setText("123")
        otp.binding.btnContinue.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The expected text keeps its trailing space, exactly as the screen shows it.
        assertEquals("Please enter 4 digit OTP ", snackbarText(otp))
        settle()

        val set = launch(
            SetPasswordActivity::class.java,
            Intent(app, SetPasswordActivity::class.java).putExtra("mobile", mobile)
        )
        // Two digits padded with spaces also fail the 4-digit password check.
        set.binding.etOTPCode.setText(" 12 ")
        set.binding.btnContinue.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Please enter 4 digit password", snackbarText(set))
        // No screen was started and the server still holds 1234, so the refusal happened before
        // any request.
        assertNull(started())
        assertEquals("1234", server.user(mobile).password)
    }

    @Test
    fun otpScreenRefusesAWrongCodeAndARegisteredMobile() {
        val mobile = existingUser("1234")
        val otp = otpScreen(mobile, "forgot")
        waitUntil { snackbarText(otp) == "OTP sent successfully" }
        settle()
        val code = server.lastOtp(mobile)!!
        // Picks a code that always differs from the one sent.
        otp.binding.etOTPCode.setText(if (code == "0000") "1111" else "0000")
        otp.binding.btnContinue.performClick()
        waitUntil { snackbarText(otp) == "Invalid OTP, please try again" }
        assertNull(started())

        // Opening the register flow for a mobile that is already registered closes the screen with
        // a toast.
        val again = otpScreen(mobile, "register")
        waitUntil { again.isFinishing }
        assertEquals("This mobile number is already registered, please login", ShadowToast.getTextOfLatestToast())
        // lastOtp still returns the earlier code, so the refused register issued no new OTP.
        assertEquals(code, server.lastOtp(mobile))
    }
}
