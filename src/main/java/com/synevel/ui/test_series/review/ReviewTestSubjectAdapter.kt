/*
 * Lists the subjects in subjectList, each with a five-column grid of that subject's questions.
 * Each subject row filters list by subject_name and hands the subset to a new
 * ReviewTestQuestionCountAdapter. That adapter shares the same activity and dialog, so a tap in
 * any grid reaches the same screen.
 */
package com.synevel.ui.test_series.review

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.synevel.databinding.RowSubjectBinding
import com.synevel.ui.dialog.ReviewTestQuestionFilterDialog

class ReviewTestSubjectAdapter(
    private val context: Context,
    var list: ArrayList<ReviewAllQuestions>,
    var activity: ReviewTestActivity,
    var dialog: ReviewTestQuestionFilterDialog,
    var subjectList: ArrayList<String>,
) : RecyclerView.Adapter<ReviewTestSubjectAdapter.ViewHolder>() {
    var binding: RowSubjectBinding? = null

    class ViewHolder(val binding: RowSubjectBinding) : RecyclerView.ViewHolder(binding.root)
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReviewTestSubjectAdapter.ViewHolder {
        binding = RowSubjectBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding!!)
    }

    override fun getItemCount(): Int {
        return subjectList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.tvSubject.text = subjectList[position]
        // The list is built fresh on each bind. A subject with no matching questions gets an empty
        // grid, and matching is exact, including case and spacing.
        val innerList = ArrayList<ReviewAllQuestions>()
        innerList.clear()
        for (i in list.indices) if (subjectList[position] == list[i].subject_name) innerList.add(list[i])
        holder.binding.rv.layoutManager=GridLayoutManager(activity,5)
        val adapter = ReviewTestQuestionCountAdapter(activity, innerList, activity, dialog, subjectList)
        holder.binding.rv.adapter = adapter
    }

    /**
     * This uses the same per-position view type as the question adapter, keeping each subject
     * row's holder tied to its position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }
}
