/*
 * Lists category titles and, when a row's card is tapped, opens AllPackagesListActivity with that
 * category's id as the "category_id" extra. Rows are built from the list passed in, which the
 * adapter neither copies nor reloads.
 */
package com.synevel.ui.home.allcategory

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.synevel.databinding.RowCategoryBinding
import com.synevel.ui.home.CategoryItems
import com.synevel.ui.home.allpackages.AllPackagesListActivity

class AllCategoryAdapter(private val context: Context, var list : ArrayList<CategoryItems>, var activity: AllCategoryListActivity) : RecyclerView.Adapter<AllCategoryAdapter.ViewHolder>() {
    /**
     * Overwritten on each inflation, so it refers only to the most recently created row.
     */
    var binding: RowCategoryBinding? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AllCategoryAdapter.ViewHolder {

        binding = RowCategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding!!)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: AllCategoryAdapter.ViewHolder, position: Int) {
        holder.binding.title.text = list.get(position).title

        // The listener keeps the position from this bind, so it reads whatever item sits at that
        // index when tapped.
        holder.binding.card.setOnClickListener {
            // The Intent is built from the adapter's context but started through the host
            // activity.
            activity.startActivity(Intent(context, AllPackagesListActivity::class.java).putExtra("category_id", list.get(position).id))
        }
    }

    class ViewHolder(val binding: RowCategoryBinding) : RecyclerView.ViewHolder(binding.root)

}
