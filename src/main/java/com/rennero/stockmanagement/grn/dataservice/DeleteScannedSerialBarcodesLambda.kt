/*
 * Unit-taking wrapper that runs DeleteScannedSerialBarcodesRealmLambda with the scanned barcode,
 * the caller's barcode list and the inward detail, and returns that lambda's list through
 * Utils.realmDefaultInstance.
 */
package com.rennero.stockmanagement.grn.dataservice

import com.rennero.stockmanagement.model.InwardDetails
import com.rennero.stockmanagement.model.SerialBarcodes
import com.rennero.stockmanagement.util.Utils

class DeleteScannedSerialBarcodesLambda(private val serialBarcodes: SerialBarcodes, private val serialBarcodeList: java.util.ArrayList<SerialBarcodes>,
                                        private val inwardDetails: InwardDetails) : Function1<Unit, ArrayList<SerialBarcodes>> {
    override fun invoke(p1: Unit) = Utils.realmDefaultInstance(
        DeleteScannedSerialBarcodesRealmLambda(serialBarcodes, serialBarcodeList, inwardDetails)
    )
}
