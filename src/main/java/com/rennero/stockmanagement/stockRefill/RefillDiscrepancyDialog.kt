/*
 * Shows a full-screen dialog that lists stock refill discrepancies and lets the user either close
 * it or close it and continue with the picked tasks. newInstance packs the list and status into
 * arguments, and onCreate reads them back. onViewCreated then sizes the window, wires both
 * buttons, decides whether the proceed button is shown and attaches the list adapter. The delegate
 * comes from the target fragment in onAttach, which runs before onCreate. If that fragment is not
 * a Delegate, the cast error is logged and proceeding only dismisses the dialog.
 */
package com.rennero.stockmanagement.stockRefill

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.recyclerview.widget.LinearLayoutManager
import com.rennero.stockmanagement.databinding.StockRefillDiscrepancyDetailsDialogBinding
import com.rennero.stockmanagement.stockRefill.stockRefillType.StockRefillDiscrepancyListAdapter
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.Utils
import com.jakewharton.rxbinding.view.clicks
import com.trello.rxlifecycle.components.support.RxDialogFragment
import com.trello.rxlifecycle.kotlin.bindToLifecycle
import rx.android.schedulers.AndroidSchedulers

class RefillDiscrepancyDialog : RxDialogFragment() {

    companion object {

        fun newInstance(discrepancyList: ArrayList<StockRefillDiscrepancyData>,
                        status:String): RefillDiscrepancyDialog {
            // Kept in the arguments so the list and status survive the dialog's recreation.
            return RefillDiscrepancyDialog().also { dialog ->
                dialog.arguments = Bundle().apply {
                    putParcelableArrayList(Constants.ITEM_LIST_KEY, discrepancyList)
                    putString(Constants.STOCK_REFILL_STATUS_KEY, status)
                }
            }
        }
    }

    private lateinit var binding: StockRefillDiscrepancyDetailsDialogBinding
    var delegate: Delegate? = null
    private lateinit var discrepancyList : ArrayList<StockRefillDiscrepancyData>
    private lateinit var stockRefillStatus : String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both keys are written by newInstance. A dialog built any other way throws here, either
        // from requireArguments or from the not-null assertions.
        discrepancyList = requireArguments().getParcelableArrayList<StockRefillDiscrepancyData>(Constants.ITEM_LIST_KEY)!!
        stockRefillStatus = requireArguments().getString(Constants.STOCK_REFILL_STATUS_KEY)!!
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = StockRefillDiscrepancyDetailsDialogBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // This stretches the window to fill the screen. The dialog is null when the fragment is
        // not shown as a dialog, and then the call is skipped.
        dialog?.window?.setLayout(MATCH_PARENT, MATCH_PARENT)
        bind()

        // Proceeding anyway is not offered once the tasks are already picked or being refilled
        if(stockRefillStatus.equals(Constants.STOCK_REFILL_STATUS_PICKED) ||
            stockRefillStatus.equals(Constants.STOCK_REFILL_REFILLING)){
            // GONE removes the button from the layout rather than leaving an empty gap.
            binding.proceedAnyWayButton.visibility = GONE
        }else {
            binding.proceedAnyWayButton.visibility = VISIBLE
        }
        updateDiscrepancyList()
        super.onViewCreated(view, savedInstanceState)
    }

    fun bind() {
        // Each tap emits one event. bindToLifecycle ends the subscription at the lifecycle event
        // matching where it was made, so taps stop being handled once the view is torn down.
        binding.checkNowButton.clicks()
                .bindToLifecycle(this)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    dismiss()
                    // This empties the list the dialog was given, which the adapter shows.
                    discrepancyList.clear()
                }

        binding.proceedAnyWayButton.clicks()
                .bindToLifecycle(this)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    dismiss()
                    // The delegate is called after dismissing. It is null-safe, so nothing happens
                    // if onAttach could not cast the target fragment.
                    delegate?.updatePickedTasks()
                }
    }

    private fun updateDiscrepancyList() {
        // The list's own size does not change with the adapter's contents, so RecyclerView can
        // skip relayout of itself on item changes.
        binding.discrepancyTaskList.setHasFixedSize(true)
        binding.discrepancyTaskList.layoutManager = LinearLayoutManager(requireContext())
        val adapter = StockRefillDiscrepancyListAdapter(discrepancyList)
        binding.discrepancyTaskList.adapter = adapter
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // targetFragment is whatever the caller set before showing the dialog. A fragment not
            // implementing Delegate lands in the catch below.
            delegate = targetFragment as Delegate
        } catch (e: ClassCastException) {
            Utils.logMessage(Constants.FRAGMENT_NOT_ATTACHED, e.toString(), Constants.ERROR_MODE)
        }
    }

    /**
     * This is implemented by the target fragment to react when the user proceeds despite
     * discrepancies.
     */
    interface Delegate {
        fun updatePickedTasks()
    }
}
