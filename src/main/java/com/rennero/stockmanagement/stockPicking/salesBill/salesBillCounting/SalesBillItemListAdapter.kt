/*
 * Renders sales bill pick slip items as rows, each inflated from one layout and bound through
 * SalesBillItemListViewHolder with a shared delegate for row events. Every bound row's
 * subscription is gathered into one composite, so detaching from the RecyclerView ends them all
 * together.
 */
package com.rennero.stockmanagement.stockPicking.salesBill.salesBillCounting

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.rennero.stockmanagement.R
import com.rennero.stockmanagement.model.SalesBillPickSlipItem
import com.rennero.stockmanagement.mvvm.BaseViewHolder

import rx.subscriptions.CompositeSubscription

class SalesBillItemListAdapter(var items: List<SalesBillPickSlipItem>, val delegate: SalesBillItemListViewHolder.Delegate): RecyclerView.Adapter<BaseViewHolder<*>>() {

    private var subscription: CompositeSubscription = CompositeSubscription()

    /**
     * Only swaps the list reference; rows show the new items when next bound.
     */
    fun updateList(items: List<SalesBillPickSlipItem>) {
        this.items = items
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(viewHolder: BaseViewHolder<*>, position: Int) {
        // A recycled holder still carries the subscription from its previous row, so that one
        // leaves the composite before the new bind adds the holder's next subscription.
        subscription.remove(viewHolder.subscription())
        // The cast holds because onCreateViewHolder creates no other holder type.
        onBindRowViewHolder(viewHolder as SalesBillItemListViewHolder, position)
    }

    private fun onBindRowViewHolder(holder: SalesBillItemListViewHolder, position: Int) {
        holder.onBind(items[position], holder)
        holder.bindEvents(items[position], position, holder)
        subscription.add(holder.subscription())
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewtype: Int): BaseViewHolder<*> {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.fragment_sales_bill_item_list, parent, false)
        return SalesBillItemListViewHolder(view, delegate)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // A detached adapter leaves an unsubscribed composite behind; replace it on reattach
        if (subscription.isUnsubscribed) {
            subscription = CompositeSubscription()
        }
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        // Ends every row subscription still held in the composite.
        subscription.unsubscribe()
    }

}
