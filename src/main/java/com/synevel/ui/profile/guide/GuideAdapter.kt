/*
 * Binds each GuideModel to a row_guide page for the ViewPager2. onCreateViewHolder inflates the
 * layout, and ViewHolder looks up its three views once. onBindViewHolder then copies the image,
 * title and message for the given position.
 */
package com.synevel.ui.profile.guide

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.synevel.R

class GuideAdapter(private val context: Context, var list: ArrayList<GuideModel>, var activity: GuideActivity): RecyclerView.Adapter<GuideAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because the RecyclerView attaches the row view itself.
        val view: View =
            LayoutInflater.from(context).inflate(R.layout.row_guide, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // The image is set as the view's background, not its source, so the drawable is stretched
        // to the view's bounds.
        holder.images.setBackgroundResource(list.get(position).image)
        holder.tvTitle.setText(list.get(position).title)
        holder.tvMsg.setText(list.get(position).msg)

    }

    override fun getItemCount(): Int {
        return list.size
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var images : ImageView = itemView.findViewById(R.id.image)
        var tvTitle : TextView = itemView.findViewById(R.id.tvTitle)
        var tvMsg : TextView = itemView.findViewById(R.id.tvMsg)
    }
}
