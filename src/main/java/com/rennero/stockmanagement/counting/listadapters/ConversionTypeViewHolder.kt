/*
 * Holds a conversion row's three TextViews so recycled rows skip findViewById.
 */
package com.rennero.stockmanagement.counting.listadapters

import android.widget.TextView

class ConversionTypeViewHolder {
    lateinit var conversionName: TextView
    lateinit var conversionQuantity: TextView
    lateinit var baseConversion: TextView
}
