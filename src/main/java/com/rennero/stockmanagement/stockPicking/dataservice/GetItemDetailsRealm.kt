/*
 * Tells whether scanned text belongs to the detail row with a given id, either as one of its
 * barcodes or, for short numeric text, as its item code.
 */
package com.rennero.stockmanagement.stockPicking.dataservice

import com.rennero.stockmanagement.model.StockPickAllocationDetails
import com.rennero.stockmanagement.util.Utils
import io.realm.Realm

internal class GetItemDetailsRealm(private val id: String, private val barcode: String)
    : (Realm) -> Boolean {
    override fun invoke(realm: Realm): Boolean {
        val stockAllocationDetails = realm.where(StockPickAllocationDetails::class.java)
            .equalTo("id", id)
            .findFirst()

        // The id must exist: with no matching row, the !! throws NullPointerException.
        var isItemExists: Boolean? = stockAllocationDetails!!.barcodes
            .firstOrNull { it.code == barcode } != null

        // Short numeric input is matched directly against the item code
        if ((isItemExists == null || !isItemExists!!) && Utils.isNumber(barcode.trim()) && barcode.length < 10) {
            // Example: text "42" that matches none of the barcodes returns true only when this
            // row's itemCode is 42.
            isItemExists = stockAllocationDetails.itemCode == barcode.trim().toLong()
        }

        return isItemExists!!
    }
}
