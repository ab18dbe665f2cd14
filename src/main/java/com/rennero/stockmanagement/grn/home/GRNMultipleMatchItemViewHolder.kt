/*
 * Holds the two row TextViews so recycled rows skip findViewById, and declares the callback for a
 * chosen product and its barcode.
 */
package com.rennero.stockmanagement.grn.home

import android.widget.TextView

import com.rennero.stockmanagement.model.GRNItemMaster

class GRNMultipleMatchItemViewHolder {

    lateinit var itemName: TextView
    lateinit var itemCode: TextView

    interface Delegate {
        fun itemSelected(product: GRNItemMaster, barcode: String)
    }
}
