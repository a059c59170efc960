/*
 * Fills a RecyclerView of video course packages for the home fragment, one row per
 * VideoCoursesModel. onBindViewHolder writes the title, class count and both prices, then either
 * loads the package image or falls back to the package_icon placeholder. Tapping a row opens
 * VideoCoursesDetailsActivity with the course id and title.
 */
package com.synevel.ui.home

import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.synevel.R
import com.synevel.databinding.RowVideoCoursesBinding
import com.synevel.ui.video_courses.details.VideoCoursesDetailsActivity
import com.synevel.utilities.AppDelegate

class HomeVideoCoursesAdapter(
    private val context: Context,
    var list: ArrayList<VideoCoursesModel>, var fragment: HomeFragment
) : RecyclerView.Adapter<HomeVideoCoursesAdapter.ViewHolder>() {

    var binding: RowVideoCoursesBinding? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        binding = RowVideoCoursesBinding.inflate(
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
        holder.binding.tvTotalTest.text = list[position].title
        // This assignment replaces the title written just above; a total_assign_test of "8" shows
        // as "8 Classes".
        holder.binding.tvTotalTest.text = list[position].total_assign_test+" Classes"
        // Unlike the paid test rows, tvPrice shows offer_price here and tvOfferPrice shows price.
        holder.binding.tvPrice.text = context.resources.getString(R.string.rupees_symbol)+list[position].offer_price
        holder.binding.tvOfferPrice.text = context.resources.getString(R.string.rupees_symbol)+list[position].price
        // The strike-through goes on tvOfferPrice, which holds price, so with offer_price "299"
        // and price "499" the row shows 299 plain and 499 crossed out.
        holder.binding.tvOfferPrice.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG


        // Null and empty paths both skip loading; a recycled row gets the layout's placeholder
        // back, and the empty path drops a load still pending for the view.
        if (list[position].image != null && list[position].image != "") {
            AppDelegate.setUniversalImage(context, holder.binding.image, list[position].image)
        } else {
            holder.binding.image.setImageResource(R.mipmap.package_icon)
            AppDelegate.setUniversalImage(context, holder.binding.image, "")
        }

        // The intent carries the id and title of the item at the bound position as the extras "id"
        // and "title".
        holder.binding.row.setOnClickListener {
            context.startActivity(
                Intent(context, VideoCoursesDetailsActivity::class.java)
                    .putExtra("id", list[position].id)
                    .putExtra("title", list[position].title)
            )
        }

  }

    class ViewHolder(val binding: RowVideoCoursesBinding) : RecyclerView.ViewHolder(binding.root)
}
