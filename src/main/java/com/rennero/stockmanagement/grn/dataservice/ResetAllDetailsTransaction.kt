/*
 * Clears the stored data for one GRN in a single Realm transaction. This covers its inward
 * details, serial barcodes and bag weight records, and also resets the PO item details.
 */
package com.rennero.stockmanagement.grn.dataservice

import io.realm.Realm

internal class ResetAllDetailsTransaction(
    private val service: GRNDataService,
    private val grnId: String
) : (Realm) -> Unit {
    override fun invoke(realm: Realm) {
        realm.executeTransaction {
            service.deleteInwardDetails(realm, grnId)
            // Unlike the other three steps, this reset is not given grnId.
            service.resetPOItemDetails(realm)
            service.deleteSerialBarcodes(realm, grnId)
            service.deleteGRNBagWeightDetails(realm, grnId)
        }
    }
}
