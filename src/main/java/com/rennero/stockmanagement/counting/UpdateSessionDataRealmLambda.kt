/*
 * Recomputes a session record's normal, damaged, expired and scanned quantities for one product,
 * then persists the record. It works on a Realm passed in by the caller, for example through
 * UpdateSessionDataLambda, and changes the given SessionData in place before saving it, so the
 * same object comes back with its new totals.
 */
package com.rennero.stockmanagement.counting

import com.rennero.stockmanagement.model.Product
import com.rennero.stockmanagement.model.SessionData
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.Utils
import io.realm.Realm

internal class UpdateSessionDataRealmLambda(
    private val sessionData: SessionData,
    private val service: CountingService,
    private val product: Product
) : (Realm) -> SessionData {
    override fun invoke(realm: Realm): SessionData {
        // Piecewise sessions count scanned unique barcodes; others sum the barcode stats.
        if (sessionData.piecewiseBarcode) {
            // Each matching unique barcode adds exactly one, whatever its stock; for example,
            // three scanned normal barcodes and one unscanned one give a normalQuantity of 3.0.
            sessionData.normalQuantity =
                sessionData.piecewiseUniqueBarcodes.count { it.barcodeType == Constants.NORMAL_BARCODE && it.status == Constants.PIECEWISE_BARCODE_SCANNED }
                    .toDouble()
            sessionData.damagedQuantity =
                sessionData.piecewiseUniqueBarcodes.count { it.barcodeType == Constants.DAMAGE_BARCODE && it.status == Constants.PIECEWISE_BARCODE_SCANNED }
                    .toDouble()
            sessionData.expiredQuantity =
                sessionData.piecewiseUniqueBarcodes.count { it.barcodeType == Constants.EXPIRY_BARCODE && it.status == Constants.PIECEWISE_BARCODE_SCANNED }
                    .toDouble()
        } else {
            // Each stat's stock figure goes through Utils.getBarcodeQty along with its conversion
            // flag and value; an empty barcodeStats list sums to 0.0.
            sessionData.normalQuantity =
                sessionData.barcodeStats.sumOf { Utils.getBarcodeQty(realm, it.isConversionBarcode, it.normalStock, it.value, product) }
            sessionData.damagedQuantity =
                sessionData.barcodeStats.sumOf { Utils.getBarcodeQty(realm, it.isConversionBarcode, it.damageStock, it.value, product) }
            sessionData.expiredQuantity =
                sessionData.barcodeStats.sumOf { Utils.getBarcodeQty(realm, it.isConversionBarcode, it.expiredStock, it.value, product) }
        }

        // The scanned quantity always comes from the barcodeStats totals, even in piecewise
        // sessions.
        var scannedQuantity = 0.0
        sessionData.barcodeStats.forEach { b ->
            scannedQuantity += Utils.getBarcodeQty(realm, b.isConversionBarcode, b.totalQuantity, b.value, product)
        }
        sessionData.scannedQuantity = scannedQuantity
        // with(service) brings CountingService's member extension into scope; it runs only after
        // all the quantities have been set.
        with(service) { sessionData.updateBatchWiseConversionSplitup(realm, product) }
        // The copy runs last so that the stored record carries every field set above.
        realm.executeTransaction { realm.copyToRealmOrUpdate(sessionData) }
        return sessionData
    }
}
