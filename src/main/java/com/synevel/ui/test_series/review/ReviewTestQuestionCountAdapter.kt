/*
 * Shows one subject's questions as numbered circles coloured by outcome. Tapping a circle closes
 * the filter dialog and asks the activity to show that question. Each row is bound straight from
 * list, and the subject adapter builds one of these adapters for each subject row.
 */
package com.synevel.ui.test_series.review

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.synevel.R
import com.synevel.databinding.RowQuestionCountBinding
import com.synevel.ui.dialog.ReviewTestQuestionFilterDialog

class ReviewTestQuestionCountAdapter(
    private val context: Context,
    var list: ArrayList<ReviewAllQuestions>,
    var activity: ReviewTestActivity,
    var dialog: ReviewTestQuestionFilterDialog,
    var subjectList: ArrayList<String>,
) : RecyclerView.Adapter<ReviewTestQuestionCountAdapter.ViewHolder>() {
    /**
     * Holds only the most recently inflated row; rows are bound through each holder's own binding
     * instead.
     */
    var binding: RowQuestionCountBinding? = null

    class ViewHolder(val binding: RowQuestionCountBinding) : RecyclerView.ViewHolder(binding.root)
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReviewTestQuestionCountAdapter.ViewHolder {
        binding = RowQuestionCountBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding!!)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // questionNumber is zero-based here: question 0 is shown as 1, and a tap passes pos - 1,
        // which is the original index again.
        val pos = list[position].questionNumber + 1
        holder.binding.tvQuestion.text = "" + pos
        holder.binding.tvQuestion.setTextColor(context.resources.getColor(R.color.white))
        holder.binding.tvQuestion.setBackgroundResource(R.drawable.circle_black)
        var json=Gson().toJson(list[position])
        println("list[position]== $json")
        // Blue means unanswered. Green means the answer key lowercased matches the choice exactly,
        // so a choice of "b" against key "B" is green. Red covers every other case.
        if (list[position].user_selected_ans == "") {
            holder.binding.tvQuestion.setTextColor(context.resources.getColor(R.color.white))
            holder.binding.tvQuestion.setBackgroundResource(R.drawable.circle_blue)
        } else if (list[position].hindi_ans.lowercase() == list[position].user_selected_ans) {
            holder.binding.tvQuestion.setTextColor(context.resources.getColor(R.color.white))
            holder.binding.tvQuestion.setBackgroundResource(R.drawable.circle_green)
        } else if (list[position].hindi_ans.lowercase() != list[position].user_selected_ans) {
            holder.binding.tvQuestion.setTextColor(context.resources.getColor(R.color.white))
            holder.binding.tvQuestion.setBackgroundResource(R.drawable.circle_red)
        }
        holder.binding.tvQuestion.setOnClickListener {
            dialog.dismissDialog()
            activity.showQuestion(pos - 1)
        }
    }

    /**
     * Returning the position makes each row its own view type, so a recycled holder is reused only
     * for the same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }
}
