/*
 * Applies one increment or decrement of a scanned barcode to a sales order item inside a Realm
 * transaction, then returns the item through evict. When incDec is true the change is an
 * increment, and when it is false it is a decrement. The code first looks for an entry of this
 * barcode whose quantity is still below its system quantity, and if one exists the change goes to
 * that entry. Otherwise a decrement falls back to eancode-based handling, and an increment only
 * raises the item's quantity through the service.
 */
package com.rennero.stockmanagement.stockPicking.salesOrder.salesOrderScanning

import com.rennero.stockmanagement.model.SalesOrderEancode
import com.rennero.stockmanagement.model.SalesOrderHeader
import com.rennero.stockmanagement.model.SalesOrderItem
import com.rennero.stockmanagement.util.evict
import com.rennero.stockmanagement.util.lowerCaseTrim
import io.realm.Realm

class UpdateBarcodeDetailsAction(
    private val salesOrderItem: SalesOrderItem,
    private val incDec: Boolean,
    private val service: SalesOrderScanningService,
    private val barcode: String,
) : (Realm) -> SalesOrderItem {
    override fun invoke(realm: Realm): SalesOrderItem {
        realm.executeTransaction {
            val scannedBarcodeDetails = salesOrderItem.scannedBarcodeDetails
            // Among entries of this barcode still short of their system quantity, the one with the
            // lowest itemRowId is chosen. For example, row 4 (quantity 1 of 3) and row 2 (quantity
            // 2 of 5) give row 2.
            val existingUnPickedBarcodeEntry =
                scannedBarcodeDetails.filter { it.barcode == barcode }.filter { it.systemQuantity > it.quantity }
                    .minByOrNull { it.itemRowId }
            if (existingUnPickedBarcodeEntry == null) {
                if (!incDec) {
                    // The header is read to find the eancode whose code matches this barcode after
                    // lowerCaseTrim. Its conversionType, or an empty string when nothing matches,
                    // is passed to every decrement in this branch.
                    val salesOrder: SalesOrderHeader = service.getSalesOrderHeaderDetails(salesOrderItem.salesOrderNumber)
                    val salesOrderItemEancode: SalesOrderEancode? =
                        salesOrder.eancode.firstOrNull { it.code.lowerCaseTrim() == barcode.lowerCaseTrim() }
                    val quantityType = salesOrderItemEancode?.conversionType ?: ""
                    // DEC
                    val existingPickedBarcodeEntry = scannedBarcodeDetails
                        .filter { it.barcode == barcode }
                    if (existingPickedBarcodeEntry.isNotEmpty()) {
                        // check every entry of this barcode is an eancode
                        val isEancodeItem = existingPickedBarcodeEntry.all { it.isEancode }
                        if (isEancodeItem) {
                            // Allow dec Quantity
                            if (existingPickedBarcodeEntry.first().quantity > 1) {
                                existingPickedBarcodeEntry.first().quantity = existingPickedBarcodeEntry.first().quantity - 1
                            } else {
                                service.removeScannedBarcodeDetails(
                                    salesOrderItem,
                                    existingPickedBarcodeEntry.first(),
                                    realm,
                                    barcode
                                )
                            }
                            service.decSalesOrderQty(
                                salesOrderItem,
                                existingPickedBarcodeEntry.first(),
                                quantityType
                            )
                        } else {
                            // When not every entry is an eancode, only the item's quantity is
                            // reduced and the entries are left as they are.
                            service.decSalesOrderQty(salesOrderItem, null, quantityType)
                        }
                    } else {
                        service.decSalesOrderQty(salesOrderItem, null, quantityType) // Decrease the quantity if not exists
                    }

                    // remove the earliest entry of this barcode left with no quantity
                    val pickedBarcodeReset =
                        existingPickedBarcodeEntry.filter { it.quantity < 1.0 }.minByOrNull { it.itemRowId }
                    if (pickedBarcodeReset != null) {
                        service.removeScannedBarcodeDetails(salesOrderItem, pickedBarcodeReset, realm, barcode)
                    }
                } else {
                    // INC
                    service.incSalesOrderQty(salesOrderItem, null)
                }
            } else {
                if (incDec) {
                    // INC
                    // increment picked quantity
                    existingUnPickedBarcodeEntry.quantity += 1.0
                    service.incSalesOrderQty(salesOrderItem, existingUnPickedBarcodeEntry)
                } else {
                    // DEC
                    if (existingUnPickedBarcodeEntry.quantity == 1.0) {
                        service.removeScannedBarcodeDetails(salesOrderItem, existingUnPickedBarcodeEntry, realm, barcode)
                        // also reduce salesorderitem pickedquantity
                        service.decSalesOrderQty(salesOrderItem, existingUnPickedBarcodeEntry)
                    } else {
                        existingUnPickedBarcodeEntry.quantity -= 1.0
                        service.decSalesOrderQty(salesOrderItem, existingUnPickedBarcodeEntry)
                    }
                }
            }
            // The item is written back inside the same transaction, so all entry and quantity
            // changes commit together.
            realm.copyToRealmOrUpdate(salesOrderItem)
        }
        return evict(realm, salesOrderItem)
    }
}
