/*
 * Removes, in one transaction, every scanned barcode whose batch uid belongs to any of the given
 * sessions, and opens no transaction when none match.
 */
package com.rennero.stockmanagement.counting

import com.rennero.stockmanagement.model.ScannedBarcode
import com.rennero.stockmanagement.model.SessionData
import io.realm.Realm

internal class DeleteOnlyScannedBarcodesLambda(private val sessionDataList: List<SessionData>) : (Realm) -> Unit {
    override fun invoke(realm: Realm) {
        val deleteSelectedBarcodes = realm.where(ScannedBarcode::class.java).`in`("batchUid", sessionDataList.map { it.batchUid }.toTypedArray()).findAll()
        if (!deleteSelectedBarcodes.isNullOrEmpty()) {
            realm.executeTransaction {
                deleteSelectedBarcodes.deleteAllFromRealm()
            }
        }
    }
}
