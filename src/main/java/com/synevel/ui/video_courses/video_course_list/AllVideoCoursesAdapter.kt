/*
 * Shows VideoCoursesItems as course cards with a title, two rupee prices and an image. Binding
 * fills the text and image from the item at the given position. The preview button opens
 * VideoCoursesDetailsActivity for that item.
 */
package com.synevel.ui.video_courses.video_course_list

import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.synevel.R
import com.synevel.databinding.RowAllVideoCoursesBinding
import com.synevel.ui.video_courses.details.VideoCoursesDetailsActivity
import com.synevel.utilities.AppDelegate

import java.util.ArrayList

class AllVideoCoursesAdapter(private val context: Context, var list: ArrayList<VideoCoursesItems>, var activity: AllVideoCoursesListActivity) : RecyclerView.Adapter<AllVideoCoursesAdapter.ViewHolder>() {

    var binding: RowAllVideoCoursesBinding? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
         binding = RowAllVideoCoursesBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding!!)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.tvPackageName.text=list[position].title
        holder.binding.tvTotalTest.text=list[position].title
        // Both prices are prefixed with the rupees_symbol string resource. tvPrice carries an "MRP
        // " label and offer_price, while tvOfferPrice shows price drawn with a strike-through.
        holder.binding.tvPrice.text="MRP "+context.resources.getString(R.string.rupees_symbol)+list[position].offer_price
        holder.binding.tvOfferPrice.text=context.resources.getString(R.string.rupees_symbol)+list[position].price
        // Assigning paintFlags sets strike-through as the only paint flag on this view.
        holder.binding.tvOfferPrice.paintFlags=Paint.STRIKE_THRU_TEXT_FLAG
        // The image loads only when the field is neither null nor empty; otherwise the row shows
        // the layout's placeholder, not a recycled row's image, and the empty path drops a load
        // still pending for the view.
        if(list[position].image!=null&&list[position].image!=""){
            AppDelegate.setUniversalImage(context,holder.binding.image,list[position].image)
        }else{
            holder.binding.image.setImageResource(R.mipmap.package_icon)
            AppDelegate.setUniversalImage(context,holder.binding.image,"")
        }

        // The details screen is started from the activity and receives the item's id and title as
        // the "id" and "title" extras.
        holder.binding.btnPreview.setOnClickListener {
            activity.startActivity(Intent(activity,VideoCoursesDetailsActivity::class.java)
                .putExtra("id", list[position].id).putExtra("title", list[position].title))
        }

        holder.binding.btnBuyNow.setOnClickListener {
        }
    }

    class ViewHolder(val binding: RowAllVideoCoursesBinding) : RecyclerView.ViewHolder(binding.root)
}
