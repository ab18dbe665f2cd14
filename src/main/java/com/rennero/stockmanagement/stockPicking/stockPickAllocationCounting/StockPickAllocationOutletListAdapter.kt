/*
 * Lists one row per outlet allocation followed by a single footer, binding rows to outlet details
 * and the footer to the synced flag. Each bound holder's subscription goes into one composite. It
 * is removed when the holder is rebound, unsubscribed on detach and replaced on reattach.
 * selectAllCheckBox stores a select-all state and redraws the rows so they apply it.
 */
package com.rennero.stockmanagement.stockPicking.stockPickAllocationCounting

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.rennero.stockmanagement.R
import com.rennero.stockmanagement.model.StockPickAllocationDetails
import com.rennero.stockmanagement.mvvm.BaseViewHolder
import rx.subscriptions.CompositeSubscription

class StockPickAllocationOutletListAdapter(val items: List<StockPickAllocationDetails>, val delegate: StockPickAllocationOutletViewHolder.Delegate,
                                           val itemSynced: Boolean) : RecyclerView.Adapter<BaseViewHolder<*>>() {

    /**
     * -1 means no select-all choice. selectAllCheckBox skips the redraw for it, and every row bind
     * passes the value to setData.
     */
    var isAllSelected: Int = -1
    private var subscription: CompositeSubscription = CompositeSubscription()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        return if (viewType == R.layout.sp_allocation_counting_row) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.sp_allocation_counting_row, parent, false)
            StockPickAllocationOutletViewHolder(view, delegate)
        } else {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.sp_allocation_counting_footer, parent, false)
            StockPickFooterViewHolder(view, delegate)
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        // Removes the holder's current subscription from the composite before the bind below adds
        // it again.
        subscription.remove(holder.subscription())
        if (holder is StockPickAllocationOutletViewHolder)
            onBindRowViewHolder(holder, position)
        else
            onBindFooterViewHolder(holder as StockPickFooterViewHolder, itemSynced = itemSynced)
    }

    // The position after the last item holds the footer
    override fun getItemViewType(position: Int): Int {
        // With 3 items, positions 0 to 2 are rows and position 3 is the footer.
        return if(position == items.size) R.layout.sp_allocation_counting_footer else R.layout.sp_allocation_counting_row
    }

    private fun onBindRowViewHolder(holder: StockPickAllocationOutletViewHolder, position: Int) {
        holder.onBind(items[position])
        holder.setData(items[position], holder, isAllSelected)
        subscription.add(holder.subscription())
    }

    private fun onBindFooterViewHolder(holder: StockPickFooterViewHolder, itemSynced: Boolean) {
        holder.onBind(visibility = itemSynced)
        subscription.add(holder.subscription())
    }

    override fun getItemCount(): Int {
        // The extra 1 is the footer, so an empty list still shows it at position 0.
        return items.size + 1
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)

        // An unsubscribed composite unsubscribes anything added to it at once, so a fresh one is
        // needed after a detach.
        if (subscription.isUnsubscribed) {
            subscription = CompositeSubscription()
        }
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        subscription.unsubscribe()
    }

    fun selectAllCheckBox(allSel: Int) {
        isAllSelected = allSel
        if (allSel != -1) notifyDataSetChanged()
    }
}
