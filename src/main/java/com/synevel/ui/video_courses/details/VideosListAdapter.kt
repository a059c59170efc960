/*
 * Shows each VideoItems entry as a RowVideosBinding row with a serial number, the title and the
 * time followed by " Min". The lock and play icons depend on the hosting activity's
 * videoCoursesDetailsItems.purchase_or_not, not on the item, so every row shows the same icon
 * state.
 */
package com.synevel.ui.video_courses.details

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.synevel.databinding.RowVideosBinding

import java.util.ArrayList

class VideosListAdapter(private val context: Context, var list: ArrayList<VideoItems>, var activity:VideoCoursesDetailsActivity,var isPurchase:Boolean) : RecyclerView.Adapter<VideosListAdapter.ViewHolder>() {

    var binding: RowVideosBinding? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        binding = RowVideosBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding!!)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The row number is one-based, and numbers below 10 get a leading zero: position 0 shows
        // "01" and position 10 shows "11".
        var rowNumber=(position+1)
        holder.binding.tvCount.text = rowNumber.toString()
        if(rowNumber<10){
            holder.binding.tvCount.text = "0$rowNumber"
        }
        // Each bind first resets the row to locked (lock shown, play hidden), so a recycled row
        // never keeps an unlocked state from an earlier item.
        holder.binding.ivLock.visibility=View.VISIBLE
        holder.binding.ivPlay.visibility=View.GONE
        holder.binding.title.text = list[position].title
        holder.binding.tvTime.text = list[position].time+" Min"

        if(activity.videoCoursesDetailsItems.purchase_or_not){
            holder.binding.ivPlay.visibility=View.VISIBLE
            holder.binding.ivLock.visibility=View.GONE

        }
    }

    class ViewHolder(val binding: RowVideosBinding) : RecyclerView.ViewHolder(binding.root)
}
