/*
 * Shows each CategoryItems entry's title in a card and, when the card is tapped, has the owning
 * HomeFragment open AllPackagesListActivity with that entry's id as the "category_id" extra. The
 * adapter reads list directly, so both the row count and the entry a click resolves to follow
 * whatever list holds at that moment.
 */
package com.synevel.ui.home

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.synevel.databinding.RowHomeCategoryBinding
import com.synevel.ui.home.allpackages.AllPackagesListActivity

class HomeCategoryAdapter(
    private val context: Context,
    var list: ArrayList<CategoryItems>,
    var fragment: HomeFragment
) : RecyclerView.Adapter<HomeCategoryAdapter.ViewHolder>() {

    var binding: RowHomeCategoryBinding? = null

    class ViewHolder(val binding: RowHomeCategoryBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * This method inflates layout
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        binding = RowHomeCategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding!!)
    }

    /**
     * we can get the count of items
     */
    override fun getItemCount(): Int {
        return list.size
    }

    /**
     *  this will bind the data to each view
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        holder.binding.title.text = list[position].title

        // The click reads list again when it fires, using the position captured at bind time, so
        // it opens the entry found at that index then.
        holder.binding.card.setOnClickListener {
            // Starting through the fragment ties the launch to the fragment's host, so this call
            // needs the fragment to still be attached when the card is tapped.
            fragment.startActivity(
                Intent(context, AllPackagesListActivity::class.java).putExtra(
                    "category_id", list.get(position).id
                )
            )
        }

    }

}
