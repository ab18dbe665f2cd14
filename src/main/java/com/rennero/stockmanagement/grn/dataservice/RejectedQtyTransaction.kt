/*
 * Upserts a serial barcode and sets the inward detail's rejected quantity, saving both in one
 * Realm transaction.
 */
package com.rennero.stockmanagement.grn.dataservice

import com.rennero.stockmanagement.model.InwardDetails
import com.rennero.stockmanagement.model.SerialBarcodes
import io.realm.Realm

internal class RejectedQtyTransaction(
    private val serialBarcode: SerialBarcodes,
    private val inwardDetails: InwardDetails,
    private val rejectedQty: Int
) : (Realm) -> Unit {
    override fun invoke(realm: Realm) {
        realm.executeTransaction {
            realm.copyToRealmOrUpdate(serialBarcode)

            // The Int count is widened to the Double field, so 3 is stored as 3.0.
            inwardDetails.rejectedQuantity = rejectedQty.toDouble()
            realm.copyToRealmOrUpdate(inwardDetails)
        }
    }
}
