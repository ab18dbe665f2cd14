/*
 * Shows a fixed list of strings, one per row inflated from sales_bill_invoice_number_list. Each
 * string becomes the text of that row's salesBillInvoiceNum view.
 */
package com.rennero.stockmanagement.stockPicking.salesBill.salesBillHome

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.rennero.stockmanagement.R

class StringListAdapter(private val context: Context, private val list: List<String>)
    : RecyclerView.Adapter<StringListAdapter.ViewHolder>() {

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(viewGroup.context).inflate(R.layout.sales_bill_invoice_number_list, viewGroup, false))
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, i: Int) {
        // The list is never changed here, so position i always indexes the same entry.
        viewHolder.invoiceNum.text = list[i]
    }

    class ViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The TextView is looked up once per holder and then reused every time the row is bound.
         */
        var invoiceNum: TextView = view.findViewById(R.id.salesBillInvoiceNum) as TextView
    }
}
