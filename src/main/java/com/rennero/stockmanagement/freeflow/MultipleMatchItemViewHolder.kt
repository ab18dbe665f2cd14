/*
 * Holds the two text views of a product row and the callback used when a product is chosen.
 */
package com.rennero.stockmanagement.freeflow

import android.widget.TextView

import com.rennero.stockmanagement.model.Product

class MultipleMatchItemViewHolder {
    lateinit var itemCode: TextView
    lateinit var itemName: TextView

    interface Delegate {
        fun changeProductType(product: Product, variantBatchUIds : List<String> = listOf())
    }
}
