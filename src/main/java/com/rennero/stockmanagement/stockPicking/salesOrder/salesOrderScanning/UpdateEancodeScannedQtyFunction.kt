/*
 * Records one eancode scan against a sales order item inside a single Realm transaction, then
 * returns the item passed through evict together with a status constant. The scanned conversion
 * type is first turned into a quantity by the service. An over-pick check, a check for manually
 * entered quantity and an item-code check can each end the scan with a status. Only when none of
 * them applies does the service add or update the barcode detail.
 */
package com.rennero.stockmanagement.stockPicking.salesOrder.salesOrderScanning

import com.rennero.stockmanagement.model.SalesOrderEancode
import com.rennero.stockmanagement.model.SalesOrderItem
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.evict

import io.realm.Realm

internal class UpdateEancodeScannedQtyFunction(
        private val salesOrderItem: SalesOrderItem,
        private val service: SalesOrderScanningService,
        private val conversionTypeScanned: String,
        private val salesOrderEancode: SalesOrderEancode,
) : (Realm) -> Pair<SalesOrderItem, String> {

    override fun invoke(realm: Realm): Pair<SalesOrderItem, String> {
        // Assigned from inside the transaction lambda, so the early return below keeps the status
        // it set.
        var status = ""
        realm.executeTransaction {
            val quantity = service.getConvertedQty(salesOrderItem, conversionTypeScanned)
            status = when {
                // When the service reports the converted quantity is too large for the order,
                // nothing is written and this status is returned.
                service.isPickedQtyGreaterThanOrderedQtyAfterConversion(quantity, salesOrderItem) -> Constants.PICKED_EQUAL_ORDERED
                else -> {
                    if (salesOrderEancode.itemCode != -1L) {
                        val totalPickedQty = salesOrderItem.totalPickedQty
                        val totalEancodePickedQty = salesOrderItem.scannedBarcodeDetails
                                .filter { pickItemScannedBarcode -> pickItemScannedBarcode.isEancode }
                                .sumOf { pickItemScannedBarcode -> pickItemScannedBarcode.quantity }
                        // For example, 5 picked against eancode scans totalling 3 means 2 came
                        // from other entries, so nothing is written.
                        if (totalPickedQty > totalEancodePickedQty) {
                            status = Constants.MANUAL_ENTERED_DATA_DETECTED_BARCODE
                            return@executeTransaction
                        }
                    }
                    when {
                        // An item-code scan of -1 is not stored once any scan details exist.
                        salesOrderItem.scannedBarcodeDetails.isNotEmpty() && salesOrderEancode.itemCode == -1L -> {
                            Constants.SCANNED_ITEMCODE
                        }
                        else -> {
                            service.addOrUpdateSalesOrderBarcodeDetails(salesOrderItem, salesOrderEancode, realm, quantity)
                            Constants.SCAN_SUCCESS
                        }
                    }
                }
            }

        }

        // Runs after the transaction has committed, so the item returned reflects any detail the
        // service wrote.
        return Pair(evict(realm, salesOrderItem), status)
    }
}
