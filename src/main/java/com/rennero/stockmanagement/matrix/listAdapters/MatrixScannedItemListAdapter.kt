/*
 * Lists scanned products, one row per entry, inflating the scanned-item layout and giving each
 * product and the shared delegate to its holder. The list and delegate are public vals, so other
 * code can read the products the adapter is showing.
 */
package com.rennero.stockmanagement.matrix.listAdapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.rennero.stockmanagement.R
import com.rennero.stockmanagement.model.Product

class MatrixScannedItemListAdapter(val list: List<Product>, val delegate: MatrixScannedItemViewHolder.Delegate) : RecyclerView.Adapter<MatrixScannedItemViewHolder>() {
    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(viewHolder: MatrixScannedItemViewHolder, position: Int) {
        // The position is used directly as the list index, so the list must not shrink without
        // notifying the adapter.
        viewHolder.onBind(list[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MatrixScannedItemViewHolder {
        val rootView = LayoutInflater.from(parent.context).inflate(R.layout.matrix_scanned_items, parent, false)

        return MatrixScannedItemViewHolder(rootView, delegate)
    }
}
