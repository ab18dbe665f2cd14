/*
 * Replaces the stored details for a batch of scanned barcodes within one Realm write transaction.
 * The old details are deleted by id, and the product's item barcodes are narrowed to the scanning
 * context. Each scanned barcode is then passed to the service, which returns the updated list of
 * added barcodes. That list is kept in a shared ObjectRef and returned.
 */
package com.rennero.stockmanagement.stockRefill.scanning

import com.rennero.stockmanagement.stockRefill.RefillProduct
import com.rennero.stockmanagement.stockRefill.StockRefillItemScannedBarcode
import io.realm.Realm
import kotlin.jvm.internal.Ref

internal class ScannedBarcodesTransaction(private val addedBarcodeList: Ref.ObjectRef<ArrayList<StockRefillItemScannedBarcode>>,
                                          private val scannedBarcodeList:ArrayList<StockRefillItemScannedBarcode>,private val service: StockRefillScanningService,
                                          private val product:RefillProduct,
                                          private val status:String):(Realm) -> ArrayList<StockRefillItemScannedBarcode>?{
    override fun invoke(realm: Realm): ArrayList<StockRefillItemScannedBarcode>? {
        realm.executeTransaction {
            val syncIds = scannedBarcodeList.map {
                it.id
            }.toTypedArray()
            // The stored details are deleted before re-adding, so each id in the batch ends up
            // with only the entries written below.
            service.deleteBarcodeDetails(syncIds,realm)

            val allItemBarcodes = product.itemBarcodes.filter {
                // Only the first scanned barcode's company, location and division are compared.
                // The batch is therefore treated as one context, and it must be non-empty whenever
                // the product has item barcodes.
                it.companyId.equals(scannedBarcodeList[0].companyId)
                        && it.locationId.equals(scannedBarcodeList[0].locationId)
                        && it.divisionId.equals(scannedBarcodeList[0].divisionId)
            }

            scannedBarcodeList.forEach {
                // Each call receives the list returned by the previous one. The result is written
                // back to the shared holder, so the caller sees it too.
                addedBarcodeList.element = service.updateScannedPickingBarcodes(it,allItemBarcodes,status, addedBarcodeList.element)
            }
        }
        return addedBarcodeList.element
    }
}
