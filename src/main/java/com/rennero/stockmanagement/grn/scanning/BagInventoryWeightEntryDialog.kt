/*
 * A dialog for entering bag weights: the user adds empty bags by count, types or bulk-fills
 * weights, can zero every weight, and on Done hands the result back. `newInstance` stores a
 * `deepCopy` of the caller's list, and `updateBagList` gives that same list object to the adapter,
 * so both edit it in place. The adapter reports row edits and removals through the `Delegate`
 * callbacks, and each one recomputes the total label. `onAttach` takes the outgoing delegate from
 * `targetFragment`. `onViewCreated` wires the button streams, fills the header labels and builds
 * the adapter.
 */
package com.rennero.stockmanagement.grn.scanning

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.rennero.stockmanagement.R
import com.rennero.stockmanagement.model.GRNBagWeightDetails
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.Utils
import com.rennero.stockmanagement.util.bindView
import com.rennero.stockmanagement.util.deepCopy
import com.rennero.stockmanagement.util.isEmptyOrZero
import com.rennero.stockmanagement.util.openKeyboard
import com.rennero.stockmanagement.util.toDecimalPlaces
import com.jakewharton.rxbinding.view.clicks
import com.trello.rxlifecycle.components.support.RxDialogFragment
import com.trello.rxlifecycle.kotlin.bindToLifecycle
import rx.android.schedulers.AndroidSchedulers

/**
 * Acts as the adapter's `Delegate` for row events and forwards the final list through its own
 * `Delegate`.
 */
class BagInventoryWeightEntryDialog : RxDialogFragment(), BagWeightEntryListAdapter.Delegate {

    var delegate: Delegate? = null
    /**
     * The adapter holds this same object, so additions and in-place weight changes only need a
     * notify call to show up.
     */
    private var bagWeightDetailsList = ArrayList<GRNBagWeightDetails>()
    private lateinit var bagWeightEntryListAdapter: BagWeightEntryListAdapter
    val bagCountText: TextView by bindView(R.id.bagText)
    val bagCount: EditText by bindView(R.id.bagQuantity)
    val totalQty: TextView by bindView(R.id.totalQtyText)
    val addBagButton: ImageView by bindView(R.id.addBagIcon)
    val fillAllButton: ImageView by bindView(R.id.fillAllButton)
    val resetButton: Button by bindView(R.id.resetButton)
    val doneButton: Button by bindView(R.id.doneButton)
    val fillQuantity: EditText by bindView(R.id.fillAllQuantity)
    val bagWeightEntryRecyclerView: RecyclerView by bindView(R.id.bagList)
    // Ids of already saved bag rows that were removed in this dialog
    private var deletedRowIds = ArrayList<String>()

    companion object {
        fun newInstance(bagWeightDetailsList: ArrayList<GRNBagWeightDetails>): BagInventoryWeightEntryDialog {
            return BagInventoryWeightEntryDialog().apply {
                this.bagWeightDetailsList = bagWeightDetailsList.deepCopy()
            }
        }
    }

    interface Delegate {
        fun updateBagInventoryItemDetails(bagWeightDetailList: ArrayList<GRNBagWeightDetails>)
        /**
         * Done calls this, only when at least one row was recorded, before
         * `updateBagInventoryItemDetails`.
         */
        fun deleteBagRows(deletedRowIds: ArrayList<String>)
    }

    fun bind() {
        // Each click stream is tied to the fragment lifecycle. The handlers use the lateinit
        // adapter, which `onViewCreated` creates right after this call, before any click can
        // arrive.
        addBagButton.clicks()
                .bindToLifecycle(this)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    if (bagCount.isEmptyOrZero().not()) {
                        // Appends the typed number of fresh bags after the existing ones. For
                        // example, with 2 bags and an entry of 3, the list grows to 5 and the
                        // label shows 5.
                        bagWeightDetailsList.addAll(getCreatedBagWeightDetails(
                                bagCount.text.toString().toInt()))
                        bagCountText.text = String.format(resources.getString(R.string.bags),
                                bagWeightDetailsList.size.toString())
                        bagCount.setText("")
                        // Bulk fill is enabled only when there is at least one bag to fill.
                        fillQuantity.isEnabled = bagWeightDetailsList.isNotEmpty()
                        bagWeightEntryListAdapter.notifyDataSetChanged()
                    } else
                        Toast.makeText(requireContext(), getString(R.string.enter_bag_count), Toast.LENGTH_SHORT).show()
                }
        fillAllButton.clicks()
                .bindToLifecycle(this)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // A blank fill entry only shows a toast. Any other text is handed to
                    // `updateEmptyBagWeightDetails`.
                    if (fillQuantity.text.toString().isNotBlank()) {
                        updateEmptyBagWeightDetails(fillQuantity.text.toString())
                        bagWeightEntryListAdapter.notifyDataSetChanged()
                    } else
                        Toast.makeText(requireContext(), getString(R.string.enter_fill_qty), Toast.LENGTH_SHORT).show()
                }
        resetButton.clicks()
                .bindToLifecycle(this)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    resetAllBagWeightDetails()
                    // The total is recomputed after the weights are zeroed, so it reads zero
                    // whenever bags exist.
                    updateTotalQty()
                    bagWeightEntryListAdapter.notifyDataSetChanged()
                }
        doneButton.clicks()
                .bindToLifecycle(this)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // Zero-weight bags are dropped first, so the list sent back holds only weighed
                    // bags.
                    removeZeroWeightBagDetails()
                    if (deletedRowIds.isNotEmpty()) {
                        delegate?.deleteBagRows(deletedRowIds)
                    }
                    delegate?.updateBagInventoryItemDetails(bagWeightDetailsList)
                    // The dialog closes even when `delegate` is null, in which case the results go
                    // nowhere.
                    dialog?.dismiss()
                }
    }

    private fun removeZeroWeightBagDetails() {
        // Matches by exact equality with 0.0, so only untouched or reset bags are dropped.
        val zeroBagDetails = bagWeightDetailsList.filter { it -> it.weight == 0.0 }
        if (zeroBagDetails.isNotEmpty()) {
            bagWeightDetailsList.removeAll(zeroBagDetails)
        }
    }

    private fun updateEmptyBagWeightDetails(fillQuantity: String) {
        // Only bags still at exactly 0.0 are filled, and weights already entered are kept. For
        // example, weights 0, 12.5 and 0 with fill "10" become 10, 12.5 and 10, for a total of
        // 32.5.
        val zeroBagWeightDetailsList = bagWeightDetailsList.filter { it.weight == 0.0 }
        zeroBagWeightDetailsList.forEach {
            it.weight = Utils.toDouble(fillQuantity)
        }
        updateTotalQty()
    }

    private fun resetAllBagWeightDetails() {
        bagWeightDetailsList.forEach {
            it.weight = 0.0
        }
    }

    private fun getCreatedBagWeightDetails(bagCount: Int): ArrayList<GRNBagWeightDetails> {
        // The list has `bagCount` entries, each built with the no-argument `GRNBagWeightDetails`
        // constructor.
        return ArrayList(List(bagCount) { GRNBagWeightDetails() })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.bag_inventory_entry_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // `bind` runs first, then the labels, then `updateBagList` creates the adapter that the
        // click handlers use.
        bind()
        updateBagEntryDialog()
        updateBagList()
        bagCount.requestFocus()
        openKeyboard(bagCount, true, requireContext())
        super.onViewCreated(view, savedInstanceState)
    }

    private fun updateBagEntryDialog() {
        bagCountText.text = String.format(resources.getString(R.string.bags), bagWeightDetailsList.size)
        totalQty.text = String.format(resources.getString(R.string.grn_total_bag_qty),
                getTotalWeightQty().toDecimalPlaces())
        fillQuantity.filters = Utils.inputFilter(3L)
        fillQuantity.setText("")
        fillQuantity.isEnabled = bagWeightDetailsList.isNotEmpty()
    }

    private fun getTotalWeightQty(): Double {
        // The sum of every bag's weight, including zeros. An empty list gives 0.0.
        return bagWeightDetailsList.map { it.weight }.sum()
    }

    private fun updateBagList() {
        bagWeightEntryRecyclerView.setHasFixedSize(true)
        bagWeightEntryRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        bagWeightEntryListAdapter = BagWeightEntryListAdapter(requireContext(), bagWeightDetailsList, this)
        bagWeightEntryRecyclerView.adapter = bagWeightEntryListAdapter
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // If the target is not a `Delegate`, the cast failure is logged and `delegate` stays
            // null, so the later `delegate?.` calls do nothing.
            delegate = targetFragment as Delegate
        } catch (e: ClassCastException) {
            Utils.logMessage(Constants.FRAGMENT_NOT_ATTACHED, e.toString(), Constants.ERROR_MODE)
        }
    }

    /**
     * Called by the adapter to set the fill field's text.
     */
    override fun changeFillQuantity(fillQty: String) {
        fillQuantity.setText(fillQty)
        fillQuantity.isEnabled = bagWeightDetailsList.isNotEmpty()
    }

    override fun updateQty(bagWeightDetail: GRNBagWeightDetails, position: Int) {
        // Replaces the entry at the row's position with the edited object, then refreshes the
        // total.
        bagWeightDetailsList[position] = bagWeightDetail
        updateTotalQty()
    }

    override fun removeBagRow(bagWeightDetail: GRNBagWeightDetails, position: Int) {
        // The batch id is read before the row leaves the list. Only rows with a non-empty batch id
        // have their `id` recorded for `deleteBagRows`, and other rows are simply dropped.
        val batchId = bagWeightDetail.batchId
        bagWeightDetailsList.removeAt(position)
        notifyBagItemRemoved(position)
        if (batchId.isNotEmpty()) {
            deletedRowIds.add(bagWeightDetail.id)
        }
        updateTotalQty()
        bagCountText.text = String.format(resources.getString(R.string.bags), bagWeightDetailsList.size.toString())
    }

    fun notifyBagItemRemoved(position: Int) {
        // The list is re-handed to the adapter before notifying. The range change makes the rows
        // below the removed one rebind at their shifted positions.
        bagWeightEntryListAdapter.bagWeightDetailList(bagWeightDetailsList)
        bagWeightEntryListAdapter.notifyItemRemoved(position)
        bagWeightEntryListAdapter.notifyItemRangeChanged(position, bagWeightEntryListAdapter.itemCount)
    }

    /**
     * Public so the total can be refreshed from outside. The label shows the sum from
     * `getTotalWeightQty`, formatted with `toDecimalPlaces`.
     */
    fun updateTotalQty() {
        totalQty.text = String.format(resources.getString(R.string.grn_total_bag_qty),
                getTotalWeightQty().toDecimalPlaces())
    }
}
