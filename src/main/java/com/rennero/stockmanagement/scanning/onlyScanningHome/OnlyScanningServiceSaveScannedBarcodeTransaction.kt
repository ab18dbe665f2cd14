/*
 * Inserts or updates the given ScannedBarcode in a write transaction. It returns that same object
 * paired with the service's overall scanned quantity.
 */
package com.rennero.stockmanagement.scanning.onlyScanningHome

import com.rennero.stockmanagement.model.ScannedBarcode

import io.realm.Realm

import kotlin.Pair

class OnlyScanningServiceSaveScannedBarcodeTransaction(private val scannedBarcode: ScannedBarcode, private val service: OnlyScanningService) :
    (Realm) -> Pair<ScannedBarcode, Double> {
    override fun invoke(realm: Realm): Pair<ScannedBarcode, Double> {
        realm.executeTransaction {
            realm.copyToRealmOrUpdate(scannedBarcode)
        }
        // The total is read after the commit, so it already counts the saved row.
        return scannedBarcode to service.getTotalScannedQty(realm)
    }
}
