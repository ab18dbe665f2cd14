/*
 * Removes one scanned serial barcode from a GRN inward detail. It deletes every stored barcode
 * with the same itemCodeGrnIdSerialNo1, ignoring case, updates the detail's counts and barcode
 * list, and saves the detail.
 */
package com.rennero.stockmanagement.grn.dataservice

import com.rennero.stockmanagement.model.InwardDetails
import com.rennero.stockmanagement.model.SerialBarcodes
import com.rennero.stockmanagement.util.GRNUtils
import io.realm.Case
import io.realm.Realm

class DeleteScannedSerialBarcodesRealmLambda(private val serialBarcodes: SerialBarcodes, private val serialBarcodeList: java.util.ArrayList<SerialBarcodes>,
                                             private val inwardDetails: InwardDetails) : Function1<Realm, ArrayList<SerialBarcodes>> {
    override fun invoke(realm: Realm): ArrayList<SerialBarcodes> {
        val barcodes = realm.where(SerialBarcodes::class.java).equalTo("itemCodeGrnIdSerialNo1", serialBarcodes.itemCodeGrnIdSerialNo1,
                Case.INSENSITIVE).findAll()
        // Checked before the transaction starts
        val hasBarcodes = barcodes.isNotEmpty()
        realm.executeTransaction {
            if (hasBarcodes) {
                // Nothing changes unless a match exists. A rejected barcode also lowers
                // rejectedQuantity by one, for example from 2 to 1.
                val details = GRNUtils.reduceSerialItemQuantity(inwardDetails)
                if (serialBarcodes.isRejected) {
                    details.rejectedQuantity = details.rejectedQuantity - 1
                }
                details.serialBarcodes.remove(serialBarcodes)
                barcodes.deleteAllFromRealm()
                realm.copyToRealmOrUpdate(details)
            }
        }
        // The caller's list is handed back as passed in; this method does not edit it.
        return serialBarcodeList
    }
}
