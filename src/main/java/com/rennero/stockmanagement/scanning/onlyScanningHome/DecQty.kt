/*
 * Lowers one quantity counter of a scanned barcode by one inside a Realm transaction, then reports
 * the updated figures. The counter chosen depends first on the current scanning product type, then
 * on the barcode's expired flag, and otherwise falls to the regular quantity. For piecewise
 * barcodes, the record from Utils.getMaxRowIdPiecewiseBarcode also has its status cleared. The
 * result pairs the barcode with the service's per-batch quantity and total scanned quantity.
 */
package com.rennero.stockmanagement.scanning.onlyScanningHome

import com.rennero.stockmanagement.AppState
import com.rennero.stockmanagement.model.ScannedBarcode
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.Utils

internal class DecQty(private val scannedBarcode: ScannedBarcode, private val service: OnlyScanningService) :
    (Unit) -> Triple<ScannedBarcode, Double, Double> {
    override fun invoke(unit: Unit): Triple<ScannedBarcode, Double, Double> {
        return Utils.realmDefaultInstance {
            // The decrement and the piecewise status change are written in one transaction, so
            // they commit together.
            it.executeTransaction { _ ->
                if (AppState.scanningProductTypeValue() == Constants.DAMAGED_PRODUCT) {
                    // The damaged type is checked first, so an expired barcode scanned as damaged
                    // lowers damagedQuantity, not expiredQuantity.
                    scannedBarcode.damagedQuantity = scannedBarcode.damagedQuantity - 1
                } else if (scannedBarcode.isExpired) {
                    scannedBarcode.expiredQuantity = scannedBarcode.expiredQuantity - 1
                } else {
                    scannedBarcode.quantity = scannedBarcode.quantity - 1
                }
                if (scannedBarcode.isPieceWiseBarcode) {
                    val piecewiseBarcode =
                        Utils.getMaxRowIdPiecewiseBarcode(
                            scannedBarcode.barcode,
                            scannedBarcode.itemCode,
                            it
                        )
                    piecewiseBarcode.status = ""
                    it.copyToRealmOrUpdate(piecewiseBarcode)
                }
                it.copyToRealmOrUpdate(scannedBarcode)
            }
            // Built after executeTransaction returns, so both service reads on the same instance
            // see the committed decrement.
            Triple(
                scannedBarcode,
                service.getQtyValue(
                    scannedBarcode.batchUid,
                    it
                ),
                service.getTotalScannedQty(it)
            )
        }

    }
}
