/*
 * Shows a full-screen list of the distinct subjects found in questionList for an attend-test
 * screen. onCreate collects each question's subject_name in order and drops repeats with
 * checkIsExists to build subjectList. It then hands that list, the questions, the activity and
 * this dialog to AttendTestSubjectAdapter in a vertical RecyclerView.
 */
package com.synevel.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.synevel.R
import com.synevel.ui.test_series.attend_test.AttendTestActivity
import com.synevel.ui.test_series.attend_test.AttendTestSubjectAdapter
import com.synevel.ui.test_series.attend_test.QuestionsListItems

class AttendTestQuestionFilterDialog(
    var activity: AttendTestActivity, context: Context,
    var questionList: ArrayList<QuestionsListItems>,
) : Dialog(context) {

    private var subjectList: ArrayList<String> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must come before setContentView, because window features cannot be requested once
        // content is set.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_questions_filter)
        setCancelable(true)
        window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        window!!.setBackgroundDrawableResource(android.R.color.transparent)

        val ivCross = findViewById(R.id.ivCross) as ImageView
        val rvQuestions = findViewById(R.id.rvQuestions) as RecyclerView

        // Empties the field so that it holds only subjects from the current questionList.
        subjectList.clear()

        var newList: ArrayList<String> = ArrayList()

        for (i in 0 until questionList.size) {
            newList.add(questionList[i].subject_name)
        }

        // The first occurrence wins and order is kept: Physics, Chemistry, Physics gives Physics,
        // Chemistry.
        for (j in 0 until newList.size) {
            if (!checkIsExists(newList[j], subjectList)) {
                subjectList.add(newList[j])
            }
        }

        rvQuestions.layoutManager = LinearLayoutManager(activity)
        rvQuestions.adapter = AttendTestSubjectAdapter(activity, questionList, activity, this, subjectList)

        ivCross.setOnClickListener { dismiss() }

    }

    /**
     * Public wrapper around dismiss. The adapter receives this dialog instance, so it can close
     * the dialog through here.
     */
    fun dismissDialog(){
        dismiss()
    }

    /**
     * Linear scan with case-sensitive string equality. It returns false for an empty list, so the
     * first subject is always added.
     */
    fun checkIsExists(subjectName: String, subjectList: ArrayList<String>): Boolean{
        var isExist = false

        for (i in 0 until subjectList.size){
            if (subjectName == subjectList[i]){
                isExist = true
                break
            }
        }
        return isExist
    }
}
