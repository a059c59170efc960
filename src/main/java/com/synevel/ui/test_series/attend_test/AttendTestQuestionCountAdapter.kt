/*
 * Shows one numbered circle per question in the list it is given, coloured by that question's
 * selectType, and jumps to the question when the circle is tapped. Each circle shows
 * questionNumber plus one. An empty selectType gives a white circle, any other value a green one,
 * and "mark" a red one. A tap first dismisses the filter dialog and then asks the activity to show
 * the question by its zero-based number.
 */
package com.synevel.ui.test_series.attend_test

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.synevel.R
import com.synevel.databinding.RowQuestionCountBinding
import com.synevel.ui.dialog.AttendTestQuestionFilterDialog

class AttendTestQuestionCountAdapter(private val context : Context, var list : ArrayList<QuestionsListItems>, var activity : AttendTestActivity, var dialog : AttendTestQuestionFilterDialog, var subjectList : ArrayList<String>,var listQuestions : ArrayList<QuestionsListItems>): RecyclerView.Adapter<AttendTestQuestionCountAdapter.ViewHolder>(){
    var binding: RowQuestionCountBinding? = null
    class ViewHolder( val binding: RowQuestionCountBinding) : RecyclerView.ViewHolder(binding.root)
    /**
     * Returning the position gives each row its own view type, so a holder is only reused for the
     * same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // The field keeps only the most recently inflated row; onBindViewHolder reads
        // holder.binding instead.
        binding = RowQuestionCountBinding.inflate(
            layoutInflater, parent, false
        )

        return ViewHolder(binding!!)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // questionNumber is zero-based, so question 0 is labelled "1".
        val pos =list[position].questionNumber+1

        holder.binding.tvQuestion.text = "$pos"
        // This black default is always replaced below, because the empty and non-empty checks
        // together cover every selectType.
        holder.binding.tvQuestion.setTextColor(context.resources.getColor(R.color.white))
        holder.binding.tvQuestion.setBackgroundResource(R.drawable.circle_black)
        if (list.get(position).selectType==""){
            holder.binding.tvQuestion.setBackgroundResource(R.drawable.circle_white)
            holder.binding.tvQuestion.setTextColor(context.resources.getColor(R.color.black))

        }
        if (list.get(position).selectType!=""){
                holder.binding.tvQuestion.setBackgroundResource(R.drawable.circle_green)
            holder.binding.tvQuestion.setTextColor(context.resources.getColor(R.color.white))
            }

        // "mark" is non-empty, so it first turns green above; this check must come after that one
        // for red to win.
        if (list.get(position).selectType=="mark"){
            holder.binding.tvQuestion.setBackgroundResource(R.drawable.circle_red)
            holder.binding.tvQuestion.setTextColor(context.resources.getColor(R.color.white))
        }
        holder.binding.tvQuestion.setOnClickListener {
            dialog.dismissDialog()
            // pos-1 turns the label back into the zero-based number, e.g. label 5 opens question
            // 4.
            activity.showQuestion(pos-1)
        }

    }
}
