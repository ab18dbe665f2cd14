/*
 * Holds a purchase order's reference numbers, supplier, location and formula for Gson through
 * @Expose markers. supplierCode and supplybasedOn default to -1.
 */
package com.rennero.stockmanagement.model

import com.google.gson.annotations.Expose
import io.realm.annotations.PrimaryKey

open class PODetails {

    @Expose
    @PrimaryKey
    var poNo: Long = 0
    @Expose
    var hqPoReferenceNumber: Long = 0
    @Expose
    var poRefNo: Long = 0

    @Expose
    var supplierCode: Long = -1
    @Expose
    var supplierName: String = ""

    @Expose
    var location: String = ""
    @Expose
    var supplybasedOn: Int = -1

    @Expose
    var isSupported: Boolean = false

    @Expose
    var purchaseFormula: Int = 0
}
