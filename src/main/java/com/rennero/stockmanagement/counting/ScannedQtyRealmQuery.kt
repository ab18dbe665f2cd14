/*
 * Adds up totalQuantity over every ScannedBarcode row whose batchUid equals the given one, and
 * returns 0.0 when no row matches.
 */
package com.rennero.stockmanagement.counting

import com.rennero.stockmanagement.model.ScannedBarcode
import io.realm.Realm
import io.realm.kotlin.where

class ScannedQtyRealmQuery(private val batchUid: String) : (Realm) -> Double {
    override fun invoke(realm: Realm): Double {
        val scannedBarcodes = realm.where<ScannedBarcode>().equalTo("batchUid", batchUid).findAll()
        return scannedBarcodes.sumOf { it.totalQuantity }
    }
}
