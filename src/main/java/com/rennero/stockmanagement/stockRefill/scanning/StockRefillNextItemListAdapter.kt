/*
 * Adapts a list of refill products to rows inflated from stock_refill_next_item_row; each view
 * holder gets the delegate when created and, on binding, the product at its position plus the
 * single status string shared by all rows.
 */
package com.rennero.stockmanagement.stockRefill.scanning

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.rennero.stockmanagement.R
import com.rennero.stockmanagement.stockRefill.RefillProduct

class StockRefillNextItemListAdapter(val itemList: ArrayList<RefillProduct>, val refillStatus: String, val delegate: StockRefillNextItemListViewHolder.Delegate)
    : RecyclerView.Adapter<StockRefillNextItemListViewHolder>() {
    override fun getItemCount(): Int = itemList.size

    override fun onBindViewHolder(viewHolder: StockRefillNextItemListViewHolder, position: Int) {
        viewHolder.onBind(itemList[position], refillStatus)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StockRefillNextItemListViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.stock_refill_next_item_row, parent, false)
        return StockRefillNextItemListViewHolder(v, delegate)
    }
}
