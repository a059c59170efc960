/*
 * Shows purchased test packages in a RecyclerView. Each row shows the title, the practice-test
 * count, the original price struck through beside the offer price, and an image when one is set.
 * Tapping a row opens PackagesDetailsActivity with that package's id and title. The list is read
 * on every count and bind, so its owner must notify the adapter for changes to appear.
 */
package com.synevel.ui.profile

import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.synevel.R
import com.synevel.databinding.RowMyPurchaseTestSeriesBinding
import com.synevel.ui.home.TestPackageModel
import com.synevel.ui.test_series.testlist.PackagesDetailsActivity
import com.synevel.utilities.AppDelegate

class MyPurchaseTestPackagesAdapter(private val context: Context, var list: ArrayList<TestPackageModel>)
    :
    RecyclerView.Adapter<MyPurchaseTestPackagesAdapter.ViewHolder>() {

    /**
     * Holds only the most recently inflated binding, while each row uses its own
     * ViewHolder.binding.
     */
    var binding: RowMyPurchaseTestSeriesBinding? = null

    class ViewHolder(val binding: RowMyPurchaseTestSeriesBinding) : RecyclerView.ViewHolder(binding.root) {
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        binding = RowMyPurchaseTestSeriesBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding!!)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int
    ) {

        holder.binding.tvPackageName.text = list.get(position).title
        // total_assign_test is joined as text, so "12" shows "12 Practice Tests".
        holder.binding.tvTotalTest.text = list.get(position).total_assign_test + " Practice Tests"
        // Both prices are prefixed with the rupee symbol string resource, so a price of 499 shows
        // that symbol followed by 499.
        holder.binding.tvPrice.text = "" + context.resources.getString(R.string.rupees_symbol) + list.get(position).price
        holder.binding.tvOfferPrice.text = "" + context.resources.getString(R.string.rupees_symbol) + list.get(position).offer_price
        // Assigning paintFlags replaces the existing flags with strike-through on every bind.
        holder.binding.tvPrice.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
        if (list[position].image != null) {
            AppDelegate.setUniversalImage(context, holder.binding.image, list.get(position).image)

        }
        // The click listener captures position at bind time and reads the id and title from the
        // list when the row is tapped.
        holder.binding.row.setOnClickListener {
            context.startActivity(Intent(context, PackagesDetailsActivity::class.java)
                    .putExtra("id", list.get(position).id)
                    .putExtra("title", list.get(position).title)
            )
        }

    }


}
