/*
 * Lists one row per subject name, and each row holds a nested grid of question circles for that
 * subject. Every time a row is bound, the full question list is filtered by subject_name. The
 * filtered list then goes to an AttendTestQuestionCountAdapter laid out eight per row. The dialog
 * and activity are passed on, so a tap in the nested grid closes the dialog and moves to the
 * question.
 */
package com.synevel.ui.test_series.attend_test

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.synevel.databinding.RowSubjectBinding
import com.synevel.ui.dialog.AttendTestQuestionFilterDialog

class AttendTestSubjectAdapter(private val context : Context, var list : ArrayList<QuestionsListItems>, var activity : AttendTestActivity, var dialog : AttendTestQuestionFilterDialog, var subjectList : ArrayList<String>): RecyclerView.Adapter<AttendTestSubjectAdapter.ViewHolder>(){
    var binding: RowSubjectBinding? = null
    class ViewHolder( val binding: RowSubjectBinding) : RecyclerView.ViewHolder(binding.root)
    override fun getItemViewType(position: Int): Int {
        return position
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        binding = RowSubjectBinding.inflate(
            layoutInflater, parent, false
        )
        return ViewHolder(binding!!)
    }
    override fun getItemCount(): Int {
        // The row count follows subjectList, not the question list.
        return subjectList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.tvSubject.text = subjectList[position]

        // A fresh list is built on every bind. Questions whose subject_name matches no entry
        // appear in no row, and a repeated subject name gives a repeated row.
        val filterData = ArrayList<QuestionsListItems>()
        filterData.clear()

            // Keep only the questions belonging to this row's subject
            for (k in list.indices) {
                if (subjectList[position] == list[k].subject_name) {
                    filterData.add(list[k])
                }
            }


        // Eight columns, so 20 questions fill rows of 8, 8 and 4; a new layout manager and adapter
        // are made on each bind.
        holder.binding.rv.layoutManager = GridLayoutManager(activity, 8)
        holder.binding.rv.adapter =  AttendTestQuestionCountAdapter(activity, filterData, activity,dialog, subjectList,list)

    }
}
