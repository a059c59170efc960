/*
 * Fills a RecyclerView of free study material for the home fragment, one row per
 * FreeStudyMaterialModel. Each bound row shows the item's title beside the freepdf icon, and
 * tapping the icon hands the item's file_path to AppDelegate.openWebPage.
 */
package com.synevel.ui.home

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.synevel.R
import com.synevel.databinding.RowFreeStudyMaterialBinding
import com.synevel.utilities.AppDelegate

class HomeStudyMaterialAdapter(
    private val context: Context,
    var list: ArrayList<FreeStudyMaterialModel>, var fragment: HomeFragment
) : RecyclerView.Adapter<HomeStudyMaterialAdapter.ViewHolder>() {

    var binding: RowFreeStudyMaterialBinding? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        binding = RowFreeStudyMaterialBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding!!)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.tvPackageName.text = list[position].title

        // Set on every bind, so every row, recycled or not, shows the same freepdf icon.
        holder.binding.image.setImageResource(R.mipmap.freepdf)

        // Only the image gets a listener; tapping the title does nothing.
        holder.binding.image.setOnClickListener {
            AppDelegate.openWebPage(context, list[position].file_path)
        }

  }

    class ViewHolder(val binding: RowFreeStudyMaterialBinding) : RecyclerView.ViewHolder(binding.root)
}
