/*
 * Shows one row per test entry in a RecyclerView and sends taps on a row's buttons to the result
 * screen, the test screen, a web page or a dialog. Each bind reads the entry at its position in
 * list. It sets which of the lock icon, start, date, syllabus and reattempt views show, and what
 * the start button says. The isPurchase flag and the stored "is_staff" preference decide whether a
 * non-free test can be opened. Click listeners read list by the bound position when tapped, so the
 * list must still hold that entry then.
 */
package com.synevel.ui.test_series.testlist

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
import com.synevel.utilities.AppDelegate
import com.synevel.utilities.AppPreference

import java.util.ArrayList

/**
 * isPurchase unlocks every "paid" row at once, and activity is the host used for the dialogs and
 * the syllabus web page.
 */
class TestListAdapter(
    private val context: Context,
    var list: ArrayList<TestListModel>,
    var activity: PackagesDetailsActivity,
    var isPurchase: Boolean
) : RecyclerView.Adapter<TestListAdapter.ViewHolder>() {

    /**
     * Only the binding of the most recently inflated row is kept here; binding always uses the
     * holder's own binding.
     */
    var binding: RowTestsBinding? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        binding = RowTestsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding!!)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Defaults are set before any checks because recycled holders keep the previous row's
        // visibility; an entry whose purchase_type is neither "free" nor "paid" stays locked with
        // start hidden.
        holder.binding.ivLock.visibility = View.VISIBLE
        holder.binding.btnStart.visibility = View.GONE
        holder.binding.title.text = list[position].title
        holder.binding.tvDesc.text =
            "${list[position].no_of_question} Questions | ${list[position].marks} Marks | ${list[position].time} Minutes "

        if (list[position].purchase_type == "free") {
            holder.binding.btnStart.visibility = View.VISIBLE
            holder.binding.ivLock.visibility = View.GONE
        }

        // For example, a "paid" entry with isPurchase false shows the lock; the same entry with
        // isPurchase true shows start instead.
        if (list[position].purchase_type == "paid") {
            holder.binding.btnStart.visibility = View.GONE
            holder.binding.ivLock.visibility = View.VISIBLE
            if (isPurchase) {
                holder.binding.btnStart.visibility = View.VISIBLE
                holder.binding.ivLock.visibility = View.GONE
            }
        }

        holder.binding.tvDate.visibility = View.GONE
        // The date row appears only for a non-null, non-empty start_date_time, shown as the raw
        // string.
        if (list[position].start_date_time != null && list[position].start_date_time != "") {
            holder.binding.tvDate.visibility = View.VISIBLE
            holder.binding.tvDate.text = list[position].start_date_time
        }

        holder.binding.btnSyllabus.visibility = View.GONE
        if (list[position].syllabus != null && list[position].syllabus != "") {
            holder.binding.btnSyllabus.visibility = View.VISIBLE
        }

        // The listener is attached on every row, but it can only be tapped when the syllabus
        // button is visible, that is, when syllabus is non-empty.
        holder.binding.btnSyllabus.setOnClickListener {
            AppDelegate.openWebPage(
                activity,
                list[position].syllabus
            )
        }

        // Label and reattempt are reset first for recycled rows: "done" gives "Result" plus
        // reattempt, "push" gives "Resume", anything else gives "Start".
        holder.binding.btnStart.text = "Start"
        holder.binding.btnReattempt.visibility = View.GONE
        if (list[position].attend_status == "done") {
            holder.binding.btnStart.text = "Result"
            holder.binding.btnReattempt.visibility = View.VISIBLE
        }

        if (list[position].attend_status == "push") {
            holder.binding.btnStart.text = "Resume"
        }

        // Routing uses the attend flag, not attend_status: attended goes to results; otherwise
        // staff open the test directly; others get the locked dialog for an unpurchased non-free
        // test, the test screen when is_start is true, or the time-remaining dialog.
        holder.binding.btnStart.setOnClickListener {
            if (list[position].attend) {
                context.startActivity(
                    Intent(context, ResultAnalysisActivity::class.java)
                        .putExtra("id", list[position].id)
                        .putExtra("title", list[position].title)
                        .putExtra("no_of_question", list[position].no_of_question)
                        .putExtra("marks", list[position].marks)
                        .putExtra("time", list[position].time)
                )
            } else {
                // The staff preference is read again at tap time, so a change after binding still
                // affects routing.
                val isStaff =
                    AppPreference.getPreferenceBooleanValueByKey(context, "is_staff")!!
                if (isStaff) {
                    context.startActivity(
                        Intent(context, AttendTestActivity::class.java)
                            .putExtra("id", list[position].id)
                            .putExtra("title", list[position].title)
                            .putExtra("no_of_question", list[position].no_of_question)
                            .putExtra("marks", list[position].marks)
                            .putExtra("negative_mark", list[position].negative_mark)
                            .putExtra("time", list[position].time)

                    )
                } else {
                    if (list[position].purchase_type != "free" && !isPurchase) {
                        LockedDialog(activity).show()
                    } else {
                        if (list[position].is_start) {
                            context.startActivity(
                                Intent(context, AttendTestActivity::class.java)
                                    .putExtra("id", list[position].id)
                                    .putExtra("title", list[position].title)
                                    .putExtra("no_of_question", list[position].no_of_question)
                                    .putExtra("marks", list[position].marks)
                                    .putExtra("negative_mark", list[position].negative_mark)
                                    .putExtra("time", list[position].time)

                            )
                        } else {
                            TimeRemainingDialog(activity).show()
                        }
                    }
                }
            }


        }

        // This runs after the purchase checks, so for staff it shows start even on locked rows,
        // while the lock icon keeps whatever state those checks set.
        val isStaff =
            AppPreference.getPreferenceBooleanValueByKey(context, "is_staff")!!
        if (isStaff) {
            holder.binding.btnStart.visibility = View.VISIBLE
        }

        // Sends the same extras as a normal start plus "is_reattempt" set to "yes"; the button is
        // visible only for "done" entries.
        holder.binding.btnReattempt.setOnClickListener {
            context.startActivity(
                Intent(context, AttendTestActivity::class.java)
                    .putExtra("id", list[position].id)
                    .putExtra("title", list[position].title)
                    .putExtra("no_of_question", list[position].no_of_question)
                    .putExtra("marks", list[position].marks)
                    .putExtra("negative_mark", list[position].negative_mark)
                    .putExtra("time", list[position].time)
                    .putExtra("is_reattempt", "yes")

            )
        }

    }

    class ViewHolder(val binding: RowTestsBinding) : RecyclerView.ViewHolder(binding.root)

}
