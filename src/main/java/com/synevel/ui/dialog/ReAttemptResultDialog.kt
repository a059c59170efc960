/*
 * Shows a full-screen review of test questions one at a time, marking which option was correct
 * and, if it differed, which option the user picked. onCreate binds every view once, shows the
 * item at currentPosition and wires the close, back, forward and next controls. Each control works
 * out a new index and calls showQuestions, which stores that index in currentPosition and redraws
 * all views from the chosen item. Navigation wraps around at both ends of questionList. The owning
 * activity can also jump to an index through showQuestion, but only after onCreate has bound the
 * views.
 */
package com.synevel.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RelativeLayout
import android.widget.TextView
import com.synevel.R
import com.synevel.ui.test_series.attend_test.AttendTestActivity
import com.synevel.ui.test_series.attend_test.QuestionsListItems
import com.synevel.utilities.AppDelegate

/**
 * The activity is passed to AppDelegate.showHtmlData for every text it renders; the context is
 * handed to Dialog. The list is held by reference, so any later change the caller makes to it is
 * seen here.
 */
class ReAttemptResultDialog(activity: AttendTestActivity, context: Context, questionList: ArrayList<QuestionsListItems>) : Dialog(context) {

    var activity: AttendTestActivity = activity
    var questionList: ArrayList<QuestionsListItems> = questionList
    /**
     * Zero-based index into questionList of the question on screen; the label shown to the user is
     * this index plus one.
     */
    var currentPosition = 0

    /**
     * One row per option; showQuestions sets each row's background to the selected_white,
     * selected_green or selected_red drawable.
     */
    private lateinit var selectALayout: LinearLayout
    private lateinit var selectBLayout: LinearLayout
    private lateinit var selectCLayout: LinearLayout
    private lateinit var selectDLayout: LinearLayout

    private lateinit var tvQuestionNumber: TextView
    private lateinit var tvOptionA: TextView
    private lateinit var tvOptionB: TextView
    private lateinit var tvOptionC: TextView
    private lateinit var tvOptionD: TextView
    private lateinit var tvQuestion: TextView
    private lateinit var tvExplanation: TextView

    private lateinit var radioA: RadioButton
    private lateinit var radioB: RadioButton
    private lateinit var radioC: RadioButton
    private lateinit var radioD: RadioButton

    /**
     * One icon per option, hidden by default and shown with right_green on the correct option or
     * wrong_red on a wrongly picked option.
     */
    private lateinit var ivWrongRightA: ImageView
    private lateinit var ivWrongRightB: ImageView
    private lateinit var ivWrongRightC: ImageView
    private lateinit var ivWrongRightD: ImageView
    private lateinit var forwardQuestion: RelativeLayout
    private lateinit var backQuestion: RelativeLayout
    private lateinit var tvNext: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Android requires window features to be requested before setContentView adds content, so
        // these two calls must stay in this order.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_reattempt_test_result)
        setCancelable(true)
        // The window exists once the dialog is being created; this stretches it to fill the screen
        // and makes it transparent so only the layout's own drawables show.
        window!!.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        window!!.setBackgroundDrawableResource(android.R.color.transparent)

        val ivCross: ImageView = findViewById(R.id.ivCross)
        selectALayout = findViewById(R.id.selectALayout)
        selectBLayout = findViewById(R.id.selectBLayout)
        selectCLayout = findViewById(R.id.selectCLayout)
        selectDLayout = findViewById(R.id.selectDLayout)

        tvQuestionNumber = findViewById(R.id.tvQuestionNumber)
        tvOptionA = findViewById(R.id.tvOptionA)
        tvOptionB = findViewById(R.id.tvOptionB)
        tvOptionC = findViewById(R.id.tvOptionC)
        tvOptionD = findViewById(R.id.tvOptionD)
        tvQuestion = findViewById(R.id.tvQuestion)
        tvExplanation = findViewById(R.id.tvExplanation)

        radioA = findViewById(R.id.radioA)
        radioB = findViewById(R.id.radioB)
        radioC = findViewById(R.id.radioC)
        radioD = findViewById(R.id.radioD)

        ivWrongRightA = findViewById(R.id.ivWrongRightA)
        ivWrongRightB = findViewById(R.id.ivWrongRightB)
        ivWrongRightC = findViewById(R.id.ivWrongRightC)
        ivWrongRightD = findViewById(R.id.ivWrongRightD)

        forwardQuestion = findViewById(R.id.forwardQuestion)
        backQuestion = findViewById(R.id.backQuestion)

        tvNext = findViewById(R.id.tvNext)

        // Index 0 is read at once, so questionList must hold at least one item or this line
        // throws.
        showQuestions(questionList[currentPosition], currentPosition)

        ivCross.setOnClickListener {
            dismiss()
        }
        // Back wraps to the end: with 5 items at index 0 it moves to index 4, shown as "Q5";
        // otherwise it steps down by one.
        backQuestion.setOnClickListener {
            if (currentPosition == 0) {
                currentPosition = questionList.size - 1
                showQuestions(questionList[currentPosition], currentPosition)
            } else {
                --currentPosition
                showQuestions(questionList[currentPosition], currentPosition)
            }
        }
        // Forward leaves currentPosition alone here because showQuestions stores the new index
        // itself. With 5 items at index 4 it wraps to index 0; at index 2 it shows index 3 as
        // "Q4".
        forwardQuestion.setOnClickListener {
            if (questionList!!.size - 1 == currentPosition) {
                currentPosition = 0
                showQuestions(questionList[currentPosition], currentPosition)
            } else {
                showQuestions(questionList[currentPosition + 1], currentPosition + 1)
            }
        }
        // Same outcome as forward, but currentPosition is incremented before the read, and
        // showQuestions then stores the same value again.
        tvNext.setOnClickListener {
            if (questionList!!.size - 1 == currentPosition) {
                currentPosition = 0
                showQuestions(questionList[currentPosition], currentPosition)
            } else {
                showQuestions(questionList[++currentPosition], currentPosition)
            }
        }
    }
    /**
     * Public wrapper so callers holding this dialog can close it.
     */
    fun dismissDialog(){
        dismiss()
    }
    /**
     * Jumps to an arbitrary question. pos must lie in 0 until questionList.size, and the call must
     * come after onCreate, since the lateinit views throw UninitializedPropertyAccessException if
     * read before they are bound.
     */
    fun showQuestion(pos:Int){
        currentPosition= pos
        // Writes the index and question text to standard output.
        println("pos== "+pos)
        println("pos== "+questionList.get(pos).question_hindi)
        showQuestions(questionList!![pos], pos)
    }

    /**
     * Redraws every view for one item. It first resets all option state, then applies the
     * correct-and-chosen markings, so nothing from the previously shown question carries over.
     */
    private fun showQuestions(model: QuestionsListItems, pos: Int) {
        val number = pos + 1
        currentPosition = pos
        // Label is built from the one-based number, e.g. pos 2 gives "Q3".
        tvQuestionNumber.text = "Q" + number
        // Question and options are taken from the *_hindi fields and passed as HTML text.
        AppDelegate.showHtmlData(activity, tvQuestion, model.question_hindi)
        AppDelegate.showHtmlData(activity, tvOptionA, model.option_hindi_a)
        AppDelegate.showHtmlData(activity, tvOptionB, model.option_hindi_b)
        AppDelegate.showHtmlData(activity, tvOptionC, model.option_hindi_c)
        AppDelegate.showHtmlData(activity, tvOptionD, model.option_hindi_d)
        AppDelegate.showHtmlData(activity, tvOptionD, model.option_hindi_d)


        // Cleared first so that a question with a null or empty explanation does not keep the
        // previous question's text.
        tvExplanation.text=""

        if (model.explanation != null && model.explanation != "") {
            AppDelegate.showHtmlData(activity, tvExplanation, model.explanation)
        }
        // Radio buttons are only reset, never checked here; the result is conveyed through
        // backgrounds and icons instead.
        radioA.isChecked = false
        radioB.isChecked = false
        radioC.isChecked = false
        radioD.isChecked = false
        // All icons are hidden before any are shown, because the views are reused from one
        // question to the next.
        ivWrongRightA .visibility = View.GONE
        ivWrongRightB.visibility = View.GONE
        ivWrongRightC.visibility = View.GONE
        ivWrongRightD.visibility = View.GONE

        selectALayout.setBackgroundResource(R.drawable.selected_white)
        selectBLayout.setBackgroundResource(R.drawable.selected_white)
        selectCLayout.setBackgroundResource(R.drawable.selected_white)
        selectDLayout.setBackgroundResource(R.drawable.selected_white)

        // The comparison ignores case on both sides, so an answer "B" and a selection "b" count as
        // a match and take this branch.
        if (questionList!![currentPosition].hindi_ans.lowercase() == questionList!![currentPosition].selectType.lowercase()) {

            // These checks are separate ifs, but each tests a different letter, so at most one can
            // match. If hindi_ans is not one of a to d, no option is marked green.
            if (questionList!![currentPosition].hindi_ans.lowercase() == "a") {
                ivWrongRightA .visibility = View.VISIBLE
                selectALayout.setBackgroundResource(R.drawable.selected_green)
                selectBLayout.setBackgroundResource(R.drawable.selected_white)
                selectCLayout.setBackgroundResource(R.drawable.selected_white)
                selectDLayout.setBackgroundResource(R.drawable.selected_white)
                ivWrongRightA.setBackgroundResource(R.mipmap.right_green)
            }
            if (questionList!![currentPosition].hindi_ans.lowercase() == "b") {
                ivWrongRightB .visibility = View.VISIBLE
                selectALayout.setBackgroundResource(R.drawable.selected_white)
                selectBLayout.setBackgroundResource(R.drawable.selected_green)
                selectCLayout.setBackgroundResource(R.drawable.selected_white)
                selectDLayout.setBackgroundResource(R.drawable.selected_white)
                ivWrongRightB.setBackgroundResource(R.mipmap.right_green)
            }
            if (questionList!![currentPosition].hindi_ans.lowercase() == "c") {
                ivWrongRightC .visibility = View.VISIBLE

                selectALayout.setBackgroundResource(R.drawable.selected_white)
                selectBLayout.setBackgroundResource(R.drawable.selected_white)
                selectCLayout.setBackgroundResource(R.drawable.selected_green)
                selectDLayout.setBackgroundResource(R.drawable.selected_white)
                ivWrongRightC.setBackgroundResource(R.mipmap.right_green)
            }
            if (questionList!![currentPosition].hindi_ans.lowercase() == "d") {
                ivWrongRightD .visibility = View.VISIBLE
                selectALayout.setBackgroundResource(R.drawable.selected_white)
                selectBLayout.setBackgroundResource(R.drawable.selected_white)
                selectCLayout.setBackgroundResource(R.drawable.selected_white)
                selectDLayout.setBackgroundResource(R.drawable.selected_green)
                ivWrongRightD.setBackgroundResource(R.mipmap.right_green)
            }

        } else {
            // Wrong answer: mark the correct option green, then the selected option red
            println("corrected ==== ${questionList!![currentPosition].hindi_ans.lowercase()}")
            // Example: hindi_ans "C" with selectType "a" turns row C green with the right icon and
            // resets A, B and D to white before the selected option is handled below.
            if (questionList!![currentPosition].hindi_ans.lowercase() == "a") {
                ivWrongRightA .visibility = View.VISIBLE
                println("inside a ==== ${questionList!![currentPosition].hindi_ans.lowercase()}")
                ivWrongRightA.setBackgroundResource(R.mipmap.right_green)
                selectALayout.setBackgroundResource(R.drawable.selected_green)
                selectBLayout.setBackgroundResource(R.drawable.selected_white)
                selectCLayout.setBackgroundResource(R.drawable.selected_white)
                selectDLayout.setBackgroundResource(R.drawable.selected_white)
            } else if (questionList!![currentPosition].hindi_ans.lowercase() == "b") {
                ivWrongRightB .visibility = View.VISIBLE
                println("inside b ==== ${questionList!![currentPosition].hindi_ans.lowercase()}")
                ivWrongRightB.setBackgroundResource(R.mipmap.right_green)
                selectALayout.setBackgroundResource(R.drawable.selected_white)
                selectBLayout.setBackgroundResource(R.drawable.selected_green)
                selectCLayout.setBackgroundResource(R.drawable.selected_white)
                selectDLayout.setBackgroundResource(R.drawable.selected_white)
            } else if (questionList!![currentPosition].hindi_ans.lowercase() == "c") {
                ivWrongRightC .visibility = View.VISIBLE
                ivWrongRightC.setBackgroundResource(R.mipmap.right_green)
                println("inside c ==== ${questionList!![currentPosition].hindi_ans.lowercase()}")
                selectALayout.setBackgroundResource(R.drawable.selected_white)
                selectBLayout.setBackgroundResource(R.drawable.selected_white)
                selectCLayout.setBackgroundResource(R.drawable.selected_green)
                selectDLayout.setBackgroundResource(R.drawable.selected_white)
            } else if (questionList!![currentPosition].hindi_ans.lowercase() == "d") {
                ivWrongRightD .visibility = View.VISIBLE
                ivWrongRightD.setBackgroundResource(R.mipmap.right_green)
                println("inside d ==== ${questionList!![currentPosition].hindi_ans.lowercase()}")
                selectALayout.setBackgroundResource(R.drawable.selected_white)
                selectBLayout.setBackgroundResource(R.drawable.selected_white)
                selectCLayout.setBackgroundResource(R.drawable.selected_white)
                selectDLayout.setBackgroundResource(R.drawable.selected_green)
            }

            // Runs after the correct option is marked, so the chosen option's red background and
            // wrong icon are laid over it. Example: hindi_ans "B" with selectType "d" leaves B
            // green and D red, with A and C white. If selectType is not one of a to d, only the
            // correct option is marked.
            println("selectType ==== ${questionList!![currentPosition].selectType}")
            if (questionList!![currentPosition].selectType.lowercase() == "a") {
                ivWrongRightA.setBackgroundResource(R.mipmap.wrong_red)
                selectALayout.setBackgroundResource(R.drawable.selected_red)
                ivWrongRightA .visibility = View.VISIBLE
            }
            // Because this branch runs only when the answer and the selection differ, the red
            // marking never lands on the row just turned green.
            if (questionList!![currentPosition].selectType.lowercase() == "b") {
                ivWrongRightB.setBackgroundResource(R.mipmap.wrong_red)
                selectBLayout.setBackgroundResource(R.drawable.selected_red)
                ivWrongRightB .visibility = View.VISIBLE
            }
            if (questionList!![currentPosition].selectType.lowercase() == "c") {
                ivWrongRightC.setBackgroundResource(R.mipmap.wrong_red)
                selectCLayout.setBackgroundResource(R.drawable.selected_red)
                ivWrongRightC .visibility = View.VISIBLE
            }
            // Order of the icon, visibility and background calls does not matter here, since each
            // sets a separate property of its view.
            if (questionList!![currentPosition].selectType.lowercase() == "d") {
                ivWrongRightD.setBackgroundResource(R.mipmap.wrong_red)
                ivWrongRightD .visibility = View.VISIBLE
                selectDLayout.setBackgroundResource(R.drawable.selected_red)
            }
        }
    }
}
