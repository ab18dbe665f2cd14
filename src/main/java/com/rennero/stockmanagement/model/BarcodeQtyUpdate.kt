package com.rennero.stockmanagement.model

import io.realm.Realm

/**
 * Carries a Realm instance, which can only be used on the thread that opened it.
 */
class BarcodeQtyUpdate(val product: Product, val expiredBatch: Boolean, val damage: Boolean, val sessionData: SessionData, val barcode: String, val toAdd: Double?, val operation: String, var isConversionBarcodeScanned: Boolean = false, val realm: Realm) {

    // The counting code reads the operation under this name.
    val operator: String
        get() = operation
}
