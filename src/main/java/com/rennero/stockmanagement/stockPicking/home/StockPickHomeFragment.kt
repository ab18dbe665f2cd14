/*
 * Shows the detail lines of the first pending stock pick job from Realm and lets the user open one
 * for counting or confirm the completed picks. bind wires the view model outputs and
 * confirm-button clicks into calls on the hosting StockPickActivity. updateRecyclerViewListItems
 * runs on resume and after each nextStockPickHomeFragment emission. Each refresh queries Realm
 * directly, then sets the list or empty state, the confirm button's look and which notifications
 * stay shown.
 */
package com.rennero.stockmanagement.stockPicking.home

import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.rennero.stockmanagement.R
import com.rennero.stockmanagement.model.StockPick
import com.rennero.stockmanagement.model.StockPickDetails
import com.rennero.stockmanagement.model.StockPickJob
import com.rennero.stockmanagement.notification.MessagingService
import com.rennero.stockmanagement.stockPicking.StockPickActivity
import com.rennero.stockmanagement.util.Constants
import com.jakewharton.rxbinding.view.RxView
import com.trello.rxlifecycle.kotlin.bindToLifecycle
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import rx.android.schedulers.AndroidSchedulers

@AndroidEntryPoint
class StockPickHomeFragment :
    Hilt_StockPickHomeFragment<StockPickHomeViewModel>(),
    StockPickItemViewHolder.Delegate {
    lateinit var itemList: RecyclerView
    private lateinit var confirmButton: Button
    /**
     * Replaced with a new adapter on every refresh rather than updated in place.
     */
    private var listAdapter: StockPickListAdapter? = null
    @Inject
    protected override lateinit var viewModel: StockPickHomeViewModel
    private lateinit var noTaskImageView: ImageView
    private lateinit var noTaskText: TextView

    override fun bind() {
        // Buffers emissions the subscriber has not taken yet, ends with the lifecycle and delivers
        // on the main thread because the activity call changes the UI. The cast throws if the
        // fragment is detached or hosted by another activity.
        viewModel
            .outputs
            .startStockPickCountingFragment()
            .onBackpressureBuffer()
            .bindToLifecycle(this)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { bundle ->
                (activity as StockPickActivity).startStockPickCountingFragment(bundle)
            }

        // After a pick finishes, the activity rechecks pending tasks and the list is rebuilt from
        // Realm.
        viewModel.outputs.nextStockPickHomeFragment().onBackpressureBuffer().bindToLifecycle(this)
            .observeOn(AndroidSchedulers.mainThread()).subscribe {
                (activity as StockPickActivity).checkPendingTasks()
                updateRecyclerViewListItems()
            }

        // Clicks are mapped to Unit and only open the confirmation dialog.
        RxView.clicks(confirmButton).map {
        }.bindToLifecycle(this)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                confirmButtonClicks()
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // This mode applies to the whole activity window, so the keyboard overlays the layout
        // without resizing it, and the setting stays after this fragment leaves.
        activity?.window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING
        )

        return inflater.inflate(R.layout.fragment_stock_pick_home, container, false)
    }

    override fun onProductSelected(stockPickDetails: StockPickDetails) {
        viewModel.inputs.startStockPickForProduct(stockPickDetails)
    }

    /**
     * Enabled only when at least one StockPick has completed status. With zero, the button is
     * disabled and drawn at alpha 0.5.
     */
    private fun confirmButtonVisibility() {
        val stock =
            realm.where(StockPick::class.java)
                .equalTo("status", Constants.STATUS_COMPLETED)
                .findAll()
        val confirmButtonEnabled = stock.size != 0
        confirmButton.isEnabled = confirmButtonEnabled
        confirmButton.alpha = if (confirmButtonEnabled) 1f else .5f
    }

    private fun confirmButtonClicks() {
        val builder: AlertDialog.Builder = AlertDialog.Builder(requireContext())
        builder.setTitle(getString(R.string.key_stock_pick_confirmation))
        val stockPickDetails =
            realm.where(StockPickDetails::class.java)
                .equalTo("status", Constants.STATUS_COMPLETED)
                .findAll()
        // A completed line ordered at 5 but picked at 3 counts as one discrepancy. If any line
        // counts, the dialog warns with the count instead of the plain question.
        val result = stockPickDetails.filter { it.orderedQuantity != it.pickedQuantity }
        val pickDifferenceSize = result.size

        if (pickDifferenceSize > 0) {
            builder.setMessage(
                "You have $pickDifferenceSize items with discrepancy. Do you wish to continue?"
            )
        } else {
            builder.setMessage("Do you want to confirm?")
        }

        builder.setPositiveButton("Yes") { _, _ ->
            viewModel.inputs.sendCompletedStockPick()
        }
        // "No" only dismisses the dialog, and nothing is sent.
        builder.setNegativeButton("No") { _, _ ->
        }

        builder.show()
    }

    override fun onResume() {
        super.onResume()
        (activity as StockPickActivity).appNameViewText()

        // Refreshing on resume picks up Realm changes made while another fragment was shown.
        updateRecyclerViewListItems()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        itemList = view.findViewById(R.id.itemList)
        confirmButton = view.findViewById(R.id.confirm)
        noTaskImageView = view.findViewById(R.id.imageViewNoSP)
        noTaskText = view.findViewById(R.id.textViewNoSP)
        // These lateinit fields are set before super.onViewCreated runs, so base-class code it
        // triggers can read them. Reading them earlier throws
        // UninitializedPropertyAccessException.
        super.onViewCreated(view, savedInstanceState)
        itemList.layoutManager = LinearLayoutManager(context)
        itemList.itemAnimator = DefaultItemAnimator()
        itemList.addItemDecoration(
            DividerItemDecoration(activity, DividerItemDecoration.VERTICAL),
        )
    }

    private fun notificationStatus() {
        val acceptRejectJob =
            realm.where(StockPickJob::class.java)
                .equalTo("status", Constants.STATUS_RESPONSE_PENDING)
                .findAll()
        // The acceptance notification is dropped once no job awaits a response.
        if (acceptRejectJob.size == 0) {
            (context?.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).cancel(
                Constants.STOCK_PICK_ACCEPTANCE_NOTIFICATION_KEY,
            )
        }

        val job =
            realm.where(StockPickJob::class.java)
                .equalTo("status", Constants.STATUS_PENDING)
                .findAll()

        // Any pending job keeps the in-progress notification shown. Otherwise the stock pick
        // notification is cancelled.
        if (job.size > 0) {
            MessagingService.showStockPickInProgressNotification(requireContext())
        } else {
            (context?.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).cancel(
                Constants.STOCK_PICK_NOTIFICATION_KEY,
            )
        }
    }

    private fun updateRecyclerViewListItems() {
        // Only the first pending job's lines are listed, even if several jobs are pending.
        val stockPickJob =
            realm.where(StockPickJob::class.java)
                .equalTo("status", Constants.STATUS_PENDING)
                .findAll()

        val noOfListItems = stockPickJob.size
        if (noOfListItems > 0) {
            confirmButton.text = "Confirm"
            itemList.visibility = View.VISIBLE
            noTaskImageView.visibility = View.INVISIBLE
            noTaskText.visibility = View.INVISIBLE

            // The index is safe here because this branch runs only when at least one pending job
            // exists. Lines are ordered by salesOrderSlNumber.
            val stockPickDetailsList =
                realm.where(StockPickDetails::class.java)
                    .equalTo("salesOrderNumber", stockPickJob[0]!!.salesOrderNumber)
                    .sort("salesOrderSlNumber")
                    .findAll()

            listAdapter = StockPickListAdapter(stockPickDetailsList, this)
            itemList.adapter = listAdapter

            (context?.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).cancel(
                Constants.STOCK_PICK_ACCEPTANCE_NOTIFICATION_KEY,
            )
        } else {
            // With no pending job, the empty state replaces the list and the counting notification
            // is cancelled.
            confirmButton.text = "No tasks found"
            itemList.visibility = View.INVISIBLE
            noTaskImageView.visibility = View.VISIBLE
            noTaskText.visibility = View.VISIBLE

            (context?.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).cancel(
                Constants.COUNTING_NOTIFICATION_KEY,
            )
        }
        // Runs after the branch sets the button text, so enabling depends only on completed
        // StockPick rows and not on whether tasks exist.
        confirmButtonVisibility()
        notificationStatus()
    }

    companion object {
        val ID = 842413606
        fun newInstance() = StockPickHomeFragment()
    }
}
