/*
 * Callable adapter that checks whether a serial-barcode key already exists, by way of the Realm
 * helper.
 */
package com.rennero.stockmanagement.grn.dataservice

import com.rennero.stockmanagement.util.Utils

class ValidateBarcodeLambda(private val itemCodeGRNIdSerialNo: String) : (Unit) -> Boolean {

    override fun invoke(p1: Unit): Boolean {

        // Returns the helper's result, which is the realm lambda's answer.
        return Utils.realmDefaultInstance(ValidateBarcodeRealmLambda(itemCodeGRNIdSerialNo))
    }

}
