/*
 * Shows a fixed list of sales order headers in a RecyclerView, inflating one sales_order_list row
 * per item. Every row shares the one delegate, so a tap on any row reports its own order to the
 * same receiver.
 */
package com.rennero.stockmanagement.stockPicking.salesOrder.salesOrderHome

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.rennero.stockmanagement.R
import com.rennero.stockmanagement.model.SalesOrderHeader

/**
 * Items are read by index on each bind, so the list's size must stay equal to getItemCount until
 * the adapter is notified of a change.
 */
class SalesOrderListAdapter(val salesOrderList: List<SalesOrderHeader>,val delegate: Delegate) : RecyclerView.Adapter<SalesOrderListViewHolder>() {

    override fun getItemCount(): Int {
       return salesOrderList.size
    }

    override fun onBindViewHolder(viewHolder: SalesOrderListViewHolder, position: Int) {
        return viewHolder.onBind(salesOrderList[position])
    }

    /**
     * attachToRoot is false because RecyclerView adds the row view to the parent itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SalesOrderListViewHolder {
        val itemView  = LayoutInflater.from(parent.context).inflate(R.layout.sales_order_list,parent,false)
        return SalesOrderListViewHolder(itemView,delegate)
    }

    /**
     * Implemented by the screen to receive the order of a tapped row.
     */
    interface Delegate{
        fun selectedSalesOrder(salesOrder: SalesOrderHeader)
    }
}
