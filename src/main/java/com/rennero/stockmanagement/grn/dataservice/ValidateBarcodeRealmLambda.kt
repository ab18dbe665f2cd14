/*
 * Looks up whether any SerialBarcodes row already holds the given combined item-code, GRN-id and
 * serial-number key.
 */
package com.rennero.stockmanagement.grn.dataservice

import com.rennero.stockmanagement.model.SerialBarcodes

import io.realm.Case
import io.realm.Realm

class ValidateBarcodeRealmLambda(private val itemCodeGRNIdSerialNo: String) : (Realm) -> Boolean{

    override fun invoke(realm: Realm): Boolean {

        // Matching ignores case, so "ab1" and "AB1" count as the same barcode; any count above
        // zero means it is taken.
        return realm.where(SerialBarcodes::class.java).equalTo("itemCodeGrnIdSerialNo1", itemCodeGRNIdSerialNo, Case.INSENSITIVE).count() > 0
    }
}
