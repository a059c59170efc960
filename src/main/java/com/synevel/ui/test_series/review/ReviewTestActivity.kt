/*
 * Shows a finished test's questions one at a time for review, marking the correct option in green
 * and, when the stored pick differs, the picked option in red. init reads the title, time,
 * question count and marks from the launching intent. It makes the four radio buttons
 * display-only, hides the question area and calls getData. getData posts the test id with a bearer
 * token to reviewQuestions, fills questionList, numbers each entry by index and shows the first
 * question. The forward, next and back buttons, and showQuestion, all move through
 * currentPosition, wrapping at both ends, and each move ends in showQuestions, which redraws the
 * whole card. A spinner picks one of three text sizes, which sizeChange applies.
 */
package com.synevel.ui.test_series.review

import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.synevel.R
import com.synevel.databinding.ActivityReviewTestBinding
import com.synevel.network.APIClient
import com.synevel.ui.dialog.ReviewTestQuestionFilterDialog
import com.synevel.utilities.AppDelegate
import com.synevel.utilities.AppPreference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ReviewTestActivity : AppCompatActivity() {
    /**
     * Set in onCreate before init runs, so every method here may use it; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityReviewTestBinding
    /**
     * Filled only by getData on a 200 status and read by every navigation handler and by
     * showQuestions; the same list object is handed to the filter dialog.
     */
    private var questionList = ArrayList<ReviewAllQuestions>()
    /**
     * Zero-based index of the question on screen; showQuestions assigns it again, so it always
     * matches the last drawn question.
     */
    private var currentPosition: Int = 0
    /**
     * Taken from the "test_id" intent extra and sent as the only field of the review request body.
     */
    private var test_id = ""
    /**
     * Holds one of the three labels from textSizeList; sizeChange compares it by exact string, so
     * any other value changes no size.
     */
    private var textSize = "Medium"
    /**
     * Filled by setTextSizeList, with positions 0, 1 and 2 matching the spinner's rows.
     */
    private var textSizeList = ArrayList<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is created and set as content before init, because init reads and changes
        // its views.
        binding = ActivityReviewTestBinding.inflate(layoutInflater)
        setContentView(binding.root)
        init()
    }

    private fun init() {
        AppDelegate.stopScreenShot(this)
        binding.rightLayout.visibility = View.GONE
        // Each of these extras is required: the !! operator throws NullPointerException when the
        // launching intent lacks one. For example, a time of "60" shows "60 Minutes".
        test_id = intent.getStringExtra("test_id")!!
        binding.tvTitle.text = intent.getStringExtra("title")!!
        binding.tvTimeLeft.text = intent.getStringExtra("time")!! + " Minutes"
        val noOfQuestion = intent.getStringExtra("no_of_question")!!
        val marks = intent.getStringExtra("marks")!!
        val time = intent.getStringExtra("time")!!
        // With extras "20", "40" and "60" this reads "20 Questions | 40 Marks | 60 Minutes ".
        binding.tvQuestionMarks.text =
            "$noOfQuestion Questions | $marks Marks | $time Minutes "
        // The radio buttons only show state in review, so taps must not change them; showQuestions
        // alone sets them.
        binding.radioA.isClickable = false
        binding.radioB.isClickable = false
        binding.radioC.isClickable = false
        binding.radioD.isClickable = false
        // The question area stays hidden until the review questions arrive with a 200 status. On a
        // refusal or an exception it stays hidden and the progress bar is removed.
        binding.topLayout.visibility = View.GONE
        binding.bottomLayout.visibility = View.GONE
        binding.scrollView.visibility = View.GONE

        // The coroutine in getData is launched on Dispatchers.Main, not Main.immediate, so its
        // body runs after init returns, and the listeners below are in place before any question
        // is drawn.
        getData()
        binding.ivBack.setOnClickListener {
            finish()
        }

        // Moves one question forward and wraps from the last to the first. With 5 questions, index
        // 4 goes to 0, and index 2 goes to 3; the list lookup uses currentPosition + 1 before the
        // ++ in the second argument takes effect.
        binding.forwardQuestion.setOnClickListener {
            if (questionList.size - 1 == currentPosition) {
                currentPosition = 0
                showQuestions(questionList[currentPosition], currentPosition)
            } else {
                showQuestions(questionList[currentPosition + 1], ++currentPosition)
            }
        }
        // Same result as the forward arrow, reached another way: the increment happens inside the
        // list index, and the already-updated currentPosition is passed as the position.
        binding.tvNext.setOnClickListener {
            if (questionList.size - 1 == currentPosition) {
                currentPosition = 0
                showQuestions(questionList[currentPosition], currentPosition)
            } else {
                showQuestions(questionList[++currentPosition], currentPosition)
            }
        }
        // Moves one question back and wraps from the first to the last; with 5 questions, index 0
        // goes to 4.
        binding.backQuestion.setOnClickListener {
            if (currentPosition == 0) {
                currentPosition = questionList.size - 1
                showQuestions(questionList[currentPosition], currentPosition)
            } else {
                showQuestions(questionList[--currentPosition], currentPosition)
            }
        }
        binding.menu.setOnClickListener {
            this.dialogQuestionFilter()
        }
        // The adapter is set before the listener. Android's Spinner reports its initial selection,
        // position 0 "Small", once laid out, so the first applied size comes through this listener
        // rather than from the "Medium" default.
        setTextSizeList()
        binding.spinnerTextSize.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View, position: Int, id: Long) {
                // The position maps straight into textSizeList; position 2 gives "Large", which
                // sizeChange turns into 18sp.
                textSize = textSizeList[position]
                sizeChange()
            }
            override fun onNothingSelected(parent: AdapterView<*>) {}
        }

    }

    /**
     * Shows the progress bar, then sends test_id in the request body and the stored "token"
     * preference as a "Bearer " header. await suspends on the main dispatcher, so the UI stays
     * responsive and all view changes below run on the main thread.
     */
    private fun getData() {
        binding.pbar.visibility = View.VISIBLE
        var map = HashMap<String,Any>()
        map.put("test_id",test_id)
        lifecycleScope.launch(Dispatchers.Main) {
            try {
                val header =
                    "Bearer " + AppPreference.getPreferenceValueByKey(this@ReviewTestActivity, "token")
                val response =
                    APIClient.makeRetrofitService().reviewQuestions(header,map).await()
                // Any non-null response, whatever its status, removes the progress bar and shows
                // the right layout.
                response.let {
                    if (response != null) {
                        binding.rightLayout.visibility = View.VISIBLE
                        binding.pbar.visibility = View.GONE
                        if (response.status_code == 200) {
                            // Only a 200 status brings questions, so only then is the question
                            // area, with its next and back buttons, shown.
                            binding.topLayout.visibility = View.VISIBLE
                            binding.bottomLayout.visibility = View.VISIBLE
                            binding.scrollView.visibility = View.VISIBLE
                            // Cleared before adding, so a repeated call replaces the questions
                            // rather than appending a second copy.
                            questionList.clear()
                            response.data.all_question_list.let { allQuestions ->
                                questionList.addAll(
                                    allQuestions
                                )
                            }
                            // questionNumber gets the zero-based index, so the third question
                            // stores 2 while the card labels it "Q3".
                            for (i in questionList.indices) {
                                questionList.get(i).questionNumber = i
                            }

                            setQuestions()
                        } else {
                            // For a non-200 status the server's own message is shown, and the
                            // question area keeps the hidden state set in init.
                            AppDelegate.showSnackBarOnError(binding.mainLayout, response.message, this@ReviewTestActivity)
                        }
                    }
                }

            } catch (e: Exception) {
                // Any exception from the token lookup, the request or the response handling ends
                // here: the progress bar is removed, mainLayout is made visible and a fixed
                // message is shown instead of the server's.
                binding.pbar.visibility = View.GONE
                binding.mainLayout.visibility = View.VISIBLE
                AppDelegate.showSnackBarOnError(binding.mainLayout, "Error, Please try again", this@ReviewTestActivity)
            }
        }
    }

    private fun setQuestions() {
        // Always opens on the first question. It expects at least one entry, because
        // questionList[0] throws IndexOutOfBoundsException on an empty list.
        showQuestions(questionList[0], 0)
    }

    /**
     * Public, so code outside this class that holds the activity can jump to a question by its
     * zero-based index. pos must lie within questionList; the println calls only log the index and
     * the question text.
     */
    fun showQuestion(pos: Int) {
        currentPosition = pos
        println("pos== $pos")
        println("pos== ${questionList[pos].question_hindi}")
        showQuestions(questionList[pos], pos)
    }

    /**
     * The texts come from model, but the green and red marking reads
     * questionList[currentPosition]. The two agree only when model is questionList[pos], which
     * every caller here passes.
     */
    private fun showQuestions(
        model: ReviewAllQuestions,
        pos: Int
    ) {
        currentPosition = pos
        // The label is one-based: pos 0 shows "Q1".
        binding.tvQuestionNumber.text = "Q" + (pos + 1)
        AppDelegate.showHtmlData(this, binding.tvQuestion, model.question_hindi)
        AppDelegate.showHtmlData(this, binding.tvOptionA, model.option_hindi_a)
        AppDelegate.showHtmlData(this, binding.tvOptionB, model.option_hindi_b)
        AppDelegate.showHtmlData(this, binding.tvOptionC, model.option_hindi_c)
        AppDelegate.showHtmlData(this, binding.tvOptionD, model.option_hindi_d)
        AppDelegate.showHtmlData(this, binding.tvOptionD, model.option_hindi_d)
        // Cleared first, so a question with a null or empty explanation does not keep the previous
        // question's text.
        binding.tvExplanation.text = ""
        if (model.explanation != null && model.explanation != "")
            AppDelegate.showHtmlData(this, binding.tvExplanation, model.explanation)

        // Every option is reset to unchecked, unmarked and white before marking, so nothing from
        // the previous question carries over.
        binding.radioA.isChecked = false
        binding.radioB.isChecked = false
        binding.radioC.isChecked = false
        binding.radioD.isChecked = false
        binding.ivWrongRightA.visibility = View.GONE
        binding.ivWrongRightB.visibility = View.GONE
        binding.ivWrongRightC.visibility = View.GONE
        binding.ivWrongRightD.visibility = View.GONE
        binding.selectALayout.setBackgroundResource(R.drawable.selected_white)
        binding.selectBLayout.setBackgroundResource(R.drawable.selected_white)
        binding.selectCLayout.setBackgroundResource(R.drawable.selected_white)
        binding.selectDLayout.setBackgroundResource(R.drawable.selected_white)
        // Letters are compared without regard to case. When the pick equals the answer, only the
        // correct option turns green with a tick; for example, answer "B" and pick "b" mark B
        // alone. An answer outside a to d leaves all four white.
        if (questionList[currentPosition].hindi_ans.lowercase() == questionList[currentPosition].user_selected_ans.lowercase()) {
            if (questionList[currentPosition].hindi_ans.lowercase() == "a") {
                binding.ivWrongRightA.visibility = View.VISIBLE
                binding.selectALayout.setBackgroundResource(R.drawable.selected_green)
                binding.selectBLayout.setBackgroundResource(R.drawable.selected_white)
                binding.selectCLayout.setBackgroundResource(R.drawable.selected_white)
                binding.selectDLayout.setBackgroundResource(R.drawable.selected_white)
                binding.ivWrongRightA.setBackgroundResource(R.mipmap.right_green)
            }
            if (questionList[currentPosition].hindi_ans.lowercase() == "b") {
                binding.ivWrongRightB.visibility = View.VISIBLE
                binding.selectALayout.setBackgroundResource(R.drawable.selected_white)
                binding.selectBLayout.setBackgroundResource(R.drawable.selected_green)
                binding.selectCLayout.setBackgroundResource(R.drawable.selected_white)
                binding.selectDLayout.setBackgroundResource(R.drawable.selected_white)
                binding.ivWrongRightB.setBackgroundResource(R.mipmap.right_green)
            }
            if (questionList[currentPosition].hindi_ans.lowercase() == "c") {
                binding.ivWrongRightC.visibility = View.VISIBLE
                binding.selectALayout.setBackgroundResource(R.drawable.selected_white)
                binding.selectBLayout.setBackgroundResource(R.drawable.selected_white)
                binding.selectCLayout.setBackgroundResource(R.drawable.selected_green)
                binding.selectDLayout.setBackgroundResource(R.drawable.selected_white)
                binding.ivWrongRightC.setBackgroundResource(R.mipmap.right_green)
            }
            if (questionList[currentPosition].hindi_ans.lowercase() == "d") {
                binding.ivWrongRightD.visibility = View.VISIBLE
                binding.selectALayout.setBackgroundResource(R.drawable.selected_white)
                binding.selectBLayout.setBackgroundResource(R.drawable.selected_white)
                binding.selectCLayout.setBackgroundResource(R.drawable.selected_white)
                binding.selectDLayout.setBackgroundResource(R.drawable.selected_green)
                binding.ivWrongRightD.setBackgroundResource(R.mipmap.right_green)
            }
        } else {
            // On a mismatch the correct option is painted green with a tick first. The pick is
            // then overlaid in red with a cross. These green branches set the other three options
            // white, but the red branches below touch only the picked option, so the green
            // survives.
            println("corrected ==== " + questionList[currentPosition].hindi_ans.lowercase())
            if (questionList[currentPosition].hindi_ans.lowercase() == "a") {
                binding.ivWrongRightA.visibility = View.VISIBLE
                println("inside a ==== " + questionList[currentPosition].hindi_ans.lowercase())
                binding.ivWrongRightA.setBackgroundResource(R.mipmap.right_green)
                binding.selectALayout.setBackgroundResource(R.drawable.selected_green)
                binding.selectBLayout.setBackgroundResource(R.drawable.selected_white)
                binding.selectCLayout.setBackgroundResource(R.drawable.selected_white)
                binding.selectDLayout.setBackgroundResource(R.drawable.selected_white)
            }
            if (questionList[currentPosition].hindi_ans.lowercase() == "b") {
                binding.ivWrongRightB.visibility = View.VISIBLE
                println("inside b ==== " + questionList[currentPosition].hindi_ans.lowercase())
                binding.ivWrongRightB.setBackgroundResource(R.mipmap.right_green)
                binding.selectALayout.setBackgroundResource(R.drawable.selected_white)
                binding.selectBLayout.setBackgroundResource(R.drawable.selected_green)
                binding.selectCLayout.setBackgroundResource(R.drawable.selected_white)
                binding.selectDLayout.setBackgroundResource(R.drawable.selected_white)
            }
            if (questionList[currentPosition].hindi_ans.lowercase() == "c") {
                binding.ivWrongRightC.visibility = View.VISIBLE
                binding.ivWrongRightC.setBackgroundResource(R.mipmap.right_green)
                println("inside c ==== " + questionList[currentPosition].hindi_ans.lowercase())
                binding.selectALayout.setBackgroundResource(R.drawable.selected_white)
                binding.selectBLayout.setBackgroundResource(R.drawable.selected_white)
                binding.selectCLayout.setBackgroundResource(R.drawable.selected_green)
                binding.selectDLayout.setBackgroundResource(R.drawable.selected_white)
            }
            if (questionList[currentPosition].hindi_ans.lowercase() == "d") {
                binding.ivWrongRightD.visibility = View.VISIBLE
                binding.ivWrongRightD.setBackgroundResource(R.mipmap.right_green)
                println("inside d ==== " + questionList[currentPosition].hindi_ans.lowercase())
                binding.selectALayout.setBackgroundResource(R.drawable.selected_white)
                binding.selectBLayout.setBackgroundResource(R.drawable.selected_white)
                binding.selectCLayout.setBackgroundResource(R.drawable.selected_white)
                binding.selectDLayout.setBackgroundResource(R.drawable.selected_green)
            }

            println("user_selected_ans ==== " + questionList[currentPosition].user_selected_ans)
            // A pick outside a to d, such as an empty one, matches no branch and leaves only the
            // green answer. With answer "c" and pick "a", C shows green with a tick and A shows
            // red with a cross.
            if (questionList[currentPosition].user_selected_ans.lowercase() == "a") {
                binding.ivWrongRightA.setBackgroundResource(R.mipmap.wrong_red)
                binding.selectALayout.setBackgroundResource(R.drawable.selected_red)
                binding.ivWrongRightA.visibility = View.VISIBLE
            }
            if (questionList[currentPosition].user_selected_ans.lowercase() == "b") {
                binding.ivWrongRightB.setBackgroundResource(R.mipmap.wrong_red)
                binding.selectBLayout.setBackgroundResource(R.drawable.selected_red)
                binding.ivWrongRightB.visibility = View.VISIBLE
            }
            if (questionList[currentPosition].user_selected_ans.lowercase() == "c") {
                binding.ivWrongRightC.setBackgroundResource(R.mipmap.wrong_red)
                binding.selectCLayout.setBackgroundResource(R.drawable.selected_red)
                binding.ivWrongRightC.visibility = View.VISIBLE
            }
            if (questionList[currentPosition].user_selected_ans.lowercase() == "d") {
                binding.ivWrongRightD.setBackgroundResource(R.mipmap.wrong_red)
                binding.ivWrongRightD.visibility = View.VISIBLE
                binding.selectDLayout.setBackgroundResource(R.drawable.selected_red)
            }

        }

    }

    /**
     * Cleared first so that a repeat call does not duplicate the labels. Each row uses
     * row_text_size, with the label shown in its tvTitle view.
     */
    private fun setTextSizeList() {
        textSizeList.clear()
        textSizeList.add("Small")
        textSizeList.add("Medium")
        textSizeList.add("Large")
        val dataAdapter = ArrayAdapter(this, R.layout.row_text_size, R.id.tvTitle, textSizeList)
        binding.spinnerTextSize.adapter = dataAdapter
    }

    /**
     * Applies one size in sp to all eleven text views: Small is 13, Medium is 15 and Large is 18.
     * The checks are independent if statements on exact strings, so at most one matches and an
     * unknown label leaves every size as it was.
     */
    private fun sizeChange() {
        if (textSize == "Small") {
            binding.tvQuestionNumber.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13.toFloat())
            binding.tvQuestion.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13.toFloat())
            binding.textA.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13.toFloat())
            binding.tvOptionA.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13.toFloat())
            binding.textB.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13.toFloat())
            binding.tvOptionB.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13.toFloat())
            binding.textC.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13.toFloat())
            binding.tvOptionC.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13.toFloat())
            binding.textD.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13.toFloat())
            binding.tvOptionD.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13.toFloat())
            binding.tvExplanation.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13.toFloat())
        }
        if (textSize == "Medium") {
            binding.tvQuestionNumber.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15.toFloat())
            binding.tvQuestion.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15.toFloat())
            binding.textA.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15.toFloat())
            binding.tvOptionA.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15.toFloat())
            binding.textB.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15.toFloat())
            binding.tvOptionB.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15.toFloat())
            binding.textC.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15.toFloat())
            binding.tvOptionC.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15.toFloat())
            binding.textD.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15.toFloat())
            binding.tvOptionD.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15.toFloat())
            binding.tvExplanation.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15.toFloat())
        }
        if (textSize == "Large") {
            binding.tvQuestionNumber.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18.toFloat())
            binding.tvQuestion.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18.toFloat())
            binding.textA.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18.toFloat())
            binding.tvOptionA.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18.toFloat())
            binding.textB.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18.toFloat())
            binding.tvOptionB.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18.toFloat())
            binding.textC.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18.toFloat())
            binding.tvOptionC.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18.toFloat())
            binding.textD.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18.toFloat())
            binding.tvOptionD.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18.toFloat())
            binding.tvExplanation.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18.toFloat())

        }
    }

    /**
     * The dialog receives this activity twice, followed by questionList, which is passed as the
     * same list object the activity keeps.
     */
    private fun dialogQuestionFilter() {
            ReviewTestQuestionFilterDialog(
                this,
                this,
                questionList
            ).show()
    }
}
