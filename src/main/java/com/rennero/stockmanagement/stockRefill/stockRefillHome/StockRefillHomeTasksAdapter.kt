/*
 * Shows stock refill tasks in a RecyclerView, one card per task, and passes card taps to a
 * listener. The adapter holds the task list along with one refill status and one location id that
 * apply to every row. onBindViewHolder hands the task at each position, plus those shared values,
 * to the holder's onBind. onBind fills the date, task number, item count, locations and status
 * badge, then calls bind to attach the click handler. A tap shows a progress dialog before the
 * listener is called, and this file does not close that dialog.
 */
package com.rennero.stockmanagement.stockRefill.stockRefillHome

import android.content.res.Resources
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.rennero.stockmanagement.R
import com.rennero.stockmanagement.databinding.StockRefillPickingTasksListBinding
import com.rennero.stockmanagement.stockRefill.StockRefillTasks
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.ProgressDialog
import com.rennero.stockmanagement.util.lowerAllAndCapitalizeFirstChar
import com.rennero.stockmanagement.util.showVisibility
import java.text.SimpleDateFormat
import java.util.Calendar

class StockRefillHomeTasksAdapter
constructor(private val tasks: List<StockRefillTasks>,
            private val taskClickListener: OnItemClickListener,
            private val refillStatus: String,
            private val locationId: Long) : RecyclerView.Adapter<StockRefillHomeTasksAdapter.StockRefillHomeViewHolder>() {

    // The status and location id come from the adapter's constructor, not from the tapped task, so
    // every row reports the same values.
    interface OnItemClickListener {
        fun onTaskClicked(stockRefillTasks: StockRefillTasks,
                          refillStatus: String,
                          locationId: Long)
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): StockRefillHomeViewHolder {
        return StockRefillHomeViewHolder(StockRefillPickingTasksListBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false))
    }

    // Only the task changes with position i; the listener, status and location id are the same for
    // every row.
    override fun onBindViewHolder(stockRefillHomeViewHolder: StockRefillHomeViewHolder, i: Int) {
        stockRefillHomeViewHolder.onBind(tasks[i], taskClickListener, refillStatus, locationId)
    }

    override fun getItemCount() = tasks.size

    class StockRefillHomeViewHolder
    constructor(val binding: StockRefillPickingTasksListBinding) : RecyclerView.ViewHolder(binding.root) {

        val resources: Resources = binding.root.resources
        // Read once from the inflated layout, so a holder reused after showing an in-progress row
        // can get back its original text colours and background.
        private val defaultStatusColors = binding.taskStatus.textColors
        private val defaultStatusBackground = binding.taskStatus.background

        fun bind(tasks: StockRefillTasks,
                 clickListener: OnItemClickListener,
                 refillStatus: String,
                 locationId: Long) {

            // Each rebind replaces the previous listener, so the lambda always captures the task
            // currently shown by this holder.
            binding.taskCard.setOnClickListener {
                ProgressDialog.show(binding.cardView.context)
                clickListener.onTaskClicked(tasks, refillStatus, locationId)
            }
        }

        fun onBind(tasks: StockRefillTasks,
                   taskClickListener: OnItemClickListener,
                   refillStatus: String,
                   locationId: Long) {

            // createdAt is parsed with the pattern in Constants.DATE_FOMRAT_UTC and shown as the
            // full month name in the default locale plus the day of the month, e.g. a task created
            // on the 5th of March reads "March 5".
            val dateFormat = SimpleDateFormat(Constants.DATE_FOMRAT_UTC).parse(tasks.createdAt)
            val calendar = Calendar.getInstance()
            calendar.time = dateFormat
            val month = SimpleDateFormat("MMMM").format(calendar.time)
            binding.taskDate.text = month + " " + dateFormat.date

            // An id of 0 is treated as having no numeric id, so the group id is shown instead.
            if (tasks.id == 0L) {
                binding.taskNo.text = tasks.groupId
            } else {
                binding.taskNo.text = tasks.id.toString()
            }

            binding.totalItem.text = tasks.refillProducts.size.toString()

            // Each location's label and value are hidden together when the location is blank; the
            // value text is set whether or not it is visible.
            binding.pickLocationText.showVisibility(tasks.pickLocation.isNotBlank())
            binding.pickLocation.showVisibility(tasks.pickLocation.isNotBlank())
            binding.pickLocation.text = tasks.pickLocation.lowerAllAndCapitalizeFirstChar()

            binding.refillLocationText.showVisibility(tasks.refillLocation.isNotBlank())
            binding.refillLocation.showVisibility(tasks.refillLocation.isNotBlank())
            binding.refillLocation.text = tasks.refillLocation.lowerAllAndCapitalizeFirstChar()

            // New and picked tasks share the "yet to start" badge, and picking and refilling share
            // "in progress". The first branch resets the colour and background so that a recycled
            // in-progress row does not keep its orange styling.
            when (tasks.status) {

                Constants.STOCK_REFILL_STATUS_NEW, Constants.STOCK_REFILL_STATUS_PICKED -> {
                    binding.taskStatus.text = resources.getString(R.string.yet_to_start)
                    binding.taskStatus.setTextColor(defaultStatusColors)
                    binding.taskStatus.background = defaultStatusBackground
                }

                Constants.STOCK_REFILL_PICKING, Constants.STOCK_REFILL_REFILLING -> {
                    binding.taskStatus.text = resources.getString(R.string.in_progress)
                    binding.taskStatus.setTextColor(Color.parseColor("#C34421"))
                    binding.taskStatus.background = resources.getDrawable(R.drawable.inprogress_rectangular_border)
                }
            }

            // The click handler is attached only after every view on the card has been filled.
            bind(tasks, taskClickListener, refillStatus, locationId)

        }
    }
}
