package com.rennero.stockmanagement.util

/**
 * decimalPoint sets the input filters of the quantity field.
 */
data class ScanQuantityEditModel(val itemName: String, val quantity: Double, val decimalPoint: Long)
