/*
 * Shows a fixed list of pick slip headers in a RecyclerView. Each row is inflated from
 * sales_bill_list and filled by SalesBillListViewHolder. The holder receives the delegate so that
 * it can report which slip was chosen.
 */
package com.rennero.stockmanagement.stockPicking.salesBill.salesBillHome

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.rennero.stockmanagement.R
import com.rennero.stockmanagement.model.PickSlipHeader

class SalesBillListAdapter(private val context: Context, val salesBillList: List<PickSlipHeader>, val delegate: SalesBillListAdapter.Delegate)
    : RecyclerView.Adapter<SalesBillListViewHolder>() {

    /**
     * Receives the pick slip the user picked from a row.
     */
    interface Delegate {
        fun selectedPickSlip(pickSlip: PickSlipHeader)
    }

    override fun getItemCount(): Int {
        return salesBillList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SalesBillListViewHolder {
        // The parent is passed but not attached, so the RecyclerView can add the row itself.
        return SalesBillListViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.sales_bill_list, parent, false), delegate, context)
    }

    override fun onBindViewHolder(viewHolder: SalesBillListViewHolder, position: Int) {
        viewHolder.onBind(salesBillList[position], context)
    }
}
