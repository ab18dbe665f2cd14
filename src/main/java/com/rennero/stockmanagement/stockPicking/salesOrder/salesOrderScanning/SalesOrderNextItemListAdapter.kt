/*
 * Displays a fixed list of ItemDetail rows in a RecyclerView. Each holder is inflated from the
 * single row layout and given the shared delegate, and binding passes the item at that position.
 */
package com.rennero.stockmanagement.stockPicking.salesOrder.salesOrderScanning

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.rennero.stockmanagement.R
import com.rennero.stockmanagement.model.ItemDetail

class SalesOrderNextItemListAdapter(val itemList: List<ItemDetail>,
                                    val delegate: SalesOrderNextItemListViewHolder.Delegate) : RecyclerView.Adapter<SalesOrderNextItemListViewHolder>(){

    /**
     * The list is never changed or re-notified, so the count stays fixed.
     */
    override fun getItemCount(): Int = itemList.size

    override fun onBindViewHolder(viewHolder: SalesOrderNextItemListViewHolder, position: Int) {
        viewHolder.onBind(itemDetail = itemList[position])
    }

    /**
     * viewType is ignored because all rows share one layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SalesOrderNextItemListViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.sales_order_next_item_row, parent, false)
        return SalesOrderNextItemListViewHolder(view = view, delegate = delegate)
    }
}
