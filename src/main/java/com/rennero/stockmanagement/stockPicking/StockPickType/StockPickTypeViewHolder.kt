/*
 * Holds the allocation a list row shows and its five TextViews, which the adapter looks up once
 * per inflated row.
 */
package com.rennero.stockmanagement.stockPicking.StockPickType

import android.widget.TextView
import com.rennero.stockmanagement.model.StockPickAllocation

class StockPickTypeViewHolder (var stockPickAllocation: StockPickAllocation) {
    lateinit var allocationType: TextView
    lateinit var orderNumber: TextView
    lateinit var productCount: TextView
    lateinit var time: TextView
    lateinit var supplierName: TextView
}
