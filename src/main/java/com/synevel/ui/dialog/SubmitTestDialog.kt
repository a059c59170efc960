/*
 * Summarizes an attempt before submission. onCreate tallies questionList by each item's selectType
 * and shows the total, answered, not attended and marked-for-review counts. The submit button
 * dismisses the dialog and then calls the activity's submit(). The cross icon and back press only
 * close the dialog.
 */
package com.synevel.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import com.synevel.R
import com.synevel.ui.test_series.attend_test.AttendTestActivity
import com.synevel.ui.test_series.attend_test.QuestionsListItems

class SubmitTestDialog(
    var activity: AttendTestActivity, context: Context,
    var questionList: ArrayList<QuestionsListItems>,
) : Dialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_test_submit)
        setCancelable(true)
        window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        window!!.setBackgroundDrawableResource(android.R.color.transparent)

        val btnSubmit = findViewById(R.id.btnSubmit) as Button
        val ivCross = findViewById(R.id.ivCross) as ImageView
        val tvTotalQuestions = findViewById(R.id.tvTotalQuestions) as TextView
        val tvAnswered = findViewById(R.id.tvAnswered) as TextView
        val tvNotAttend = findViewById(R.id.tvNotAttend) as TextView
        val tvMarkForReview = findViewById(R.id.tvMarkForReview) as TextView

        var answeredCount = 0
        var notAttendCount = 0
        var markForReview = 0

        // Each question lands in exactly one bucket: "mark" counts as marked for review, an empty
        // string as not attended, and any other value as answered.
        for (i in 0 until questionList.size){

            if (questionList[i].selectType.equals("mark")){
                markForReview++
            }else if (questionList[i].selectType.equals("")){
                notAttendCount++
            }else if (!questionList[i].selectType.equals("")){
                answeredCount++
            }

        }

        // Example: selectType values mark, empty, A and B give a total of 4, with 2 answered, 1
        // not attended and 1 marked. The three counts always sum to the total.
        tvTotalQuestions.text = questionList.size.toString()
        tvAnswered.text = answeredCount.toString()
        tvNotAttend.text = notAttendCount.toString()
        tvMarkForReview.text = markForReview.toString()

        // submit() is called only from this button, and only after the dialog is dismissed.
        btnSubmit.setOnClickListener {
            this.dismiss()
            activity.submit()
        }

        ivCross.setOnClickListener { dismiss() }

    }

}
