/*
 * Lists study materials by title, each with the same PDF icon, and opens an item's file_path
 * through AppDelegate.openWebPage when its icon is tapped. The icon is fixed per row, so nothing
 * in a material's data changes how it looks apart from its title.
 */
package com.synevel.ui.home.allmaterials

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.synevel.R
import com.synevel.databinding.RowFreeStudyMaterialAllBinding
import com.synevel.ui.home.FreeStudyMaterialModel
import com.synevel.utilities.AppDelegate

class StudyMaterialAllAdapter(private val context: Context, var list : ArrayList<FreeStudyMaterialModel>, var activity: StudyMaterialsListActivity) : RecyclerView.Adapter<StudyMaterialAllAdapter.ViewHolder>() {
    /**
     * Reassigned on each inflation; only the holder's binding is used when binding rows.
     */
    var binding: RowFreeStudyMaterialAllBinding? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StudyMaterialAllAdapter.ViewHolder {
        binding = RowFreeStudyMaterialAllBinding.inflate(LayoutInflater.from(parent.context), parent, false )
        return ViewHolder(binding!!)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: StudyMaterialAllAdapter.ViewHolder, position: Int) {
        holder.binding.tvPackageName.text = list.get(position).title
        // The icon comes from a fixed resource, so every row looks the same apart from its title.
        holder.binding.image.setImageResource(R.mipmap.freepdf)
        holder.binding.image.setOnClickListener {
            // The position is the one from this bind, so the path comes from whatever item is at
            // that index at tap time.
            AppDelegate.openWebPage(context, list.get(position).file_path)
        }
    }

    class ViewHolder(val binding: RowFreeStudyMaterialAllBinding) : RecyclerView.ViewHolder(binding.root)
}
