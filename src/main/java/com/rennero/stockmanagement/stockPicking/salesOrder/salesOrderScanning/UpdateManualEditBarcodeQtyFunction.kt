/*
 * Replaces an item's scanned barcode details with a manually edited list and recomputes its picked
 * quantity. Inside one transaction, the stored detail rows whose ids appear in the edited list are
 * deleted. Each edited entry with a positive quantity is then rebuilt by the service, matched
 * against either the item's eancodes or the barcodes at the item's location. The rebuilt list is
 * attached to the item after the transaction.
 */
package com.rennero.stockmanagement.stockPicking.salesOrder.salesOrderScanning

import com.rennero.stockmanagement.model.SalesOrderItem
import com.rennero.stockmanagement.model.StockPickItemScannedBarcode

import io.realm.Realm
import io.realm.RealmList

internal class UpdateManualEditBarcodeQtyFunction(
        private val salesOrderItem: SalesOrderItem,
        private val service: SalesOrderScanningService,
        private val scannedBarcodeList: ArrayList<StockPickItemScannedBarcode>)
    : (Unit) -> SalesOrderItem {
    override fun invoke(p1: Unit): SalesOrderItem {
        var pickItemScannedBarcode = ArrayList<StockPickItemScannedBarcode>()
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction {
                val deletePickingIds = scannedBarcodeList.map { item -> item.id }.toTypedArray()
                service.deleteBarcodeDetails(deletePickingIds, realm)
                val itemBarcode = salesOrderItem.itemBarcodes
                        .filter { barcode -> barcode.locationUniqueId == salesOrderItem.locationUniqueId }
                val itemEanCode = salesOrderItem.eancodes
                // Only eancode scans are matched against eancodes; otherwise the location's barcodes are used
                val types = scannedBarcodeList.all { it.isEancode }
                // Entries with zero or negative quantity are dropped, so clearing an entry removes
                // it; each service call returns the accumulated list, which is reassigned here.
                scannedBarcodeList.filter { it.quantity > 0 }.forEach {
                    pickItemScannedBarcode = if (types) {
                        service.updateScannedPickingEancode(it, itemEanCode, pickItemScannedBarcode)
                    } else {
                        service.updateScannedPickingBarcodes(it, itemBarcode, pickItemScannedBarcode)
                    }
                }
            }
            // This runs outside executeTransaction; a fresh RealmList is set before the rebuilt
            // entries are added.
            salesOrderItem.scannedBarcodeDetails = RealmList()
            salesOrderItem.scannedBarcodeDetails.addAll(pickItemScannedBarcode)
            service.updateSalesOrderItemPickedQuantity(salesOrderItem)
        }
        return salesOrderItem
    }
}
