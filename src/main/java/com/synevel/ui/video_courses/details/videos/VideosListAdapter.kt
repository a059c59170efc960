/*
 * Shows TestListModel entries as RowTestsBinding rows with a title, a question, marks and minutes
 * summary, an optional date and an optional syllabus button. The lock icon and Start button depend
 * on each item's purchase_type together with the adapter's isPurchase flag. The button label comes
 * from attend_status, but its click is routed by the separate attend and is_start fields. A click
 * opens ResultAnalysisActivity, a LockedDialog, AttendTestActivity or a TimeRemainingDialog, with
 * the id, title, question count, marks and time passed as extras.
 */
package com.synevel.ui.video_courses.details.videos

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.synevel.databinding.RowTestsBinding
import com.synevel.ui.dialog.LockedDialog
import com.synevel.ui.dialog.TimeRemainingDialog
import com.synevel.ui.test_series.attend_test.AttendTestActivity
import com.synevel.ui.test_series.packages.TestListModel
import com.synevel.ui.test_series.result.ResultAnalysisActivity
import com.synevel.ui.video_courses.details.VideoCoursesDetailsActivity
import com.synevel.utilities.AppDelegate

import java.util.ArrayList

class VideosListAdapter(private val context: Context, var list: ArrayList<TestListModel>, var activity: VideoCoursesDetailsActivity,var isPurchase:Boolean) : RecyclerView.Adapter<VideosListAdapter.ViewHolder>() {

    var binding: RowTestsBinding? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        binding = RowTestsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding!!)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Each row starts locked. "free" unlocks it, and "paid" unlocks it only when isPurchase is
        // true. Any other purchase_type value keeps the locked default.
        holder.binding.ivLock.visibility=View.VISIBLE
        holder.binding.btnStart.visibility=View.GONE
        holder.binding.title.text = list[position].title
        // For 25 questions, 50 marks and 30 minutes the text is "25 Questions | 50 Marks | 30
        // Minutes ", ending with a space.
        holder.binding.tvDesc.text = "${list[position].no_of_question} Questions | ${list[position].marks} Marks | ${list[position].time} Minutes "
        if(list[position].purchase_type.equals("free")){
            holder.binding.btnStart.visibility=View.VISIBLE
            holder.binding.ivLock.visibility=View.GONE
        }

        if(list[position].purchase_type.equals("paid")) {
            holder.binding.btnStart.visibility=View.GONE
            holder.binding.ivLock.visibility=View.VISIBLE
            if(isPurchase){
                holder.binding.btnStart.visibility=View.VISIBLE
                holder.binding.ivLock.visibility=View.GONE
            }
        }

        // The date and syllabus views are hidden first and shown only for non-null, non-empty
        // values, so a recycled row does not keep an earlier test's date or button.
        holder.binding.tvDate.visibility=View.GONE

        if (list[position].start_date_time != null && list[position].start_date_time != "") {
            holder.binding.tvDate.visibility=View.VISIBLE
            holder.binding.tvDate.text=list[position].start_date_time
        }

        holder.binding.btnSyllabus.visibility=View.GONE

        if (list[position].syllabus != null && list[position].syllabus != "") {
            holder.binding.btnSyllabus.visibility=View.VISIBLE

        }

        // The click passes the item's syllabus string and the hosting activity to
        // AppDelegate.openWebPage.
        holder.binding.btnSyllabus.setOnClickListener {
            AppDelegate.openWebPage(      activity,  list[position].syllabus)
        }

        // The label defaults to "Start". attend_status "done" gives "Result" and "push" gives
        // "Resume"; any other value keeps "Start".
        holder.binding.btnStart.text = "Start"
        if(list[position].attend_status=="done"){
            holder.binding.btnStart.text = "Result"
        }


        if(list[position].attend_status=="push"){
            holder.binding.btnStart.text = "Resume"
        }


        // The checks run in a fixed order. When attend is true the results screen opens even for a
        // locked test. Otherwise any purchase_type other than "free" without isPurchase shows
        // LockedDialog, and is_start is never consulted. Only after that does is_start choose
        // between AttendTestActivity and TimeRemainingDialog.
        holder.binding.btnStart.setOnClickListener {
            if(list[position].attend){
                context.startActivity(
                    Intent(context, ResultAnalysisActivity::class.java)
                        .putExtra("id", list[position].id)
                        .putExtra("title", list[position].title)
                        .putExtra("no_of_question", list[position].no_of_question)
                        .putExtra("marks", list[position].marks)
                        .putExtra("time", list[position].time)
                )
            }else  if(!list[position].purchase_type.equals("free")&&!isPurchase) {
                LockedDialog(activity).show()
            }
            else if(list[position].is_start){
                // The test screen receives negative_mark in addition to the extras sent to the
                // results screen.
                context.startActivity(
                    Intent(context, AttendTestActivity::class.java)
                        .putExtra("id", list[position].id)
                        .putExtra("title", list[position].title)
                        .putExtra("no_of_question", list[position].no_of_question)
                        .putExtra("marks", list[position].marks)
                        .putExtra("negative_mark", list[position].negative_mark)
                        .putExtra("time", list[position].time)
                )
            }else{
                TimeRemainingDialog(activity).show()

            }


        }
    }

    class ViewHolder(val binding: RowTestsBinding) : RecyclerView.ViewHolder(binding.root)
}
