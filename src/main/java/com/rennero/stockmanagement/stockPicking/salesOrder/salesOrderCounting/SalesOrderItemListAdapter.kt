/*
 * Shows SalesOrderItem rows in a RecyclerView, each row backed by a SalesOrderItemListViewHolder
 * that reports to the shared delegate. One CompositeSubscription tracks the subscription of every
 * bound holder. On each bind, the holder's old subscription is removed first. The row is then
 * filled and its events wired. Finally, its current subscription is added back.
 */
package com.rennero.stockmanagement.stockPicking.salesOrder.salesOrderCounting

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.rennero.stockmanagement.R
import com.rennero.stockmanagement.model.SalesOrderItem
import com.rennero.stockmanagement.mvvm.BaseViewHolder
import rx.subscriptions.CompositeSubscription

class SalesOrderItemListAdapter(
    var items: List<SalesOrderItem>,
    val delegate: SalesOrderItemListViewHolder.Delegate
) : RecyclerView.Adapter<BaseViewHolder<*>>() {
    private var subscription: CompositeSubscription = CompositeSubscription()

    /**
     * Only swaps the list reference; no notify call is made here, so rows refresh only when a
     * notify method is called.
     */
    fun updateList(items: List<SalesOrderItem>) {
        this.items = items
    }

    override fun getItemCount() = this.items.size

    override fun onBindViewHolder(viewHolder: BaseViewHolder<*>, position: Int) {
        // Drop the recycled holder's previous subscription before binding it again
        this.subscription.remove(viewHolder.subscription())
        // The cast holds because onCreateViewHolder builds only this holder type, whatever the
        // view type.
        onBindRowViewHolder(viewHolder as SalesOrderItemListViewHolder, position)
    }

    private fun onBindRowViewHolder(holder: SalesOrderItemListViewHolder, position: Int) {
        holder.onBind(items[position])
        holder.bindEvents(items[position], position, holder)
        // Added after bindEvents so the composite tracks the holder's subscription as it stands
        // once events are bound.
        this.subscription.add(holder.subscription())
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewtype: Int): BaseViewHolder<*> {
        // attachToRoot is false because RecyclerView attaches row views itself.
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.fragment_sales_order_items_list,
                parent,
                false)
        return SalesOrderItemListViewHolder(view, this.delegate)
    }
}
