/*
 * Looks up a sales order item by serial id and, inside a transaction, applies a new quantity. The
 * quantity goes to the eancode detail matching the last scanned barcode when there is one,
 * otherwise directly to the item's picked quantity. The status is then updated, the item is saved,
 * and it is returned through evict.
 */
package com.rennero.stockmanagement.stockPicking.salesOrder.salesOrderScanning

import com.rennero.stockmanagement.model.SalesOrderItem
import com.rennero.stockmanagement.util.evict

import io.realm.Realm

internal class UpdateQuantityInnerFunction(
        private val itemId: String,
        private val quantity: Double,
        private val service: SalesOrderScanningService,
        private val lastScannedBarcode: String) : (Realm) -> SalesOrderItem {

    override fun invoke(realm: Realm): SalesOrderItem {
        // The !! throws when no item has this salesOrderNumberSerialId.
        val item = realm.where(SalesOrderItem::class.java)
                .equalTo("salesOrderNumberSerialId", itemId)
                .findFirst()!!
        realm.executeTransaction {
            // Only an eancode detail counts; a matching non-eancode barcode falls through to the
            // direct picked-quantity update.
            val barcode = item.scannedBarcodeDetails.find { barcode -> barcode.barcode == lastScannedBarcode && barcode.isEancode }
            if(barcode != null) {
                barcode.quantity = quantity
                service.updateSalesOrderItemPickedQuantity(item)
            } else {
                item.pickedQuantity = quantity
            }
            service.updateSalesOrderItemStatus(item)
            realm.copyToRealmOrUpdate(item)
        }
        return evict(realm, item)
    }
}
