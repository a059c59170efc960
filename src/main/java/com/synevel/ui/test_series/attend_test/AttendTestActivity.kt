/*
 * Runs a timed multiple-choice test screen: it loads the questions for the test id passed in the
 * intent, restores any saved answers and elapsed time, then lets the user move between questions
 * and pick, mark or clear answers. Every answer change is written into questionList and then
 * redrawn by showQuestions, so the radio buttons always mirror the model. A CountDownTimer drives
 * the remaining-time label and calls submit when it runs out. Submitting or pausing goes through
 * submitQuestion, which scores the answers locally and posts them along with the elapsed time.
 * After a successful post, a pause closes the screen and a final submit opens the result screen.
 */
package com.synevel.ui.test_series.attend_test

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.util.TypedValue
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.synevel.R
import com.synevel.databinding.ActivityAttendTestBinding
import com.synevel.network.APIClient
import com.synevel.network.ResponseModel
import com.synevel.ui.dialog.AttendTestQuestionFilterDialog
import com.synevel.ui.dialog.PauseTestDialog
import com.synevel.ui.dialog.ReAttemptResultDialog
import com.synevel.ui.dialog.SubmitTestDialog
import com.synevel.ui.test_series.result.ResultAnalysisActivity
import com.synevel.utilities.AppDelegate
import com.synevel.utilities.AppPreference

import java.util.Locale
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import retrofit2.HttpException

import org.json.JSONArray

class AttendTestActivity : AppCompatActivity() {

    lateinit var binding:ActivityAttendTestBinding
    /**
     * Index into questionList of the question on screen; showQuestions updates it, and every
     * option and mark handler writes into this entry.
     */
    private var currentPosition = 0
    /**
     * Index to open first. It stays 0 unless getData restores saved answers, in which case it
     * becomes the question index of the last restored entry.
     */
    private var lastPosition = 0
    /**
     * Milliseconds left when the timer starts: the full duration minus any elapsed time the server
     * reports.
     */
    private var milliSeconds:Long=0
    /**
     * Full test duration in milliseconds (minutes from the intent times 60000), used with
     * remainingMilliSeconds to work out the time taken.
     */
    private var milliSecondsTotal:Long=0
    private lateinit var countDownTimer: CountDownTimer
    /**
     * Set before countDownTimer is assigned, so onDestroy only cancels a timer that exists;
     * reading an unassigned lateinit would throw.
     */
    private var isCounterInitialize = false
    /**
     * Updated on every timer tick. It stays 0 until the first tick.
     */
    var remainingMilliSeconds:Long=0

    private var testSeriesId = ""
    private var no_of_question = ""
    private var marks = ""
    private var negative_mark = ""
    private var time = ""
    private var title = ""

    /**
     * Must match one of the strings in textSizeList for sizeChange to apply any size.
     */
    private var textSize = "Medium"
    /**
     * Set to "done" by submit or "push" by pause before submitQuestion runs; it is sent to the
     * server and decides where the screen goes after a successful post.
     */
    private var status = ""

    /**
     * Holds the questions in display order. Each item's selectType holds "a" to "d", "mark" or ""
     * and is the only record of the user's answer.
     */
    private var questionList= ArrayList<QuestionsListItems>()
    private var questionAdapter:AttendTestQuestionCountAdapter?=null
    private var jsonArray=JsonArray()

    private var test_id=""
    /**
     * "yes" only when the intent says so; it skips restoring saved answers, changes what submit
     * and back do, and keeps the result off the server.
     */
    private var is_reattempt = "no"

    /**
     * Order matters: the spinner listener reads this list by the selected position.
     */
    private var textSizeList = ArrayList<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding=ActivityAttendTestBinding.inflate(layoutInflater)
        setContentView(binding.root)
        init()
    }

    /**
     * Wires every control and starts the question load. The intent must carry the string extras
     * read here, or the non-null assertions throw. "time" must parse as a whole number of minutes,
     * and "marks" and "negative_mark" as doubles, for the timer and scoring.
     */
    private fun init() {
        // Block screenshots during the test
        AppDelegate.stopScreenShot(this)

        binding.markLayout.visibility = View.GONE
        binding.timeLayout.visibility = View.GONE
        test_id = intent.getStringExtra("id")!!

        if(intent.hasExtra("is_reattempt")){
            is_reattempt = intent.getStringExtra("is_reattempt")!!
        }

        // Tapping a radio directly would change its state without touching questionList, so
        // selection only goes through the option layouts below.
        binding.radioA.isClickable=false
        binding.radioB.isClickable=false
        binding.radioC.isClickable=false
        binding.radioD.isClickable=false

        // The question area stays hidden until getData gets a 200 response.
        binding.topLayout.visibility = View.GONE
        binding.bottomLayout.visibility = View.GONE
        binding.scrollView.visibility = View.GONE

        testSeriesId = intent.getStringExtra("id")!!
        no_of_question = intent.getStringExtra("no_of_question")!!
        marks = intent.getStringExtra("marks")!!
        negative_mark = intent.getStringExtra("negative_mark")!!
        time = intent.getStringExtra("time")!!
        title = intent.getStringExtra("title")!!

        binding.tvTimeLeft.text = "$time Minutes"
        binding.tvQuestionMarks.text = "$no_of_question Questions | $marks Marks | $time Minutes "

        getData()

        binding.menu.setOnClickListener {
            dialogQuestionFilter()
        }

        binding.ivBack.setOnClickListener {
            val dialog=PauseTestDialog(this,this)
            dialog.show()
        }
        // On the last question, next opens the submit dialog instead of going past the end; tvNext
        // below behaves the same way.
        binding.forwardQuestion.setOnClickListener {
            if(questionList.size-1==currentPosition){
                val dialog=SubmitTestDialog(this,this,questionList)
                dialog.show()

            }else{
                showQuestions(questionList[currentPosition+1],currentPosition+1)
            }
        }
        binding.tvNext.setOnClickListener {
            if(questionList.size-1==currentPosition){
                val dialog=SubmitTestDialog(this,this,questionList)
                dialog.show()

            }else{
                showQuestions(questionList[currentPosition+1],currentPosition+1)
            }
        }

        // Going back from the first question wraps to the last one, for example from index 0 to
        // index 9 in a list of 10.
        binding.backQuestion.setOnClickListener {
            if(currentPosition==0){
                currentPosition=questionList.size-1
                showQuestions(questionList[currentPosition],currentPosition)
            }else{
                showQuestions(questionList[currentPosition-1],currentPosition-1)
            }
        }

        // Each option layout stores its letter on the current question and redraws it, which
        // checks the matching radio.
        binding.selectALayout.setOnClickListener {
            questionList[currentPosition].selectType="a"
            showQuestions(questionList[currentPosition],currentPosition)
        }
        binding.selectBLayout.setOnClickListener {
            questionList[currentPosition].selectType="b"
            showQuestions(questionList[currentPosition],currentPosition)
        }
        binding.selectCLayout.setOnClickListener {
            questionList[currentPosition].selectType="c"
            showQuestions(questionList[currentPosition],currentPosition)
        }
        binding.selectDLayout.setOnClickListener {
            questionList[currentPosition].selectType="d"
            showQuestions(questionList[currentPosition],currentPosition)
        }

        binding.btnSubmit.setOnClickListener {
            val dialog=SubmitTestDialog(this,this,questionList)
            dialog.show()

        }

        // "mark" leaves every radio unchecked and is later counted as unanswered and left out of
        // the submitted answers.
        binding.btnMarkReview.setOnClickListener {
            AppDelegate.showToast(this,"mark review for later")
            questionList[currentPosition].selectType="mark"
            showQuestions(questionList[currentPosition],currentPosition)
        }
        binding.btnClear.setOnClickListener {
            questionList[currentPosition].selectType=""
            showQuestions(questionList[currentPosition],currentPosition)
        }

        binding.ivPause.setOnClickListener {
            val dialog=PauseTestDialog(this,this)
            dialog.show()
        }

        setTextSizeList()
        // The selected position indexes textSizeList, so the adapter and the list must keep the
        // same order.
        binding.spinnerTextSize.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>,
                    view: View,
                    position: Int,
                    id: Long
                ) {
                    textSize = textSizeList[position]
                    sizeChange()
                }

                override fun onNothingSelected(parent: AdapterView<*>) {
                }
            }


    }

    /**
     * A re-attempt only shows ReAttemptResultDialog with the local answers. Any other submit is
     * posted as "done", which leads to the result screen.
     */
    fun submit() {
        status = "done"
        if(is_reattempt == "yes"){
            ReAttemptResultDialog(this,this,questionList).show()
        }else{
            submitQuestion()
        }
    }

    /**
     * A re-attempt leaves without saving anything; otherwise the pause dialog is shown instead of
     * closing.
     */
    override fun onBackPressed() {
        if(is_reattempt == "yes"){
            this.finish()
        }else{
            val dialog=PauseTestDialog(this,this)
            dialog.show()
        }

    }

    /**
     * Posts the current answers and elapsed time with status "push"; on a 200 reply the screen
     * simply finishes.
     */
    fun pause() {
        status = "push"
        submitQuestion()
    }

    /**
     * Fetches the questions and saved attempt, fills questionList, restores earlier answers,
     * starts the timer from the remaining time and shows the first question. It runs in
     * lifecycleScope, so the request is cancelled if the activity is destroyed.
     */
    private fun getData() {
        binding.pbar.visibility = View.VISIBLE
        val map = HashMap<String, Any>()
        map["test_series_id"] = testSeriesId

        lifecycleScope.launch(Dispatchers.Main) {
            var response: QuestionsListModel? = null
            try {
                val token= "Bearer ${
                    AppPreference.getPreferenceValueByKey(
                        this@AttendTestActivity,
                        "token"
                    )
                }"
                response =
                    APIClient.makeRetrofitService().testQuestions(token, map)
                        .await()

            } catch (e: Exception) {
                // A non-2xx status is the server refusing the token.
                AppDelegate.showSnackBarOnError(
                    binding.mainLayout,
                    if (e is HttpException) "Session Expired , Please login again" else "Error, Please try again",
                    this@AttendTestActivity
                )
                binding.pbar.visibility = View.GONE
                binding.mainLayout.visibility = View.VISIBLE
                return@launch
            }
            // A second try keeps request failures apart from processing failures, such as
            // malformed saved-answer JSON or a time that does not parse as a number; both paths
            // hide the progress bar.
            try {
                if (response != null) {
                    binding.pbar.visibility = View.GONE
                    if (response.status_code == 200) {
                        binding.topLayout.visibility = View.VISIBLE
                        binding.bottomLayout.visibility = View.VISIBLE
                        binding.scrollView.visibility = View.VISIBLE

                        binding.timeLayout.visibility = View.VISIBLE

                        // The list is cleared before filling, so a repeated load replaces the
                        // questions instead of adding to them. Each question gets its index as
                        // questionNumber.
                        questionList.clear()
                        questionList.addAll(response.data)
                        val size = questionList.size
                        for (i in 0 until size) {
                            questionList[i].questionNumber = i
                        }
                        // Only a normal attempt resumes. Each saved entry is matched by question
                        // id, and entries whose id is not in the list are skipped.
                        if (is_reattempt == "no" && response.attend.all_attend_question != "") {
                            val attemptList = JSONArray(response.attend.all_attend_question)
                            for (i in 0 until attemptList.length()) {
                                val size = questionList.size
                                for (j in 0 until size) {
                                    if (questionList[j].id == attemptList.getJSONObject(i)
                                            .getString("question_id")
                                    ) {
                                        questionList[j].selectType =
                                            attemptList.getJSONObject(i)
                                                .getString("user_selected_ans")
                                        // Ends up as the match for the last saved entry in the
                                        // server's order, which is not always the highest index.
                                        lastPosition = j
                                        break
                                    }
                                }
                            }
                        }
                        // The server reports elapsed seconds. For example, time "30" and
                        // attend.time "600" give 1,800,000 − 600,000 = 1,200,000 ms, so 20 minutes
                        // remain.
                        if (response.attend.time != "") {
                            println("response.attend.time=== " + response.attend.time)
                            milliSecondsTotal = time.toLong() * 60000
                            milliSeconds =
                                response.attend.time.toLong() * 1000
                            milliSeconds = (time.toLong() * 60000) - milliSeconds
                            timer(milliSeconds, 1000)
                        } else {
                            milliSeconds = time.toLong() * 60000
                            milliSecondsTotal = milliSeconds
                            timer(milliSeconds, 1000)
                        }
                        setQuestions()
                    } else {
                        // A non-200 status leaves the question area hidden and only shows the
                        // error.
                        AppDelegate.showSnackBarOnError(
                            binding.mainLayout,
                            "Error, Please try later",
                            this@AttendTestActivity
                        )
                    }
                }
            } catch (e: Exception) {
                AppDelegate.showSnackBarOnError(
                    binding.mainLayout,
                    "Error, Please try again",
                    this@AttendTestActivity
                )
                binding.pbar.visibility = View.GONE
                binding.mainLayout.visibility = View.VISIBLE
            }
        }
    }

    /**
     * An empty test closes the screen with a toast, since the handlers index questionList
     * directly.
     */
    private fun setQuestions() {
        if (questionList.size>0) {
            showQuestions(questionList[lastPosition],lastPosition)
        } else {
            finish()
            AppDelegate.showToast(this, "Questions not added yet, Please try later")
        }
    }

    /**
     * Public entry that jumps straight to the question at pos; pos must be a valid index.
     */
    fun showQuestion(pos: Int) {
        currentPosition=pos
            showQuestions(questionList[pos],pos)
    }

    /**
     * Draws the question's HTML text and options, then checks at most one radio to match
     * selectType. "mark", "" or any other value leaves all four unchecked. currentPosition is set
     * here, so every navigation path keeps it in step with the screen.
     */
    private fun showQuestions(model: QuestionsListItems, pos: Int) {
        binding.markLayout.visibility = View.VISIBLE
        currentPosition=pos
        binding.tvNoQuestion.text="Q${pos+1}"

            AppDelegate.showHtmlData(this, binding.tvQuestion, model.question_hindi)
            AppDelegate.showHtmlData(this, binding.tvOptionA, model.option_hindi_a)
            AppDelegate.showHtmlData(this, binding.tvOptionB, model.option_hindi_b)
            AppDelegate.showHtmlData(this, binding.tvOptionC, model.option_hindi_c)
            AppDelegate.showHtmlData(this, binding.tvOptionD, model.option_hindi_d)


        // Clearing all four first means a question without a letter answer never shows the
        // previous question's choice.
        binding.radioA.isChecked=false
        binding.radioB.isChecked=false
        binding.radioC.isChecked=false
        binding.radioD.isChecked=false


        if(questionList[currentPosition].selectType == "a"){
            binding.radioA.isChecked=true
            binding.radioB.isChecked=false
            binding.radioC.isChecked=false
            binding.radioD.isChecked=false

        }
        if (questionList[currentPosition].selectType == "b") {
            binding.radioA.isChecked=false
            binding.radioB.isChecked=true
            binding.radioC.isChecked=false
            binding.radioD.isChecked=false

        }
        if (questionList[currentPosition].selectType == "c") {
            binding.radioA.isChecked=false
            binding.radioB.isChecked=false
            binding.radioC.isChecked=true
            binding.radioD.isChecked=false

        }
        if (questionList[currentPosition].selectType == "d") {
            binding.radioA.isChecked=false
            binding.radioB.isChecked=false
            binding.radioC.isChecked=false
            binding.radioD.isChecked=true

        }
        // questionAdapter is never assigned in this class, so this safe call refreshes nothing
        // unless it is set.
        questionAdapter?.notifyItemChanged(currentPosition)
    }

    /**
     * Applies 13, 15 or 18 sp to the question number, question text, option letters and option
     * texts. Any other textSize value leaves the sizes as they are.
     */
    private fun sizeChange() {
        if(textSize == "Small"){
            binding.tvNoQuestion.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13.0F)
            binding.tvQuestion.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13.0F)

            binding.textA.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13.0F)
            binding.tvOptionA.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13.0F)

            binding.textB.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13.0F)
            binding.tvOptionB.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13.0F)

            binding.textC.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13.0F)
            binding.tvOptionC.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13.0F)

            binding.textD.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13.0F)
            binding.tvOptionD.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13.0F)
        }
        if(textSize == "Medium"){
            binding.tvNoQuestion.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15.0F)
            binding.tvQuestion.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15.0F)

            binding.textA.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15.0F)
            binding.tvOptionA.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15.0F)

            binding.textB.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15.0F)
            binding.tvOptionB.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15.0F)

            binding.textC.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15.0F)
            binding.tvOptionC.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15.0F)

            binding.textD.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15.0F)
            binding.tvOptionD.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15.0F)
        }
        if(textSize == "Large"){
            binding.tvNoQuestion.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18.0F)
            binding.tvQuestion.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18.0F)

            binding.textA.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18.0F)
            binding.tvOptionA.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18.0F)

            binding.textB.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18.0F)
            binding.tvOptionB.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18.0F)

            binding.textC.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18.0F)
            binding.tvOptionC.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18.0F)

            binding.textD.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18.0F)
            binding.tvOptionD.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18.0F)
        }
    }

    /**
     * Splits a duration into whole days, hours, minutes and seconds, each two digits wide. For
     * example, 3,725,000 ms gives "00:01:02:05"; leftover milliseconds are dropped.
     */
    fun timeString(millisUntilFinished: Long): String {
        val day = TimeUnit.MILLISECONDS.toDays(millisUntilFinished)
        val afterDays = millisUntilFinished - TimeUnit.DAYS.toMillis(day)
        val hours = TimeUnit.MILLISECONDS.toHours(afterDays)
        val afterHours = afterDays - TimeUnit.HOURS.toMillis(hours)
        val minutes = TimeUnit.MILLISECONDS.toMinutes(afterHours)
        val afterMinutes = afterHours - TimeUnit.MINUTES.toMillis(minutes)
        val seconds = TimeUnit.MILLISECONDS.toSeconds(afterMinutes)
        return String.format(
            Locale.getDefault(),
            "%02d:%02d:%02d:%02d", day, hours, minutes, seconds
        );
    }

    private fun timer(millisInFuture: Long, countDownInterval: Long) {
        isCounterInitialize = true
        // The tick interval is fixed at 1000 ms, so the countDownInterval argument has no effect.
        countDownTimer = object : CountDownTimer(millisInFuture, 1000) {
            override
            fun onTick(millisUntilFinished: Long) {
                remainingMilliSeconds = millisUntilFinished
                val time = timeString(millisUntilFinished).split(":")
                // Shows only hours:minutes:seconds; whole days are dropped from the label.
                binding.tvTimeLeft.text = "${time[1]}:${time[2]}:${time[3]}"
            }
            override
            // When the time runs out it submits as if the user had pressed submit, so a re-attempt
            // shows its result dialog and a normal attempt is posted as "done".
            fun onFinish() {
                submit()
                AppDelegate.showToast(this@AttendTestActivity, "Exam time up....")
            }
        }
        countDownTimer.start()
    }

    /**
     * Stops the timer so it cannot tick or submit after the activity is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (isCounterInitialize) {
            countDownTimer.cancel()
        }
    }

    /**
     * Scores the answers locally, builds the request, and posts it if the network is up. It
     * cancels the timer first, so time stops counting whether or not the post succeeds.
     */
    fun submitQuestion(){
        // The timer may never have been created if loading failed, and cancelling an unassigned
        // lateinit throws; the catch ignores that case.
        try {
            countDownTimer.cancel()
        } catch (e: Exception) {

        }
        var correct =0
        var inCorrect =0
        var notSubmit =0
        var totalAnsQuestion =0
        // Answers are compared case-insensitively with hindi_ans. Only letter answers that do not
        // match count as incorrect, and "mark" counts as not answered, like "".
        for (i in 0 until questionList.size){
            val rightAns = questionList[i].hindi_ans
            if( questionList[i].selectType.lowercase(Locale.getDefault()) == rightAns.lowercase(Locale.getDefault()) ){
                correct++
            }
            if( questionList[i].selectType != "" && questionList[i].selectType != "mark" &&
                questionList[i].selectType.lowercase(Locale.getDefault()) != rightAns.lowercase(Locale.getDefault()) ){
                inCorrect++
            }
            if( questionList[i].selectType == "mark" ){

            }
            if( questionList[i].selectType == "" || questionList[i].selectType == "mark" ){
                notSubmit++
            }
            if( questionList[i].selectType != "" && questionList[i].selectType != "mark" ){
                totalAnsQuestion++
            }
        }

        val map = HashMap<String, Any>()
        map["test_id"] = test_id
        map["total_attend_question"]=totalAnsQuestion
        map["total_not_answer_question"]=notSubmit
        map["correct"]=correct
        map["in_correct"]=inCorrect
        map["total_attend_question"]=totalAnsQuestion
        map["status"]=status
        map["negative_mark"]=(inCorrect * negative_mark.toDouble())
        // Each question is worth marks divided by the question count. For example, marks 100 over
        // 50 questions with 30 correct, 10 incorrect and negative_mark 0.5 gives 30 × 2 − 10 × 0.5
        // = 55.0.
        map["marks"]=(correct * (marks.toDouble()/(questionList.size)))-(inCorrect * negative_mark.toDouble())
        // Integer division first drops partial seconds. For example, 1,800,000 − 1,234,567 =
        // 565,433 ms gives 565.0.
        val timeTakenSeconds =
            ((milliSecondsTotal-remainingMilliSeconds)/1000).toFloat()
        jsonArray=JsonArray()
        // Only questions with a real answer are sent, each with its id, the chosen option and the
        // stored right answer; this is the list getData parses back on resume.
        for (i in 0 until questionList.size){
            if (questionList[i].selectType !="mark" && questionList[i].selectType !=""){
                val jsonObject=JsonObject()
                jsonObject.addProperty("question_id",questionList[i].id)
                jsonObject.addProperty("user_selected_ans",questionList[i].selectType)
                jsonObject.addProperty("right_ans",questionList[i].hindi_ans)
                jsonArray.add(jsonObject)
            }
        }
        map["all_attend_question"]=jsonArray
        map["time"]=timeTakenSeconds

        if(AppDelegate.isNetworkAvailable(this)){
            // GlobalScope is not tied to this activity, so the post continues even if the screen
            // is closed meanwhile.
            GlobalScope.launch(Dispatchers.Main) {
                var response: ResponseModel<Any>?
                try {
                    val token= "Bearer ${
                        AppPreference.getPreferenceValueByKey(
                            this@AttendTestActivity,
                            "token"
                        )
                    }"

                    response =
                        APIClient.makeRetrofitService().attendTest(token, map)
                            .await()
                } catch (e: Exception) {
                    AppDelegate.showSnackBarOnError(
                        binding.mainLayout,
                        "Error, Please try again",
                        this@AttendTestActivity
                    )
                    return@launch
                }
                try {
                    if (response != null) {
                        if (response.status_code == 200) {
                            // Pausing just closes the screen. A final submit shows the server
                            // message and moves on to the result analysis.
                            if (status == "push") {
                                finish()
                            } else {
                                AppDelegate.showToast(this@AttendTestActivity, response.message)
                                goToResult()
                            }
                        } else {
                            AppDelegate.showSnackBarOnError(
                                binding.mainLayout,
                                response.message,
                                this@AttendTestActivity
                            )
                        }
                    }
                } catch (e: Exception) {

                }
            }
        }else{
            AppDelegate.showSnackBarOnError(
                binding.mainLayout,
                resources.getString(R.string.no_internet),
                this
            )
        }
    }

    private fun createJsonArray() {
        jsonArray = JsonArray()
        val size = questionList.size
        for (i in 0 until size) {

        }
    }

    /**
     * Finishes this screen before starting the result screen, so back does not return to the
     * finished test. The test details are forwarded as extras.
     */
    private fun goToResult(){
        finish()
        startActivity(
            Intent(this,ResultAnalysisActivity::class.java)
                .putExtra("id",test_id)
                .putExtra("title",title)
                .putExtra("no_of_question",no_of_question)
                .putExtra("marks",marks)
                .putExtra("time",time)
        )
    }
    
     /**
      * Opens the question filter dialog on the same questionList, so answer states shown there
      * match the current selections.
      */
     private fun dialogQuestionFilter(){
          val dialog=AttendTestQuestionFilterDialog(this,this,questionList)
          dialog.show()
     }

    /**
     * Fills the text size spinner; the order here decides which position maps to which size in the
     * selection listener.
     */
    private fun setTextSizeList() {
        textSizeList.clear()
        textSizeList.add("Small")
        textSizeList.add("Medium")
        textSizeList.add("Large")

        val adapter: ArrayAdapter<String> =
            ArrayAdapter<String>(this, R.layout.row_text_size, R.id.tvTitle, textSizeList)
        binding.spinnerTextSize.adapter = adapter
    }

}
