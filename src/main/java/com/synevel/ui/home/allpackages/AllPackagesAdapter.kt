/*
 * Shows one row per TestPackageModel, with its title, practice test count, struck-through price,
 * offer price and image. Tapping a row opens PackagesDetailsActivity for that package. Each row
 * reads the list by position at bind time, so it shows whatever the shared list holds when it is
 * bound.
 */
package com.synevel.ui.home.allpackages

import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.synevel.R
import com.synevel.databinding.RowAllPackagesBinding
import com.synevel.ui.home.TestPackageModel
import com.synevel.ui.test_series.testlist.PackagesDetailsActivity
import com.synevel.utilities.AppDelegate

class AllPackagesAdapter(private val context: Context, var list:ArrayList<TestPackageModel>, var activity: AllPackagesListActivity) : RecyclerView.Adapter<AllPackagesAdapter.ViewHolder>() {
    /**
     * Only the most recently inflated row binding is kept here, so each row is filled through its
     * own holder.binding instead.
     */
    var binding : RowAllPackagesBinding? = null
    class ViewHolder(val binding: RowAllPackagesBinding) : RecyclerView.ViewHolder(binding.root)
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        binding = RowAllPackagesBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding!!)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.tvPackageName.text = list[position].title
        // The count is joined to the label as text, so a value of "5" shows as "5 Practice Tests".
        holder.binding.tvTotalTest.text = list[position].total_assign_test+" Practice Tests"
        // The currency symbol comes from a string resource and is prefixed to the raw price value.
        holder.binding.tvPrice.text = context.resources.getString(R.string.rupees_symbol)+list[position].price
        holder.binding.tvOfferPrice.text =context.resources.getString(R.string.rupees_symbol)+ list[position].offer_price
        // The flags are replaced by the strike-through flag alone, which marks the price before
        // the offer.
        holder.binding.tvPrice.paintFlags = Paint. STRIKE_THRU_TEXT_FLAG

        // The image load is skipped when the image is null.
        if (list[position].image != null) AppDelegate.setUniversalImage(
            context,
            holder.binding.image,
            list[position].image
        )
        holder.binding.row.setOnClickListener {
            // The details screen gets the package id and title as the "id" and "title" extras.
            context.startActivity(
                Intent(context, PackagesDetailsActivity::class.java)
                    .putExtra("id", list[position].id)
                    .putExtra("title", list[position].title)
            )
        }
    }
}
