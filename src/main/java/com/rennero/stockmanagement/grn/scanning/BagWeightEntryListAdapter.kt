/*
 * Feeds editable bag-weight rows to a RecyclerView and passes row events to a Delegate. Each bind
 * drops the subscription the holder held before and adds the new one to a shared
 * CompositeSubscription. Detaching unsubscribes all of them, and attaching again starts a fresh
 * set. Removing rows or changing weights is left to the Delegate, which owns the list.
 */
package com.rennero.stockmanagement.grn.scanning

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.rennero.stockmanagement.R
import com.rennero.stockmanagement.model.GRNBagWeightDetails
import com.rennero.stockmanagement.mvvm.BaseViewHolder
import rx.subscriptions.CompositeSubscription

class BagWeightEntryListAdapter(private val context: Context, private var bagWeightDetailList: List<GRNBagWeightDetails>, private val delegate: Delegate) : RecyclerView.Adapter<BaseViewHolder<*>>() {

    /**
     * Replaced on attach, because in RxJava 1 a CompositeSubscription that has been unsubscribed
     * unsubscribes anything added to it straight away.
     */
    private var subscription = CompositeSubscription()

    interface Delegate {
        fun removeBagRow(bagWeightDetail: GRNBagWeightDetails, adapterPosition: Int)
        fun updateQty(bagWeightDetail: GRNBagWeightDetails, adapterPosition: Int)
        fun changeFillQuantity(fillQty: String)
    }

    /**
     * Only swaps the reference; the caller must notify the adapter before rows show the new list.
     */
    fun bagWeightDetailList(bagWeightDetail: ArrayList<GRNBagWeightDetails>) {
        bagWeightDetailList = bagWeightDetail
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): BaseViewHolder<*> {
        val layoutInflater = LayoutInflater.from(viewGroup.context)
        val bagEntryRow = layoutInflater.inflate(R.layout.grn_bag_inventory_weight_entry_row, viewGroup, false)
        return BagWeightEntryViewHolder(bagEntryRow, delegate)
    }

    override fun getItemCount(): Int {
        return bagWeightDetailList.size
    }

    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        // CompositeSubscription.remove also unsubscribes what it removes, so a reused holder stops
        // reporting for its earlier row.
        subscription.remove(holder.subscription())
        if (holder is BagWeightEntryViewHolder) {
            onBindItemListViewHolder(holder, position)
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        if (subscription.isUnsubscribed) {
            subscription = CompositeSubscription()
        }
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        // Ends every row subscription at once; onAttachedToRecyclerView must run before rows bind
        // again.
        subscription.unsubscribe()
    }

    private fun onBindItemListViewHolder(viewHolder: BagWeightEntryViewHolder, position: Int) {
        // onBind is called first, then setData does the actual wiring for this position.
        viewHolder.onBind(bagWeightDetailList[position])
        viewHolder.setData(bagWeightDetailList[position], viewHolder, position)
        subscription.add(viewHolder.subscription())
    }

    // Each row gets its own view type, so a holder is only reused for the same position
    override fun getItemViewType(position: Int): Int {
        return position
    }
}
