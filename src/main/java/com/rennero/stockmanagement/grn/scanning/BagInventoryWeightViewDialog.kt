/*
 * Shows a list of bag weights in a dialog, with the bag count and the summed weight above it. The
 * list given to newInstance travels through the fragment arguments and is read back in onCreate.
 * onViewCreated then wires the close button, fills both header texts and attaches a vertical list
 * adapter over that same list. Every view step reads the list, so the arguments must hold it
 * before the view is created.
 */
package com.rennero.stockmanagement.grn.scanning

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.rennero.stockmanagement.R
import com.rennero.stockmanagement.model.GRNBagWeightDetails
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.bindView
import com.rennero.stockmanagement.util.toDecimalPlaces
import com.jakewharton.rxbinding.view.clicks
import com.trello.rxlifecycle.components.support.RxDialogFragment
import com.trello.rxlifecycle.kotlin.bindToLifecycle
import rx.android.schedulers.AndroidSchedulers

class BagInventoryWeightViewDialog : RxDialogFragment() {

    val bagCountText: TextView by bindView(R.id.bagText)
    val totalQty: TextView by bindView(R.id.totalQtyText)
    val closeButton: ImageView by bindView(R.id.closeButton)
    val bagWeightViewRecyclerView: RecyclerView by bindView(R.id.bagList)
    /**
     * Read in onCreate from the arguments newInstance fills, so it is set before onViewCreated
     * reads it, also when the system recreates the dialog.
     */
    private lateinit var bagWeightDetailsList: ArrayList<GRNBagWeightDetails>
    private lateinit var bagWeightViewListAdapter: BagWeightViewListAdapter

    fun bind() {

        // bindToLifecycle ends this click subscription with the fragment, so it does not outlive
        // the view it listens to.
        closeButton.clicks()
            .bindToLifecycle(this)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                dialog?.dismiss()
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws if no arguments were set, and the !! throws if the key is
        // absent, so the dialog must be created through newInstance.
        bagWeightDetailsList = requireArguments().getParcelableArrayList(Constants.ITEM_LIST_KEY)!!
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.grn_bag_weight_details, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Wiring, header texts and list setup run in this order, each after the layout is inflated
        // and before the superclass call.
        bind()
        updateBagEntryDialog()
        updateBagList()
        super.onViewCreated(view, savedInstanceState)
    }

    private fun updateBagEntryDialog() {
        // The count is the list size, so an empty list shows zero bags.
        bagCountText.text = String.format(resources.getString(R.string.bags), bagWeightDetailsList.size)
        totalQty.text = String.format(resources.getString(R.string.grn_total_bag_qty), getTotalWeightQty().toDecimalPlaces())
    }

    private fun getTotalWeightQty(): Double {
        // Sums every weight, for example 1.5 and 2.25 give 3.75, which toDecimalPlaces then
        // formats; an empty list sums to 0.0.
        return bagWeightDetailsList.map { it.weight }.sum()
    }

    private fun updateBagList() {
        // The list does not change after the dialog opens, so a fixed size lets the RecyclerView
        // skip re-measuring itself.
        bagWeightViewRecyclerView.setHasFixedSize(true)
        bagWeightViewRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        bagWeightViewListAdapter = BagWeightViewListAdapter(requireContext(), bagWeightDetailsList)
        bagWeightViewRecyclerView.adapter = bagWeightViewListAdapter
    }

    companion object {
        /**
         * The list is kept in the arguments as given, not copied, so the adapter shares the same
         * list until the system recreates the dialog from a copy.
         */
        fun newInstance(bagWeightDetailsList: ArrayList<GRNBagWeightDetails>): BagInventoryWeightViewDialog {
            val view = BagInventoryWeightViewDialog()
            view.arguments = Bundle().apply { putParcelableArrayList(Constants.ITEM_LIST_KEY, bagWeightDetailsList) }
            return view
        }
    }
}
