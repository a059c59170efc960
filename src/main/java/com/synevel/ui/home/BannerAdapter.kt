package com.synevel.ui.home

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView

import com.synevel.databinding.RowBannerBinding
import com.synevel.utilities.AppDelegate

/**
 * Pages of HomeFragment's banner ViewPager2, one per banner, each showing the banner's image. A
 * banner whose image is empty or fails to load leaves the page's ImageView as it is.
 */
class BannerAdapter(
    private val context: AppCompatActivity,
    var list: ArrayList<BannerItems>,
    var fragment: HomeFragment
) : RecyclerView.Adapter<BannerAdapter.ViewHolder>() {

    var binding: RowBannerBinding? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        binding = RowBannerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding!!)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        AppDelegate.setUniversalImage(context, holder.binding.image, list[position].image)
    }

    class ViewHolder(val binding: RowBannerBinding) :
        RecyclerView.ViewHolder(binding.root)
}
