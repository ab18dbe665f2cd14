/*
 * Caches one multiple-match row's views for reuse through the row tag, and declares the callback
 * that receives the chosen item code and batch parameter id.
 */
package com.rennero.stockmanagement.grn.listadapters

import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

class ManualBarcodeMultipleMatchItemViewHolder {
    lateinit var itemName: TextView
    lateinit var itemCode: TextView
    lateinit var categoryList: RecyclerView
    lateinit var matrixDetails: CardView

    interface Delegate {
        fun selectedManualBarcodeProduct(itemCode: Long, batchParamId: String)
    }
}
