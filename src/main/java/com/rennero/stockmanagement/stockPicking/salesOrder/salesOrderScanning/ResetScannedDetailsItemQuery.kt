/*
 * Clears all picking progress of one sales order item, found by its salesOrderNumberSerialId. The
 * item is returned through evict, paired with the reset-completed constant.
 */
package com.rennero.stockmanagement.stockPicking.salesOrder.salesOrderScanning

import com.rennero.stockmanagement.model.SalesOrderItem
import com.rennero.stockmanagement.stockPicking.StockPickUtils
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.evict
import io.realm.Realm
import io.realm.RealmList

class ResetScannedDetailsItemQuery(private val itemId: String) : (Realm) -> Pair<SalesOrderItem, String> {
    override fun invoke(realm: Realm): Pair<SalesOrderItem, String> {
        // The !! throws if no item has this id, and that happens before any transaction starts.
        val item = realm.where(SalesOrderItem::class.java)
            .equalTo("salesOrderNumberSerialId", itemId)
            .findFirst()!!
        realm.executeTransaction {
            item.pickedQuantity = 0.0
            item.freeQuantity = 0.0
            if (item.isUniqueBarcodeItem) {
                // PIECEWISE
                item.piecewiseBarcodeList = RealmList()
            }
            // Stored scanned entries are deleted by id before the list is replaced. Replacing the
            // list alone would only unlink them from the item and leave them in Realm.
            if (item.scannedBarcodeDetails.isNotEmpty()) {
                StockPickUtils.deleteBarcodeDetails(item.scannedBarcodeDetails.map { it.id }.toTypedArray(), realm)
                item.scannedBarcodeDetails = RealmList()
            }
            realm.copyToRealmOrUpdate(item)
        }
        return evict(realm, item) to Constants.RESET_COMPLETED
    }
}
