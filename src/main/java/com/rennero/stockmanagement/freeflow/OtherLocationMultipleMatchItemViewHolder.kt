/*
 * Holds the text views of a product row from another location and the callback for choosing one.
 */
package com.rennero.stockmanagement.freeflow

import android.widget.TextView

class OtherLocationMultipleMatchItemViewHolder {
    lateinit var itemCode: TextView
    lateinit var itemName: TextView
    lateinit var locationName: TextView

    interface Delegate {
        fun selectedProduct(itemCode: Long, locationId: Long)
    }
}
