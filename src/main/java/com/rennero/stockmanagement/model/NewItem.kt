/*
 * Plain mutable holder for rack, quantity, barcode and uom, defaulting to empty or zero.
 */
package com.rennero.stockmanagement.model

open class NewItem {
    var rack: String = ""
    var quantity: Double = 0.0
    var barcode: String = ""
    var uom: String = ""
}
