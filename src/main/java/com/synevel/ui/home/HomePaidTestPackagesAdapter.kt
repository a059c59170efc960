/*
 * Fills a RecyclerView of paid test packages for the home fragment, one row per TestPackageModel
 * in list. onCreateViewHolder inflates a fresh row binding, and onBindViewHolder writes the title,
 * test count and both prices, strikes through the list price and loads the image. Tapping a row
 * opens PackagesDetailsActivity with the package id and title.
 */
package com.synevel.ui.home

import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.synevel.R
import com.synevel.databinding.RowPaidTestPackagesBinding
import com.synevel.ui.test_series.testlist.PackagesDetailsActivity
import com.synevel.utilities.AppDelegate

class HomePaidTestPackagesAdapter(
    private val context: Context,
    var list: ArrayList<TestPackageModel>, var fragment: HomeFragment
) : RecyclerView.Adapter<HomePaidTestPackagesAdapter.ViewHolder>() {

    /**
     * Reassigned on every inflate, so it holds only the binding made last; each row reads its own
     * binding through its ViewHolder.
     */
    var binding: RowPaidTestPackagesBinding? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        binding = RowPaidTestPackagesBinding.inflate(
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
        // Plain string concatenation, so a total_assign_test of "12" shows as "12 Practice Tests",
        // and an empty value leaves just " Practice Tests".
        holder.binding.tvTotalTest.text = list[position].total_assign_test+" Practice Tests"
        holder.binding.tvPrice.text = context.resources.getString(R.string.rupees_symbol)+list[position].price
        holder.binding.tvOfferPrice.text = context.resources.getString(R.string.rupees_symbol)+list[position].offer_price

        // Assigning the flag replaces the existing paint flags outright, so the list price always
        // draws struck through.
        holder.binding.tvPrice.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG

        if (list[position].image != null) {
            AppDelegate.setUniversalImage(context, holder.binding.image, list[position].image)
        }

        // The intent carries the id and title of the item at the bound position as the extras "id"
        // and "title".
        holder.binding.row.setOnClickListener {
            context.startActivity(
                Intent(context, PackagesDetailsActivity::class.java)
                    .putExtra("id", list[position].id)
                    .putExtra("title", list[position].title)
            )
        }
    }

    class ViewHolder(val binding: RowPaidTestPackagesBinding) :
        RecyclerView.ViewHolder(binding.root)
}
