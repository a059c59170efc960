/*
 * Drives the profile, edit-profile, contact-us and feedback screens under Robolectric against the
 * shared portal server, and checks both what the screens show and what the server keeps. Each test
 * signs in with loggedIn, launches an activity or follows one started by a click, then uses
 * waitUntil to let the screen's server calls finish. Server state such as the user's fields and
 * the contacts and feedback lists is read directly, to prove that a request arrived or that none
 * was sent. The small helpers below wrap the main looper, the queue of started intents and the
 * toast shadow that every test relies on.
 */
package com.synevel

import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import com.synevel.ui.home.HomeActivity
import com.synevel.ui.home.HomeFragment
import com.synevel.ui.home.feedback.FeedbackFragment
import com.synevel.ui.profile.ContactUsActivity
import com.synevel.ui.profile.EditProfileActivity
import com.synevel.ui.profile.FeedbackActivity
import com.synevel.ui.profile.MyPurchaseTestPackagesAdapter
import com.synevel.ui.profile.ProfileActivity
import com.synevel.utilities.AppPreference
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** A phone-sized screen, so the purchased packages below the profile card are laid out. */
@Config(qualifiers = "w411dp-h891dp")
class ProfileTest : PortalTestBase() {

    /**
     * Runs the main looper's queued tasks once without waiting, which is enough for UI work that
     * needs no server reply.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Waits until the last started activity is [type] (and leaves it there). */
    private fun waitForStart(from: Activity, type: Class<*>) =
        waitUntil { shadowOf(from).peekNextStartedActivity()?.component?.className == type.name }

    /**
     * ShadowToast is reset first so that a toast left over from an earlier click cannot be
     * returned; null means this click showed no toast at all.
     */
    private fun toastAfter(button: View): String? {
        ShadowToast.reset()
        button.performClick()
        idle()
        return ShadowToast.getTextOfLatestToast()
    }

    /**
     * Covers the whole path for a user with no name: home redirects to edit profile, the saved
     * form reaches the server, and the profile screen shows the update together with the purchased
     * package.
     */
    @Test
    fun namelessProfileOpensEditProfileAndSavedUpdateShowsOnProfileWithPurchases() {
        // An empty name makes HomeActivity start EditProfileActivity as soon as its profile
        // arrives, and the purchase of package "1" is what the profile screen later lists.
        val user = loggedIn(name = "")
        user.purchases.add("1")
        val home = launch(HomeActivity::class.java)
        waitForStart(home, EditProfileActivity::class.java)
        // Pops home's EditProfileActivity intent, so the next intent read from home is the
        // ProfileActivity started by the drawer click.
        shadowOf(home).nextStartedActivity

        home.binding.rightDrawer.profileLayout.performClick()
        // Built through a controller rather than launch, so the same instance can be paused and
        // resumed later to make it reload.
        val profileController = Robolectric.buildActivity(ProfileActivity::class.java,
            shadowOf(home).nextStartedActivity).setup()
        val profile = profileController.get()
        // ProfileActivity also sends a nameless user on to EditProfileActivity.
        waitForStart(profile, EditProfileActivity::class.java)
        val edit = next(profile, EditProfileActivity::class.java)
        // The submit button shows again once the profile load has settled, so the fields are typed
        // into only after the loaded values are in place.
        waitUntil { edit.binding.btnSubmit.visibility == View.VISIBLE }
        with(edit.binding) {
            etName.setText("Asha Rao")
            etEmail.setText("asha@example.com")
            // Spinner position 1 is saved as "Female", as the server-side check below shows.
            genderSp.setSelection(1)
            selectState.setText("Kerala")
            selectCity.setText("Kochi")
            selectDOB.performClick()
            (ShadowDialog.getLatestDialog() as DatePickerDialog).apply {
                // DatePicker months are zero-based, so (2001, 3, 12) is 12 April, shown as
                // "12-4-2001": day, one-based month and year, none of them padded.
                updateDate(2001, 3, 12)
                getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            }
            idle()
            assertEquals("12-4-2001", selectDOB.text.toString())
            btnSubmit.performClick()
        }
        // The edit screen finishes only after the server has accepted the update.
        waitUntil { edit.isFinishing }
        assertEquals("Profile updated successfully", ShadowToast.getTextOfLatestToast())
        // These values are read from the server's own User object, which proves that the update
        // was sent and not just shown on screen.
        assertEquals(listOf("Asha Rao", "asha@example.com", "Female", "Kerala", "Kochi", "12-4-2001"),
            listOf(user.name, user.email, user.gender, user.state, user.city, user.dob))

        // Pausing and resuming makes the profile screen fetch the user again; waiting for the new
        // name gives that fetch time to land.
        profileController.pause().resume()
        waitUntil { profile.binding.tvName.text.toString() == "Asha Rao" }
        with(profile.binding) {
            assertEquals(user.mobile, tvMobile.text.toString())
            assertEquals("asha@example.com", tvEmail.text.toString())
            assertEquals("Kerala", tvState.text.toString())
            assertEquals("Kochi", tvCity.text.toString())
            // The adapter is set once purchases have loaded; the single purchase "1" gives exactly
            // one row, whose name comes from the catalogue entry for package 1.
            waitUntil { rvMyPackages.adapter != null }
            assertEquals(1, rvMyPackages.adapter!!.itemCount)
            idle()
            // The idle above lets the row be laid out, so that a holder exists for position 0.
            val row = rvMyPackages.findViewHolderForAdapterPosition(0) as MyPurchaseTestPackagesAdapter.ViewHolder
            assertEquals("SSC Starter Test Series", row.binding.tvPackageName.text)
        }
    }

    @Test
    fun contactUsMessageIsKeptByServer() {
        val user = loggedIn()
        val home = launch(HomeActivity::class.java)
        home.binding.rightDrawer.contactUsLayout.performClick()
        val contact = next(home, ContactUsActivity::class.java)
        contact.binding.etTitle.setText("Fees")
        // The spaces around the message are trimmed before sending, so the server keeps the text
        // without them.
        contact.binding.etMessage.setText("  Is there a student discount?  ")
        contact.binding.btnSubmit.performClick()
        waitUntil { contact.isFinishing }
        assertEquals("Thank You for contact us , soon we will update you ", ShadowToast.getTextOfLatestToast())
        // single fails on zero entries and on more than one, so a duplicate submission would fail
        // the test as surely as a missing one.
        val sent = server.contacts.single { it.mobile == user.mobile }
        assertEquals("Fees", sent.title)
        assertEquals("Is there a student discount?", sent.message)
    }

    @Test
    fun contactUsIconsOpenTheChannels() {
        // No loggedIn is needed, because the icons start intents without calling the server.
        val contact = launch(ContactUsActivity::class.java)
        val opened = with(contact.binding) { listOf(ivYoutube, ivInstagram, ivTelegram, ivWhatsapp) }.map {
            it.performClick()
            // Each click's intent is popped in turn, giving the action, the data URI and the
            // target package for each of the four icons.
            shadowOf(contact).nextStartedActivity.let { i -> listOf(i.action, i.dataString, i.`package`) }
        }
        assertEquals(listOf(
            listOf(Intent.ACTION_VIEW, "https://www.youtube.com/@ExampleChannel", "com.google.android.youtube"),
            listOf(Intent.ACTION_VIEW, "http://instagram.com/_u/example_account", "com.instagram.android"),
            listOf(Intent.ACTION_VIEW, "https://t.me/ExampleChannel", "org.telegram.messenger"),
            listOf(Intent.ACTION_VIEW, "https://api.whatsapp.com/send?phone=910000000000", null)
        ), opened)
    }

    @Test
    fun feedbackFromScreenAndHomeTabIsKeptByServer() {
        val user = loggedIn()
        val home = launch(HomeActivity::class.java)
        home.binding.rightDrawer.feedbackLayout.performClick()
        val screen = next(home, FeedbackActivity::class.java)
        // A rating of 3.5 is stored as the string "3.5", and the 5f given later is stored as
        // "5.0".
        screen.binding.rateBar.rating = 3.5f
        screen.binding.etMessage.setText("Helpful tests")
        screen.binding.btnSubmit.performClick()
        waitUntil { screen.isFinishing }
        assertEquals("Thank You for rate us ", ShadowToast.getTextOfLatestToast())

        // The feedback tab puts a FeedbackFragment in frameLayout, and after a successful submit
        // home swaps HomeFragment back in; that swap is the wait condition.
        home.binding.homeFeedback.performClick()
        idle()
        val tab = home.supportFragmentManager.findFragmentById(R.id.frameLayout) as FeedbackFragment
        tab.binding.rateBar.rating = 5f
        tab.binding.etMessage.setText("Great leaderboard")
        tab.binding.btnSubmit.performClick()
        waitUntil { home.supportFragmentManager.findFragmentById(R.id.frameLayout) is HomeFragment }
        // Filtering by this user's mobile leaves out entries from the data file and from other
        // tests, and the list order proves the screen's entry came before the tab's.
        val sent = server.feedback.filter { it.mobile == user.mobile }.map { it.rating to it.message }
        assertEquals(listOf("3.5" to "Helpful tests", "5.0" to "Great leaderboard"), sent)
    }

    @Test
    fun formsNameTheFirstEmptyFieldAndSendNothing() {
        val user = loggedIn(name = "")
        val edit = launch(EditProfileActivity::class.java)
        waitUntil { edit.binding.btnSubmit.visibility == View.VISIBLE }
        with(edit.binding) {
            // A field is filled only after its message has appeared, so each submit proves the
            // order of the checks: name, email, state, city, then DOB.
            assertEquals("Please enter name", toastAfter(btnSubmit))
            etName.setText("Asha")
            assertEquals("Please enter email", toastAfter(btnSubmit))
            etEmail.setText("asha@example.com")
            assertEquals("Please enter state", toastAfter(btnSubmit))
            selectState.setText("Kerala")
            assertEquals("Please enter city", toastAfter(btnSubmit))
            selectCity.setText("Kochi")
            assertEquals("Please select DOB", toastAfter(btnSubmit))
        }

        val contact = launch(ContactUsActivity::class.java)
        // A title made only of spaces counts as empty, and so does the feedback message of a
        // single space further down.
        contact.binding.etTitle.setText("   ")
        contact.binding.etMessage.setText("Hello")
        contact.binding.btnSubmit.performClick()
        waitUntil { snackbarText(contact) == "Please enter title" }
        contact.binding.etTitle.setText("Fees")
        contact.binding.etMessage.setText("")
        contact.binding.btnSubmit.performClick()
        waitUntil { snackbarText(contact) == "Please enter message" }

        val feedback = launch(FeedbackActivity::class.java)
        feedback.binding.etMessage.setText("Nice")
        feedback.binding.btnSubmit.performClick()
        // The expected text ends in a space, because the comparison with the snackbar text is
        // exact.
        waitUntil { snackbarText(feedback) == "Please select rating " }
        feedback.binding.rateBar.rating = 2f
        feedback.binding.etMessage.setText(" ")
        feedback.binding.btnSubmit.performClick()
        waitUntil { snackbarText(feedback) == "Please enter feedback" }

        // No request went out: a sent form hides its button until the answer comes.
        assertTrue(listOf(edit.binding.btnSubmit, contact.binding.btnSubmit, feedback.binding.btnSubmit)
            .all { it.visibility == View.VISIBLE })
        // The name saved on the server is still empty, so no edit request reached it.
        assertEquals("", user.name)
        assertTrue(server.contacts.none { it.mobile == user.mobile } && server.feedback.none { it.mobile == user.mobile })
    }

    @Test
    fun failedProfileLoadGivesBackTheEditAndSubmitButtons() {
        // All requests now fail to connect, and both screens must still hide their progress bars
        // and bring their buttons back.
        serverUnreachable()
        val profile = launch(ProfileActivity::class.java)
        waitUntil { profile.binding.btnEditProfile.visibility == View.VISIBLE }
        assertEquals(View.GONE, profile.binding.pbar.visibility)
        val edit = launch(EditProfileActivity::class.java)
        waitUntil { edit.binding.btnSubmit.visibility == View.VISIBLE }
        assertEquals(View.GONE, edit.binding.pbar.visibility)
    }

    @Test
    fun editProfileIsFilledFromServerAndShowsServerRefusal() {
        // The server already holds a full profile, which EditProfileActivity loads into the form.
        val user = loggedIn("Ravi Kumar")
        user.email = "ravi@example.com"
        user.gender = "Other"
        user.state = "Goa"
        user.city = "Panaji"
        user.dob = "1-2-1999"
        val edit = launch(EditProfileActivity::class.java)
        waitUntil { edit.binding.btnSubmit.visibility == View.VISIBLE }
        with(edit.binding) {
            assertEquals(listOf("Ravi Kumar", "ravi@example.com", "Goa", "Panaji", "1-2-1999"),
                listOf(etName, etEmail, selectState, selectCity, selectDOB).map { it.text.toString() })
            // The spinner selects the entry equal to the server's "Other".
            assertEquals("Other", genderSp.selectedItem)
            etName.setText("Ravi K")
            // This address has no "@"; the update is refused, so the screen stays open and the
            // server's user keeps the old name.
            etEmail.setText("ravi-at-example")
            btnSubmit.performClick()
        }
        waitUntil { snackbarText(edit) == "Please enter a valid email address" }
        assertFalse(edit.isFinishing)
        assertEquals("Ravi Kumar", user.name)
        // The "name" preference stays empty, because a refused update stores nothing locally.
        assertEquals("", AppPreference.getPreferenceValueByKey(edit, "name"))
    }
}
