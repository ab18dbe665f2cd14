/*
 * Callable adapter that runs a serial-barcode upsert through the shared Realm helper and hands
 * back the resulting serial barcode list.
 */
package com.rennero.stockmanagement.grn.dataservice

import com.rennero.stockmanagement.model.SerialBarcodes
import com.rennero.stockmanagement.util.Utils

/**
 * Runs SerialBarcodeUpsert through Utils.realmDefaultInstance; the Unit argument is ignored.
 */
class UpdateSerialBarcodesLambda(private val serialBarcodes: SerialBarcodes) : (Unit) -> List<SerialBarcodes> {

    override fun invoke(p1: Unit): List<SerialBarcodes> {
        // Whatever list the upsert produces is returned unchanged.
        return Utils.realmDefaultInstance(SerialBarcodeUpsert(serialBarcodes))
    }

}
