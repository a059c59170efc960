/*
 * Binds student review models to review rows, setting name, comment and rating text and a profile
 * image per row. Every value is read from the list by position at bind time, and the item count is
 * the list size, so changes to the list must be reported to the adapter before the rows match.
 */
package com.synevel.ui.home

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.synevel.R
import com.synevel.databinding.RowReviewStudentsBinding
import com.synevel.utilities.AppDelegate

class TrendingReviewsAdapter(private val context: Context, var list : ArrayList<StudentsReviewsModel>, var fragment: HomeFragment) : RecyclerView.Adapter<TrendingReviewsAdapter.ViewHolder>() {
    /**
     * Reassigned on every inflation, so it holds only the most recent row's binding; binding uses
     * each holder's own binding.
     */
    var binding: RowReviewStudentsBinding? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TrendingReviewsAdapter.ViewHolder {
        binding = RowReviewStudentsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The non-null assertion cannot fail because binding was assigned on the line above.
        return ViewHolder(binding!!)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: TrendingReviewsAdapter.ViewHolder, position: Int) {
        holder.binding.tvName.text = list.get(position).user_name
        holder.binding.tvFeedback.text = list.get(position).comment
        holder.binding.tvRate.text = list.get(position).rating


        // Only a non-null, non-empty user_image is loaded; otherwise a recycled row gets the
        // layout's placeholder back, and the empty path drops a load still pending for the view.
        if(list.get(position).user_image != null && list.get(position).user_image != ""){
            AppDelegate.setUniversalImage(context, holder.binding.image, list.get(position).user_image)
        } else {
            holder.binding.image.setImageResource(R.mipmap.default_profile)
            AppDelegate.setUniversalImage(context, holder.binding.image, "")
        }




    }

    class ViewHolder(val binding: RowReviewStudentsBinding) : RecyclerView.ViewHolder(binding.root)

}
