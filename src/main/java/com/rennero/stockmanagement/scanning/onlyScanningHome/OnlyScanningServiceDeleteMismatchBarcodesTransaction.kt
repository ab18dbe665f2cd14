/*
 * Deletes, in one write transaction, every ScannedBarcode whose remarks equal
 * BARCODE_NOT_AVAILABLE_IN_POS, the same filter the all-scanned-barcodes query uses.
 */
package com.rennero.stockmanagement.scanning.onlyScanningHome

import com.rennero.stockmanagement.model.ScannedBarcode
import com.rennero.stockmanagement.util.Constants

import io.realm.Realm

object OnlyScanningServiceDeleteMismatchBarcodesTransaction : (Realm) -> Unit {
    override fun invoke(realm: Realm) {
        realm.executeTransaction {
            realm.where(ScannedBarcode::class.java)
                    .equalTo("remarks", Constants.BARCODE_NOT_AVAILABLE_IN_POS).findAll().deleteAllFromRealm()
        }
    }
}
