/*
 * Shows notification items as rows of a RecyclerView list. onCreateViewHolder inflates one row
 * binding and wraps it in a ViewHolder. onBindViewHolder fills that row's title, short
 * description, date and image from the list entry at the given position, and the row count equals
 * the list size.
 */
package com.synevel.ui.notification

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.synevel.R
import com.synevel.databinding.RowNotiBinding
import com.synevel.utilities.AppDelegate

class NotificationAdapter(
    private val context: Context, var list: ArrayList<NotificationItems>,
    var activity: NotificationListActivity
) : RecyclerView.Adapter<NotificationAdapter.ViewHolder>() {
    /**
     * Points at the row binding inflated last; rows are filled through each holder's own binding,
     * not this field.
     */
    var binding: RowNotiBinding? = null


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView adds the row view to its parent itself.
        binding = RowNotiBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding!!)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.title.text = list[position].title
        holder.binding.tvShotDesc.text = list[position].short_desc
        holder.binding.tvDate.text = list[position].date_time

        // Load an image only when a path is present. A recycled row without one gets the layout's
        // placeholder back, and the empty path drops a load still pending for the view.
        if (list[position].image != null && list[position].image != "") {
            AppDelegate.setUniversalImage(context, holder.binding.image, list[position].image)
        } else {
            holder.binding.image.setImageResource(R.mipmap.default_noti)
            AppDelegate.setUniversalImage(context, holder.binding.image, "")
        }

    }


    class ViewHolder(val binding: RowNotiBinding) : RecyclerView.ViewHolder(binding.root) {}

}
