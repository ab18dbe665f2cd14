/*
 * Shows a Realm collection of StockPickDetails as a RecyclerView list. Passing true lets
 * RealmRecyclerViewAdapter refresh rows when the collection changes. Every row shares the one
 * delegate given here.
 */
package com.rennero.stockmanagement.stockPicking.home

import android.view.LayoutInflater
import android.view.ViewGroup
import com.rennero.stockmanagement.R
import com.rennero.stockmanagement.model.StockPickDetails
import io.realm.OrderedRealmCollection
import io.realm.RealmRecyclerViewAdapter

public class StockPickListAdapter(val items: OrderedRealmCollection<StockPickDetails>,
                                  val delegate: StockPickItemViewHolder.Delegate) : RealmRecyclerViewAdapter<StockPickDetails, StockPickItemViewHolder>(items, true) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StockPickItemViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.stockpick_item_row, parent, false)
        // Empty placeholder; StockPickItemViewHolder.onBind replaces it each time the row is
        // bound.
        itemView.setOnClickListener { }
        return StockPickItemViewHolder(itemView, delegate)

    }

    override fun onBindViewHolder(holder: StockPickItemViewHolder, position: Int) {
        // Reads from the same items the count comes from.
        holder.onBind(items.get(position))
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
