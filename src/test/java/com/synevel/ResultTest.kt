/*
 * Tests the result analysis and answer review screens for test 1, using attempts placed directly
 * in the server's attempt list. finishedTest1 seeds a finished attempt for a user, test1 builds
 * the launch intent with the extras these screens read, and openReview waits until the review
 * shows either a question or an error. The tests cover ranking and figures, moving through the
 * review and its filter dialog, the server's refusal for an unsubmitted test, an unreachable
 * server, and a refused token.
 */
package com.synevel

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.synevel.ui.test_series.result.ResultAnalysisActivity
import com.synevel.ui.test_series.review.ReviewTestActivity
import com.synevel.utilities.AppPreference
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import portal.Attempt
import java.time.Instant

class ResultTest : TestSeriesBase() {

    /** A finished attempt at test 1: Q1 a (right), Q2 c (wrong), Q3 unanswered, Q4 b (right), in 150 s. */
    private fun finishedTest1(mobile: String) {
        val answers = listOf(Attempt.Answer("101", "a"), Attempt.Answer("102", "c"), Attempt.Answer("105", "b"))
        // The id is "r" plus the mobile, so each user's seeded attempt gets its own id.
        server.attempts.add(Attempt("r$mobile", mobile, "1", "done", 3, 1, 2, 1, 3.5, 0.5, 150.0, answers, Instant.now()))
    }

    /** The extras TestListAdapter (and AttendTestActivity) pass for test 1; ReviewTestActivity takes "test_id". */
    private fun test1(type: Class<*>, idKey: String = "id") = Intent(app, type).putExtra(idKey, "1")
        .putExtra("title", "SSC Free Mock Test 1").putExtra("no_of_question", "4").putExtra("marks", "8").putExtra("time", "10")

    /**
     * The wait ends either when the question label fills or when a snackbar appears, so it covers
     * both a loaded review and a refused one.
     */
    private fun openReview(intent: Intent): ReviewTestActivity {
        val review = launch(ReviewTestActivity::class.java, intent)
        waitUntil { review.binding.tvQuestionNumber.text.isNotEmpty() || snackbarText(review) != null }
        return review
    }

    /**
     * Shorthand for a view's text as a String.
     */
    private fun TextView.s() = text.toString()

    @Test
    fun resultAndLeaderboardTabsShowTheRankFiguresAndViewSolutionOpensReview() {
        val user = loggedIn("Result Taker")
        // The board: the data file's 5.5 (Riya Sharma) and 3.5 in 540 s, and this 3.5 in 150 s.
        server.attempts.removeIf { it.testId == "1" && it.mobile.startsWith(TEST_MOBILE_PREFIX) }
        finishedTest1(user.mobile)
        val r = launch(ResultAnalysisActivity::class.java, test1(ResultAnalysisActivity::class.java))
        val b = r.binding
        waitUntil { b.layout_2.visibility == View.VISIBLE }
        // "2/3" means second of three: at the tied 3.5, this 150 s attempt ranks above the 540 s
        // one.
        assertEquals("2/3", b.tvRank.s())
        // Of the derived figures, 150 s shows as "2.50", which is 150/60, and accuracy is 2 right
        // out of 3 attempted, or 66.67%.
        assertEquals(listOf("4", "8", "3.5", "2", "1", "0.5", "3", "1", "0", "2.50", "66.67%"),
            listOf(b.tvTotalQuestions, b.tvTotalMarks, b.tvYourMark, b.tvRightQuestions, b.tvWrongQuestions,
                b.tvNegQuestions, b.tvAttends, b.tvNotAttend, b.tvNotVisited, b.tvTime, b.tvAccuracy).map { it.s() })

        // The leaderboard tab shows the rank list and hides the marks and the view-solution
        // button; resultLayout switches them back.
        b.leaderboardLayout.performClick()
        assertEquals(listOf(View.VISIBLE, View.GONE, View.GONE),
            listOf(b.rankLayout, b.marksLayout, b.btnViewSolution).map { it.visibility })
        val rows = laidOut(b.rvRank)
        assertEquals(3, rows.adapter!!.itemCount)
        val first = rows.getChildAt(0)
        assertEquals(listOf("1", "Riya Sharma"),
            listOf(first.findViewById<TextView>(R.id.tvRank).s(), first.findViewById<TextView>(R.id.title).s()))
        val mine = rows.getChildAt(1)
        assertEquals(listOf("2", "Result Taker", "3.5"),
            listOf(R.id.tvRank, R.id.title, R.id.tvMrks).map { mine.findViewById<TextView>(it).s() })

        b.resultLayout.performClick()
        assertEquals(listOf(View.GONE, View.VISIBLE, View.VISIBLE),
            listOf(b.rankLayout, b.marksLayout, b.btnViewSolution).map { it.visibility })
        // View solution starts the review for the same test, and the title shown there comes from
        // the passed extras.
        b.btnViewSolution.performClick()
        val review = next(r, ReviewTestActivity::class.java)
        waitUntil { review.binding.tvQuestionNumber.text.isNotEmpty() }
        assertEquals("SSC Free Mock Test 1", review.binding.tvTitle.s())
        assertEquals("Q1", review.binding.tvQuestionNumber.s())
    }

    @Test
    fun reviewMarksRightAndWrongAnswersWrapsAroundAndJumpsThroughTheFilter() {
        val user = loggedIn()
        finishedTest1(user.mobile)
        // ReviewTestActivity reads the test id under "test_id", not "id".
        val review = openReview(test1(ReviewTestActivity::class.java, "test_id"))
        val b = review.binding
        val options = listOf(b.selectALayout, b.selectBLayout, b.selectCLayout, b.selectDLayout)
        val icons = listOf(b.ivWrongRightA, b.ivWrongRightB, b.ivWrongRightC, b.ivWrongRightD)
        val white = R.drawable.selected_white
        val shown = { options.map { background(it) } }
        assertEquals(listOf(R.drawable.selected_green, white, white, white), shown())
        // Q1's chosen answer "a" is right, so option A is green and shows the green tick.
        assertEquals(R.mipmap.right_green, background(b.ivWrongRightA))

        b.forwardQuestion.performClick()                   // Q2: b right, c chosen
        assertEquals("Q2", b.tvQuestionNumber.s())
        assertEquals(listOf(white, R.drawable.selected_green, R.drawable.selected_red, white), shown())
        assertEquals(listOf(View.GONE, View.VISIBLE, View.VISIBLE, View.GONE), icons.map { it.visibility })
        assertEquals(R.mipmap.wrong_red, background(b.ivWrongRightC))

        // Two backs from Q2 go to Q1 and then wrap round to Q4.
        b.backQuestion.performClick()
        b.backQuestion.performClick()
        assertEquals("Q4", b.tvQuestionNumber.s())         // back on the first goes to the last
        b.tvNext.performClick()
        assertEquals("Q1", b.tvQuestionNumber.s())         // next on the last goes to the first

        // The menu opens a filter dialog with one circle per question, coloured green for a right
        // answer, red for a wrong one and blue for an unanswered one.
        b.menu.performClick()
        val filter = ShadowDialog.getLatestDialog()
        val rv = laidOut(filter.findViewById(R.id.rvQuestions))
        val circles = allViews(rv).filter { it.id == R.id.tvQuestion }.map { it as TextView }
        assertEquals(listOf("1", "2", "3", "4"), circles.map { it.s() })
        assertEquals(listOf(R.drawable.circle_green, R.drawable.circle_red, R.drawable.circle_blue, R.drawable.circle_green),
            circles.map { background(it) })
        // Clicking the third circle closes the dialog and jumps to Q3.
        circles[2].performClick()
        assertFalse(filter.isShowing)
        assertEquals("Q3", b.tvQuestionNumber.s())         // unanswered: only the right option marked
        assertEquals(listOf(white, white, white, R.drawable.selected_green), shown())
    }

    @Test
    fun resultAndReviewOfAnUnsubmittedTestShowTheServersRefusal() {
        // No attempt is seeded, so the server refuses both the result and the review.
        loggedIn()
        val r = launch(ResultAnalysisActivity::class.java, test1(ResultAnalysisActivity::class.java))
        waitUntil { snackbarText(r) != null }
        assertEquals("You have not submitted this test yet", snackbarText(r))
        // The rank keeps its "0/0" placeholder when no result arrives.
        assertEquals("0/0", r.binding.tvRank.s())

        val review = openReview(test1(ReviewTestActivity::class.java, "test_id"))
        assertEquals("Please submit the test to see its solutions", snackbarText(review))
        assertEquals("", review.binding.tvQuestionNumber.s())
        // Without solutions, the question navigation arrows are not shown.
        assertFalse(review.binding.forwardQuestion.isShown || review.binding.backQuestion.isShown)
    }

    @Test
    fun resultSaysErrorWhenUnreachableAndLogsOutOnARefusedToken() {
        val user = loggedIn()
        // The server is made unreachable before launch, so the very first request fails to
        // connect.
        serverUnreachable()
        val r = launch(ResultAnalysisActivity::class.java, test1(ResultAnalysisActivity::class.java))
        waitUntil { snackbarText(r) != null || r.isFinishing }
        assertEquals("Error, Please try again", snackbarText(r))
        assertFalse(r.isFinishing)
        assertEquals(View.GONE, r.binding.pbar.visibility)
        assertEquals(user.mobile, AppPreference.getPreferenceValueByKey(app, "mobile"))   // still signed in

        // A token the server refuses is an expired session, and logs out.
        server.tokens.remove(AppPreference.getPreferenceValueByKey(app, "token"))
        // Restores the real server URL so that the next request reaches the server and is refused
        // for its token.
        System.setProperty("synevel.base_url", server.baseUrl())
        val refused = launch(ResultAnalysisActivity::class.java, test1(ResultAnalysisActivity::class.java))
        waitUntil { refused.isFinishing }
        // An empty "mobile" preference means the session was cleared.
        assertEquals("", AppPreference.getPreferenceValueByKey(app, "mobile"))
    }
}
