/*
 * Exercises a test attempt in AttendTestActivity against the test server: answering, clearing,
 * marking for review, moving between questions, the subject filter dialog, text size, pausing and
 * resuming, running out of time, reattempts reviewed on the device, and error paths. attend builds
 * the extras for a free test and waits until the first question or an error is shown. Outcomes are
 * checked through the attempts the server recorded for the user. Cases that must send nothing call
 * letRequestsLand first and then check that this list is still empty.
 */
package com.synevel

import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.synevel.ui.test_series.attend_test.AttendTestActivity
import com.synevel.ui.test_series.result.ResultAnalysisActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Helpers shared by AttemptTest and ResultTest. */
abstract class TestSeriesBase : PortalTestBase() {

    /**
     * Keeps only this user's recorded pauses and submits, so each test sees only the attempts it
     * made.
     */
    protected fun attempts(mobile: String) = server.attempts.filter { it.mobile == mobile }

    /** Every view under [root], [root] included. */
    protected fun allViews(root: View): List<View> =
        listOf(root) + if (root is ViewGroup) (0 until root.childCount).flatMap { allViews(root.getChildAt(it)) } else emptyList()

    /** Lays out a RecyclerView (e.g. one in a dialog) so that its rows exist. */
    protected fun laidOut(rv: RecyclerView): RecyclerView {
        // Exact 1080 by 1920 specs give the list a phone-sized area, so its adapter creates a row
        // for each subject before the rows are read.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 1920)
        return rv
    }

    /**
     * Fails if the dialog has no view with that id.
     */
    protected fun Dialog.text(id: Int): String = findViewById<TextView>(id).text.toString()

    /**
     * The resource id the background drawable was built from, used to compare state colours.
     */
    protected fun background(v: View) = shadowOf(v.background).createdFromResId
}

class AttemptTest : TestSeriesBase() {

    /** The extras TestListAdapter passes for free test 1 (answers a, b, d, b) or free test 4 (b, b, a, b). */
    private fun attend(id: String, vararg extra: Pair<String, String>): AttendTestActivity {
        // Values line up with the keys at 777: title, question count, total marks, negative mark
        // per wrong answer and minutes. Test 1 gives 8 / 4 = 2 marks per question and 10 minutes
        // (600 s), and test 4 gives 1 mark and 5 minutes.
        val values = if (id == "1") listOf("SSC Free Mock Test 1", "4", "8", "0.5", "10")
        else listOf("Banking Free Practice Test", "4", "4", "0.25", "5")
        val intent = Intent(app, AttendTestActivity::class.java).putExtra("id", id)
        listOf("title", "no_of_question", "marks", "negative_mark", "time").forEachIndexed { i, k ->
            intent.putExtra(k, values[i])
        }
        // Extra pairs such as is_reattempt are added after the base keys.
        extra.forEach { intent.putExtra(it.first, it.second) }
        val activity = launch(AttendTestActivity::class.java, intent)
        // Ready when the question number shows, or when a snackbar reports a failed load, so error
        // cases return as well.
        waitUntil { activity.binding.tvNoQuestion.text.isNotEmpty() || snackbarText(activity) != null }
        return activity
    }

    private fun idleFor(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    /** Gives a request the app may have started time to reach the server, before checking that none did. */
    private fun letRequestsLand() {
        // A real sleep gives background network work time to run, and the idle then delivers any
        // result on the main thread.
        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun question(a: AttendTestActivity) = a.binding.tvNoQuestion.text.toString()

    /** The question circles of the open subject filter dialog, by subject. */
    private fun filterRows(): Map<String, List<TextView>> {
        // associate keeps row order, so the map keys list subjects in the order the dialog shows
        // them.
        val rv = laidOut(ShadowDialog.getLatestDialog().findViewById(R.id.rvQuestions))
        return (0 until rv.childCount).map { rv.getChildAt(it) }.associate { row ->
            row.findViewById<TextView>(R.id.tvSubject).text.toString() to
                allViews(row).filter { it.id == R.id.tvQuestion }.map { it as TextView }
        }
    }

    @Test
    fun attemptAnswersMarksJumpsAndSubmitsMarksComputedFromTheAnswers() {
        // Q1 right, Q2 wrong, Q3 marked for review and left empty, Q4 answered then cleared; this
        // mix yields the counts and marks checked below.
        val user = loggedIn()
        online()
        val a = attend("1")
        val b = a.binding
        assertEquals("Q1", question(a))
        b.selectALayout.performClick()                 // right
        assertTrue(b.radioA.isChecked)
        b.forwardQuestion.performClick()
        assertEquals("Q2", question(a))
        // Moving on shows the next question with no option checked.
        assertFalse(b.radioA.isChecked)
        b.selectCLayout.performClick()                 // wrong: b is right
        b.tvNext.performClick()
        b.btnMarkReview.performClick()                 // Q3 marked for review
        assertEquals("mark review for later", ShadowToast.getTextOfLatestToast())
        b.tvNext.performClick()
        b.selectDLayout.performClick()
        b.btnClear.performClick()                      // Q4 left unanswered
        assertFalse(b.radioD.isChecked)
        b.backQuestion.performClick()
        b.backQuestion.performClick()
        assertEquals("Q2", question(a))
        // Going back restores Q2's stored choice c.
        assertTrue(b.radioC.isChecked)

        b.menu.performClick()
        val filter = ShadowDialog.getLatestDialog()
        // Tapping circle 1 in the Mathematics row closes the dialog and jumps to Q1 with its
        // answer still checked.
        filterRows()["Mathematics"]!!.single { it.text == "1" }.performClick()
        assertFalse(filter.isShowing)
        assertEquals("Q1", question(a))
        assertTrue(b.radioA.isChecked)

        System.setProperty("robolectric.useRealSpinnerSelection", "true")  // the selected row, as a tap gives
        try {
            // Position 2 gives 18 sp; textSize is in pixels, so it is divided by scaledDensity to
            // get back to sp.
            b.spinnerTextSize.setSelection(2)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))  // a frame lays it out and reports it
        } finally {
            System.clearProperty("robolectric.useRealSpinnerSelection")
        }
        assertEquals(18f, b.tvQuestion.textSize / a.resources.displayMetrics.scaledDensity, 0.01f)

        b.btnSubmit.performClick()
        val submit = ShadowDialog.getLatestDialog()
        // 4 total, 2 answered, 1 not attended and 1 for review: cleared Q4 counts as not attended,
        // and marked Q3 counts only under review.
        assertEquals(listOf("4", "2", "1", "1"),
            listOf(R.id.tvTotalQuestions, R.id.tvAnswered, R.id.tvNotAttend, R.id.tvMarkForReview).map { submit.text(it) })
        submit.findViewById<View>(R.id.btnSubmit).performClick()
        waitUntil { a.isFinishing }

        val done = attempts(user.mobile).single()
        assertEquals("done", done.status)
        // The server record counts Q3 and Q4 both as not answered, so its not-answered total is 2,
        // not the dialog's 1.
        assertEquals(listOf(1, 1, 2, 2), listOf(done.correct, done.inCorrect, done.totalAttendQuestion, done.totalNotAnswerQuestion))
        assertEquals(1.5, done.marks, 1e-9)                 // 1 x 8/4 - 1 x 0.5
        assertEquals(0.5, done.negativeMark, 1e-9)
        // Only answered questions are sent, each as question id and chosen option.
        assertEquals(listOf("101:a", "102:c"), done.answers.map { "${it.questionId}:${it.userSelectedAns}" })
        assertEquals("Test submitted successfully", ShadowToast.getTextOfLatestToast())
        val result = shadowOf(a).nextStartedActivity
        assertEquals(ResultAnalysisActivity::class.java.name, result.component!!.className)
        // The result screen opens with the same test id.
        assertEquals("1", result.getStringExtra("id"))
    }

    @Test
    fun pauseKeepsAnswersAndTimeUsedAndReopeningRestoresThem() {
        val user = loggedIn()
        online()
        val a = attend("1")
        a.binding.selectBLayout.performClick()
        a.binding.tvNext.performClick()
        a.binding.selectDLayout.performClick()
        // 65 s of main-looper time pass before the pause.
        idleFor(65)
        a.binding.ivPause.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnYes).performClick()
        waitUntil { a.isFinishing }
        val paused = attempts(user.mobile).single()
        assertEquals("push", paused.status)
        // The recorded time may differ from 65 s by up to 1 s.
        assertEquals(65.0, paused.time, 1.0)
        assertEquals(listOf("101:b", "102:d"), paused.answers.map { "${it.questionId}:${it.userSelectedAns}" })

        val again = attend("1")
        assertEquals("Q2", question(again))                  // the last answered question
        assertTrue(again.binding.radioD.isChecked)
        again.binding.backQuestion.performClick()
        assertTrue(again.binding.radioB.isChecked)
        // Time left is 600 s minus the time used; with 65 s used that is 535 s, shown as 00:08:55.
        val left = 600 - Math.round(paused.time)
        assertEquals(String.format("00:%02d:%02d", left / 60, left % 60), again.binding.tvTimeLeft.text.toString())
    }

    @Test
    fun reattemptReviewsTheAnswersLocallyAndSendsNothing() {
        val user = loggedIn()
        online()
        // With is_reattempt set to yes, confirming the submit opens a review dialog and sends
        // nothing.
        val a = attend("1", "is_reattempt" to "yes")
        a.binding.selectCLayout.performClick()             // Q1 wrong: a is right
        a.binding.btnSubmit.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnSubmit).performClick()
        val review = ShadowDialog.getLatestDialog()
        assertTrue(review.isShowing)
        assertEquals("Q1", review.text(R.id.tvQuestionNumber))
        // The review paints the right option green and the chosen wrong option red, with a wrong
        // mark beside C.
        assertEquals(R.drawable.selected_green, shadowOf(review.findViewById<View>(R.id.selectALayout).background).createdFromResId)
        assertEquals(R.drawable.selected_red, shadowOf(review.findViewById<View>(R.id.selectCLayout).background).createdFromResId)
        assertEquals(R.mipmap.wrong_red, shadowOf(review.findViewById<View>(R.id.ivWrongRightC).background).createdFromResId)
        // Inside the review, back from Q1 wraps to Q4 and forward from Q4 wraps to Q1.
        review.findViewById<View>(R.id.backQuestion).performClick()
        assertEquals("Q4", review.text(R.id.tvQuestionNumber))
        review.findViewById<View>(R.id.forwardQuestion).performClick()
        assertEquals("Q1", review.text(R.id.tvQuestionNumber))
        letRequestsLand()
        assertTrue(attempts(user.mobile).isEmpty())
        // The attempt screen stays open behind the review.
        assertFalse(a.isFinishing)
    }

    @Test
    fun timeUpSubmitsTheTestAndReviewsAReattempt() {
        val user = loggedIn()
        online()
        // Test 4 allows 5 minutes, so 301 s of idling passes the deadline and submits on its own.
        val a = attend("4")
        a.binding.selectBLayout.performClick()             // right
        idleFor(5 * 60 + 1)
        waitUntil { a.isFinishing }
        val done = attempts(user.mobile).single()
        assertEquals("done", done.status)
        assertEquals(1, done.correct)
        // One right answer at 4 / 4 = 1 mark each gives 1.0, and the full 300 s is recorded as the
        // time.
        assertEquals(1.0, done.marks, 1e-9)
        assertEquals(300.0, done.time, 1.0)
        assertEquals(ResultAnalysisActivity::class.java.name, shadowOf(a).nextStartedActivity.component!!.className)

        val again = attend("4", "is_reattempt" to "yes")
        again.binding.selectALayout.performClick()         // wrong
        idleFor(5 * 60 + 1)
        // A timed-out reattempt shows the time-up toast and then the review dialog.
        assertEquals("Exam time up....", ShadowToast.getTextOfLatestToast())
        val review = ShadowDialog.getLatestDialog()
        assertTrue(review.isShowing)
        assertEquals("Reattempt Result", review.text(R.id.tvTitle))
        letRequestsLand()
        // The only record is still the first submit, so the timed-out reattempt sent nothing.
        assertEquals(listOf(done), attempts(user.mobile))
        assertFalse(again.isFinishing)
    }

    @Test
    fun navigationWrapsBackOnlyAndForwardOnTheLastOpensTheSubmitDialog() {
        val user = loggedIn()
        online()
        val a = attend("1")
        // Back from Q1 wraps to Q4, but forward from Q4 opens the submit dialog and stays on Q4.
        a.binding.backQuestion.performClick()
        assertEquals("Q4", question(a))
        a.binding.forwardQuestion.performClick()
        val submit = ShadowDialog.getLatestDialog()
        assertTrue(submit.isShowing)
        assertEquals("Q4", question(a))
        // Nothing has been answered, so all 4 questions count as not attended.
        assertEquals(listOf("4", "0", "4", "0"),
            listOf(R.id.tvTotalQuestions, R.id.tvAnswered, R.id.tvNotAttend, R.id.tvMarkForReview).map { submit.text(it) })
        // The cross closes the dialog without submitting.
        submit.findViewById<View>(R.id.ivCross).performClick()
        assertFalse(submit.isShowing)
        a.binding.ivBack.performClick()                    // pause dialog: No keeps the test going
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnNO).performClick()
        // No request reached the server and the screen stays open.
        letRequestsLand()
        assertFalse(a.isFinishing)
        assertTrue(attempts(user.mobile).isEmpty())
    }

    @Test
    fun subjectFilterGroupsQuestionsBySubjectAndColoursTheirState() {
        // online() is not called, because nothing is submitted here.
        loggedIn()
        val a = attend("4")                                // Reasoning, English, Reasoning, English
        a.binding.selectBLayout.performClick()
        a.binding.tvNext.performClick()
        a.binding.btnMarkReview.performClick()
        a.binding.menu.performClick()
        val rows = filterRows()
        assertEquals(listOf("Reasoning", "English"), rows.keys.toList())
        // Circles keep their test numbers inside each subject: Reasoning has 1 and 3, English has
        // 2 and 4.
        assertEquals(listOf("1", "3"), rows["Reasoning"]!!.map { it.text.toString() })
        assertEquals(listOf("2", "4"), rows["English"]!!.map { it.text.toString() })
        val colour = { v: TextView -> shadowOf(v.background).createdFromResId }
        // Answered Q1 is green, Q2 marked for review is red, and unvisited 3 and 4 are white.
        assertEquals(listOf(R.drawable.circle_green, R.drawable.circle_white), rows["Reasoning"]!!.map(colour))
        assertEquals(listOf(R.drawable.circle_red, R.drawable.circle_white), rows["English"]!!.map(colour))
        // Tapping English's second circle jumps to Q4.
        rows["English"]!![1].performClick()
        assertEquals("Q4", question(a))
    }

    @Test
    fun attemptErrorPathsShowMessagesAndSendNothing() {
        val user = loggedIn()
        val paid = launch(AttendTestActivity::class.java, Intent(app, AttendTestActivity::class.java)
            .putExtra("id", "2").putExtra("title", "SSC Full Mock Test 1").putExtra("no_of_question", "4")
            .putExtra("marks", "8").putExtra("negative_mark", "0.5").putExtra("time", "15"))
        waitUntil { snackbarText(paid) != null }
        assertEquals("Error, Please try later", snackbarText(paid))   // 403: package not bought
        // The refused load leaves no question number and hides both arrows.
        assertEquals("", question(paid))
        assertFalse(paid.binding.forwardQuestion.isShown || paid.binding.backQuestion.isShown)

        // The test loads without the INTERNET capability, but the submit stops on the device with
        // the no-internet text and the screen stays open.
        val offline = attend("1")                          // no INTERNET capability
        offline.binding.selectALayout.performClick()
        offline.binding.btnSubmit.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnSubmit).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(offline.getString(R.string.no_internet), snackbarText(offline))
        assertFalse(offline.isFinishing)

        online()
        val failed = attend("1")
        // The server is made unreachable only after loading, so only the submit request fails.
        serverUnreachable()
        failed.binding.btnSubmit.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnSubmit).performClick()
        waitUntil { snackbarText(failed) != null }
        assertEquals("Error, Please try again", snackbarText(failed))
        assertFalse(failed.isFinishing)
        // None of the three cases left an attempt on the server.
        assertTrue(attempts(user.mobile).isEmpty())
    }
}
