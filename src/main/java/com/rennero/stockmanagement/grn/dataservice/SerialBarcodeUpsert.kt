/*
 * Inserts or updates one serial barcode in a transaction and then returns every stored record
 * whose key matches it, ignoring case.
 */
package com.rennero.stockmanagement.grn.dataservice

import com.rennero.stockmanagement.model.SerialBarcodes
import com.rennero.stockmanagement.util.evictResult
import io.realm.Case
import io.realm.Realm

internal class SerialBarcodeUpsert(private val serialBarcodes: SerialBarcodes) :
    (Realm) -> List<SerialBarcodes> {
    override fun invoke(realm: Realm): List<SerialBarcodes> {
        realm.executeTransaction {
            realm.copyToRealmOrUpdate(serialBarcodes)
        }

        // The query runs only after the transaction has committed, and evictResult is applied to
        // its results before they are returned.
        return realm.evictResult(
            realm.where(SerialBarcodes::class.java).equalTo(
                "itemCodeGrnIdSerialNo1",
                serialBarcodes.itemCodeGrnIdSerialNo1, Case.INSENSITIVE
            ).findAll()
        )
    }
}
