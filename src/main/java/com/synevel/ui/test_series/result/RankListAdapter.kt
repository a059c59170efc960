/*
 * Shows leaderboard rows in a RecyclerView. onCreateViewHolder inflates a RowRankBinding for each
 * row. onBindViewHolder then fills rank, name and marks from the list entry at that position, and
 * either loads the user image or falls back to the default profile picture.
 */
package com.synevel.ui.test_series.result

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.synevel.R
import com.synevel.databinding.RowRankBinding
import com.synevel.utilities.AppDelegate

class RankListAdapter(
    private val context: Context,
    var list: ArrayList<LeaderBoardItem>,
    var activity: ResultAnalysisActivity
) : RecyclerView.Adapter<RankListAdapter.ViewHolder>() {
    /**
     * Keeps only the most recently inflated row binding; each ViewHolder holds its own binding,
     * and that is the one onBindViewHolder writes to.
     */
    var binding: RowRankBinding? = null
    class ViewHolder(val binding: RowRankBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RankListAdapter.ViewHolder {
        binding =
            RowRankBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding!!)
    }

    override fun getItemCount(): Int {
        // The row count follows list directly, so an empty list shows no rows.
        return list.size
    }

    override fun onBindViewHolder(holder: RankListAdapter.ViewHolder, position: Int) {

        // Rank, name and marks are shown as the stored strings, with no formatting or number
        // parsing.
        holder.binding.tvRank.text = list[position].rank
        holder.binding.title.text = list[position].user_name
        holder.binding.tvMrks.text = list[position].marks

        // An empty image string skips the image load and shows the layout's default picture; the
        // empty path drops a load still pending for the recycled view.
        if(list[position].user_image!=null&&list[position].user_image!="") {
            AppDelegate.setUniversalImage(
                context,
                holder.binding.image,
                list[position].user_image
            )
        } else {
            holder.binding.image.setImageResource(R.mipmap.default_profile)
            AppDelegate.setUniversalImage(context, holder.binding.image, "")
        }
    }
}
