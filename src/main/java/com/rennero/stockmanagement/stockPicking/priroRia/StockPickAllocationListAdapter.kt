/*
 * Shows a Realm collection of allocation items in a RecyclerView. It inflates one
 * StockPickAllocationViewHolder per row and gives every holder the same delegate, which receives
 * taps.
 */
package com.rennero.stockmanagement.stockPicking.priroRia

import android.view.LayoutInflater
import android.view.ViewGroup

import com.rennero.stockmanagement.R
import com.rennero.stockmanagement.model.StockPickAllocationItems

import io.realm.OrderedRealmCollection
import io.realm.RealmRecyclerViewAdapter

/**
 * Passing true as the second argument turns on auto-update, so rows refresh when the Realm
 * collection changes.
 */
class StockPickAllocationListAdapter(
    val items: OrderedRealmCollection<StockPickAllocationItems>,
    val delegate: StockPickAllocationViewHolder.Delegate
) : RealmRecyclerViewAdapter<StockPickAllocationItems, StockPickAllocationViewHolder>(items, true) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StockPickAllocationViewHolder =
        StockPickAllocationViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.stock_pick_allocation_item_row, parent, false),
            delegate)

    override fun onBindViewHolder(holder: StockPickAllocationViewHolder, position: Int) {
        // The item is read from the live collection at bind time, and the !! throws if that slot
        // holds null.
        val item = items[position]
        holder.onBind(item!!)
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
