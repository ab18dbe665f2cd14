/*
 * Shows a live Realm collection of products as rows inflated from item_row. Each row gets an
 * ItemViewHolder built with the shared delegate and menu, and every bind passes the adapter's
 * Realm to the holder. The true given to RealmRecyclerViewAdapter turns on auto-update, so the
 * list redraws when the collection changes.
 */
package com.rennero.stockmanagement.freeflow

import android.view.LayoutInflater
import android.view.ViewGroup

import com.rennero.stockmanagement.R
import com.rennero.stockmanagement.model.Product

import io.realm.OrderedRealmCollection
import io.realm.Realm
import io.realm.RealmRecyclerViewAdapter

class ItemListAdapter(
    val items: OrderedRealmCollection<Product>,
    val delegate: ItemViewHolder.Delegate,
    val menu: String,
    val realm: Realm
) : RealmRecyclerViewAdapter<Product, ItemViewHolder>(items, true) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val viewInflate = LayoutInflater.from(parent.context).inflate(R.layout.item_row, parent, false)
        // The empty listener makes the row view clickable but does nothing with the click.
        viewInflate.setOnClickListener { }
        return ItemViewHolder(viewInflate, delegate, menu)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        // Indexes the same collection passed to the superclass, so positions match getItemCount.
        holder.onBind(items[position], realm)
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
