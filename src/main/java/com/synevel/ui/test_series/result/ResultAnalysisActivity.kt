/*
 * Shows a test result screen. init fills the header from the launching intent's string extras and
 * wires the back, solution and tab buttons, then getData fetches the user's rank data in a
 * coroutine. When the body's status is 200, showRank lists the leaderboard and showDetails fills
 * the marks panel, working out the attempted, not visited, time and accuracy figures. The two tab
 * handlers switch one shared set of views between the marks state and the leaderboard state.
 */
package com.synevel.ui.test_series.result

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import com.synevel.databinding.ActivityResultAnalysisBinding
import com.synevel.network.APIClient
import com.synevel.ui.test_series.review.ReviewTestActivity
import com.synevel.utilities.AppDelegate
import com.synevel.utilities.AppPreference

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import retrofit2.HttpException

class ResultAnalysisActivity : AppCompatActivity() {
    lateinit var binding: ActivityResultAnalysisBinding
    /**
     * Test id from the "id" extra; it is sent as test_id both in the rank request and to the
     * review screen.
     */
    private var id: String = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityResultAnalysisBinding.inflate(layoutInflater)
        setContentView(binding.root)
        init()
    }

    private fun init() {

        AppDelegate.stopScreenShot(this)
        binding.marksLayout.visibility = View.GONE
        binding.tvLeaderboard.visibility = View.GONE
        binding.btnViewSolution.visibility = View.GONE
        binding.topLayout.visibility = View.GONE
        // Each extra read here with !! must be present, or init throws before any request is made.
        id = intent.getStringExtra("id")!!
        binding.tvResult.text = intent.getStringExtra("title")!!
        binding.tvTotalMarks.text = intent.getStringExtra("marks")!!
        binding.tvTotalQuestions.text = intent.getStringExtra("time")!! + " Minutes"
        binding.tvMarksTime.text = intent.getStringExtra("no_of_question")!! +
                " Questions | " + intent.getStringExtra("marks")!! +
                " Marks | " + intent.getStringExtra("time")!! + " Minutes "
        binding.ivBack.setOnClickListener {
            finish()
        }
        // The review screen gets the same header extras as this one, with the id passed under the
        // key test_id.
        binding.btnViewSolution.setOnClickListener {
            this.startActivity(
                Intent(this, ReviewTestActivity::class.java)
                    .putExtra("test_id", id)
                    .putExtra("title", intent.getStringExtra("title")!!)
                    .putExtra("no_of_question", intent.getStringExtra("no_of_question")!!)
                    .putExtra("marks", intent.getStringExtra("marks")!!)
                    .putExtra("time", intent.getStringExtra("time")!!)
            )
        }
        // getData only launches the coroutine, so the visibility changes below apply before the
        // response arrives, and the screen opens on the Result tab.
        getData()
        binding.marksLayout.visibility = View.VISIBLE
        binding.btnViewSolution.visibility = View.VISIBLE
        binding.rankLayout.visibility = View.GONE
        binding.topLayout.visibility = View.VISIBLE
        binding.viewFirst.visibility = View.VISIBLE
        binding.viewSecond.visibility = View.INVISIBLE
        binding.secondLayout.visibility = View.VISIBLE

        // Result tab: show marks, hide leaderboard
        binding.resultLayout.setOnClickListener {
            binding.secondLayout.visibility = View.VISIBLE
            binding.viewFirst.visibility = View.VISIBLE
            binding.viewSecond.visibility = View.INVISIBLE
            binding.marksLayout.visibility = View.VISIBLE
            binding.rankLayout.visibility = View.GONE
            binding.btnViewSolution.visibility = View.VISIBLE
            binding.topLayout.visibility = View.VISIBLE
        }

        // Leaderboard tab: show ranks, hide marks
        binding.leaderboardLayout.setOnClickListener {
            binding.secondLayout.visibility = View.GONE
            binding.viewFirst.visibility = View.INVISIBLE
            binding.viewSecond.visibility = View.VISIBLE
            binding.btnViewSolution.visibility = View.GONE
            binding.marksLayout.visibility = View.GONE
            binding.rankLayout.visibility = View.VISIBLE
            binding.topLayout.visibility = View.GONE

        }
    }

    private fun getData() {
        // The progress bar stays visible until a non-null response arrives or a non-HTTP error
        // hides it.
        binding.pbar.visibility = View.VISIBLE
        binding.layout_2.visibility = View.GONE

        val params = HashMap<String, Any>()
        params["test_id"] = id
        // lifecycleScope cancels this coroutine when the activity is destroyed, so no view is
        // touched after that.
        lifecycleScope.launch(Dispatchers.Main) {
            try {
                // The saved token gets a "Bearer " prefix and is passed as the first argument of
                // the rank call.
                val token = "Bearer ".plus(AppPreference.getPreferenceValueByKey(this@ResultAnalysisActivity, "token"))
                val response = APIClient.makeRetrofitService().rank(token,params).await()
                if (response != null) {
                    binding.pbar.visibility = View.GONE
                    binding.layout_2.visibility = View.VISIBLE
                    binding.btnViewSolution.visibility =View.VISIBLE
                    binding.marksLayout.visibility = View.VISIBLE
                    binding.tvLeaderboard.visibility = View.VISIBLE
                    binding.topLayout.visibility = View.VISIBLE
                    // status_code comes from the response body, separate from the HTTP status. Any
                    // other value shows the server's message and leaves both panels unfilled.
                    if (response.status_code == 200) {
                        showRank(response.data.leaderboard)
                        showDetails(response.data.test_detail, response.data.my_detail)


                    } else {
                        AppDelegate.showSnackBarOnError(
                            binding.mainLayout,
                            response.message,
                            this@ResultAnalysisActivity
                        )
                    }
                }
            } catch (e: Exception) {
                // A non-2xx status (the server refusing the token) is an expired session and logs
                // the user out. Any other exception lands here too, including a network failure or
                // a number that fails to parse in showDetails, and shows an error.
                if (e is HttpException) {
                    AppDelegate.showToast(this@ResultAnalysisActivity, "Session Expired , Please login again")
                    AppPreference.logout(this@ResultAnalysisActivity)
                } else {
                    binding.pbar.visibility = View.GONE
                    AppDelegate.showSnackBarOnError(binding.mainLayout, "Error, Please try again", this@ResultAnalysisActivity)
                }
            }
        }
    }

    private fun showRank(leaderBoard: ArrayList<LeaderBoardItem>) {
        binding.rvRank.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        // Each call sets a new adapter, replacing any earlier one.
        binding.rvRank.adapter = RankListAdapter(this, leaderBoard, this)

    }

    /**
     * Fills the marks panel from the response. Numbers arrive as strings, and the derived figures
     * below are computed from them.
     */
    private fun showDetails(testDetail: TestDetails, my_details: MyResultDetails) {
        binding.tvTotalQuestions.text = testDetail.no_of_question
        binding.tvRightQuestions.text = my_details.correct
        binding.tvWrongQuestions.text = my_details.in_correct
        binding.tvYourMark.text = my_details.marks
        binding.tvNegQuestions.text = my_details.negative_mark
        // time is divided by 60 and shown with two decimals, so 150 becomes "2.50". String.format
        // uses the default locale, so the separator may be a comma.
        val timeTaken= my_details.time.toFloat()/60
        binding.tvTime.text= String.format("%.2f",timeTaken)
        // Attempted counts correct plus incorrect answers, for example 12 + 3 = 15.
        val attend = my_details.correct.toInt()+my_details.in_correct.toInt()
        binding.tvAttends.text = attend.toString()
        binding.tvNotAttend.text=my_details.total_not_answer_question
        // With 20 questions, 15 attempted and 3 not answered, 2 are counted as not visited.
        val notVisited =testDetail.no_of_question.toInt()-attend-my_details.total_not_answer_question.toInt()
        binding.tvNotVisited.text=notVisited.toString()
        // Shows the rank as "my_rank/total_join_user", for example "4/120".
        binding.tvRank.text = my_details.my_rank + "/" + my_details.total_join_user
        // 12 correct out of 15 attempted gives 80.00%. With no attempts it reads "0.00%".
        val accuracy = if (attend == 0) 0f else (my_details.correct.toFloat()/(attend.toFloat()))*100
        binding.tvAccuracy.text=String.format("%.2f",accuracy) +"%"

    }

}
