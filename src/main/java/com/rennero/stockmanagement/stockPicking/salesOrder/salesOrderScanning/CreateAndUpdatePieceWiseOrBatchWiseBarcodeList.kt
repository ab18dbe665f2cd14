/*
 * Records one scanned barcode against a sales order item inside a single Realm transaction, then
 * returns the item as passed through evict, paired with the scan-success constant.
 */
package com.rennero.stockmanagement.stockPicking.salesOrder.salesOrderScanning

import com.rennero.stockmanagement.model.RealmString
import com.rennero.stockmanagement.model.SalesOrderItem
import com.rennero.stockmanagement.model.StockPickItemScannedBarcode
import com.rennero.stockmanagement.stockRefill.ItemBarcodes
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.evict
import io.realm.Realm

class CreateAndUpdatePieceWiseOrBatchWiseBarcodeList(
    private val salesOrderItem: SalesOrderItem,
    private val service: SalesOrderScanningService,
    private val barcodeDetails: ItemBarcodes,
    private val totalSysQty: Double,
    private val barcode: String,
    private val isPieceWiseBarcode: Boolean,
) : (Realm) -> Pair<SalesOrderItem, String> {
    override fun invoke(realm: Realm): Pair<SalesOrderItem, String> {
        realm.executeTransaction {
            // The service builds the scanned entry from the barcode details and the total system
            // quantity. The entry is counted into the item's quantities before it is attached to
            // the item's scanned list.
            val scannedBarcode: StockPickItemScannedBarcode = service.addBarcodeDetails(barcodeDetails, totalSysQty, barcode)
            service.incSalesOrderQty(salesOrderItem, scannedBarcode)
            salesOrderItem.scannedBarcodeDetails.add(scannedBarcode)
            service.updateSalesOrderItemStatus(salesOrderItem)
            // Piece-wise barcodes are also added to their own list, one string for each scan.
            if (isPieceWiseBarcode) {
                salesOrderItem.piecewiseBarcodeList.add(RealmString(barcode))
            }
            // The item is written back inside the same transaction, so the new entry, the
            // quantities and the status commit together.
            realm.copyToRealmOrUpdate(salesOrderItem)
        }
        return (evict(realm, salesOrderItem) to Constants.SCAN_SUCCESS)
    }
}
