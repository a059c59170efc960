/*
 * Shows a full-screen list of the distinct subjects in a reviewed test's questionList, reusing the
 * attend-test filter layout. onCreate switches the legend to its review form, collects each
 * question's subject_name and removes repeats with checkIsExists. It then gives the unique
 * subjects, the questions, the activity and this dialog to ReviewTestSubjectAdapter in a vertical
 * RecyclerView.
 */
package com.synevel.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.synevel.R
import com.synevel.ui.test_series.review.ReviewAllQuestions
import com.synevel.ui.test_series.review.ReviewTestActivity
import com.synevel.ui.test_series.review.ReviewTestSubjectAdapter

class ReviewTestQuestionFilterDialog(var activity: ReviewTestActivity, context: Context,
var questionList: ArrayList<ReviewAllQuestions>):Dialog(context){

    private var subjectList: ArrayList<String> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_questions_filter)
        setCancelable(true)
        window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        window!!.setBackgroundDrawableResource(android.R.color.transparent)

        val ivCross = findViewById(R.id.ivCross) as ImageView
        val rvQuestions = findViewById(R.id.rvQuestions) as RecyclerView
        val tvRedMark = findViewById(R.id.tvRedMark) as TextView
        val tvGreenMark = findViewById(R.id.tvGreenMark) as TextView
        val notAttendLayout = findViewById(R.id.notAttendLayout) as LinearLayout
        val notAttendAttendLayout = findViewById(R.id.notAttendAttendLayout) as LinearLayout

        // dialog_questions_filter holds both legend rows. Review hides the not-attended row, shows
        // the other one and relabels the red and green marks as Wrong and Right.
        notAttendLayout.visibility = View.GONE
        notAttendAttendLayout.visibility = View.VISIBLE
        tvRedMark.text = "Wrong"
        tvGreenMark.text = "Right"
        subjectList.clear()

        var newList: ArrayList<String> = ArrayList()

        for (i in 0 until questionList.size){
            newList.add(questionList[i].subject_name)
        }

        // Written to standard output before the list is filled, so it reports zero here.
        println("subjectlist before == "+subjectList.size)

        // Keeps the first occurrence in order: Maths, Maths, Biology yields Maths, Biology.
        for (j in 0 until newList.size){
            if (!checkIsExists(newList[j], subjectList)){
                subjectList.add(newList[j])
            }
        }

        rvQuestions.layoutManager = LinearLayoutManager(activity)
        rvQuestions.adapter = ReviewTestSubjectAdapter(activity, questionList, activity, this, subjectList)

        ivCross.setOnClickListener { dismiss() }

        }

    /**
     * Lets holders of this instance, such as the adapter built above, close the dialog.
     */
    fun dismissDialog(){
        dismiss()
    }

    /**
     * Exact, case-sensitive match by linear scan. An empty subjectList gives false, so the first
     * subject is always added.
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
