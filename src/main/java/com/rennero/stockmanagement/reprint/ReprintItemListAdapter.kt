/*
 * Shows a live Realm collection of printed stock-take items in a RecyclerView, one inflated row
 * per item, with binding and click handling delegated to ReprintItemViewHolder and the shared
 * delegate. Passing true as autoUpdate lets the Realm adapter refresh the list whenever the
 * collection changes.
 */
package com.rennero.stockmanagement.reprint

import android.view.LayoutInflater
import android.view.ViewGroup
import com.rennero.stockmanagement.R
import com.rennero.stockmanagement.model.PrintedStockTakeItems
import io.realm.OrderedRealmCollection
import io.realm.RealmRecyclerViewAdapter

class ReprintItemListAdapter(val items: OrderedRealmCollection<PrintedStockTakeItems>, val delegate: ReprintItemViewHolder.Delegate) : RealmRecyclerViewAdapter<PrintedStockTakeItems, ReprintItemViewHolder>(items, true) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReprintItemViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_row, parent, false).apply {
            // An empty listener makes the row clickable from the moment it is created; onBind
            // replaces it with the real handler on every bind.
            setOnClickListener {}
        }
        return ReprintItemViewHolder(view, delegate)
    }

    override fun onBindViewHolder(holder: ReprintItemViewHolder, position: Int) {
        // Reads from the same collection that getItemCount sizes, so the position is always in
        // range.
        holder.onBind(items[position])
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
