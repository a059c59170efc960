/*
 * Fills one row per category by binding its title from list by position, and getItemCount is the
 * size of that list. The activity builds a new adapter on each load rather than updating this one.
 */
package com.synevel.ui.video_courses.video_course_list

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.synevel.databinding.RowHomeCategoryBinding

class VideoCategoryAdapter(private val context: Context, var list: ArrayList<VideoCategoryItems>, var activity: AllVideoCoursesListActivity): RecyclerView.Adapter<VideoCategoryAdapter.ViewHolder>() {
    class ViewHolder(val binding: RowHomeCategoryBinding): RecyclerView.ViewHolder(binding.root)

    /**
     * Overwritten by every onCreateViewHolder call; rows are bound through each ViewHolder's own
     * binding.
     */
    var binding: RowHomeCategoryBinding?=null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        binding= RowHomeCategoryBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return ViewHolder(binding!!)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // If list changes without a notify call, the rows already on screen keep their old titles.
        holder.binding.title.text=list[position].title

        holder.binding.card.setOnClickListener {

        }
    }


}
