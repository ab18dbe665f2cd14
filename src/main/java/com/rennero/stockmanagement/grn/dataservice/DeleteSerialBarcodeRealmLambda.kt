/*
 * Deletes the first serial barcode whose itemCodeGrnIdSerialNo1 equals the given key, using the
 * query's default case-sensitive match.
 */
package com.rennero.stockmanagement.grn.dataservice

import com.rennero.stockmanagement.model.SerialBarcodes
import io.realm.Realm

class DeleteSerialBarcodeRealmLambda(private val itemCodeGrnIdSerialNo1: String) : Function1<Realm, Unit> {
    override fun invoke(realm: Realm) {
        realm.executeTransaction {
            val barcodes = realm.where(SerialBarcodes::class.java).equalTo("itemCodeGrnIdSerialNo1", itemCodeGrnIdSerialNo1).findFirst()
            // If there is no match, or the object is no longer valid, the Realm is left untouched.
            if (barcodes != null && barcodes.isValid) barcodes.deleteFromRealm()
        }
    }
}
