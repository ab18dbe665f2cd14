/*
 * Adds a counted quantity in one unit of measure to a session-data entry. It first updates the
 * barcode and eancode counts and the per-batch, per-unit split-up record. It then adds the
 * quantity to the expired, damaged or normal bucket and persists both records in one transaction.
 */
package com.rennero.stockmanagement.counting

import com.rennero.stockmanagement.model.BarcodeQtyUpdate
import com.rennero.stockmanagement.model.BatchWiseConversionSplitUp
import com.rennero.stockmanagement.model.Product
import com.rennero.stockmanagement.model.SessionData
import com.rennero.stockmanagement.model.UOM
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.evict

import io.realm.Realm

import java.util.Date

internal class AddUomQuantityRealmLambda(
    private val sd: SessionData,
    private val isConversionBarcodeScanned: Boolean,
    private val barcode: String,
    private val uom: UOM,
    private val countingService: CountingService,
    private val damage: Boolean,
    private val eancode: String,
    private val quantity: Double
) : (Realm) -> SessionData {
    override fun invoke(realm: Realm): SessionData {
        var iSD = sd
        // With no stored product for the item code, an empty Product is used instead of failing.
        val product = realm.where(Product::class.java).equalTo("itemCode", iSD.itemCode).findFirst() ?: Product()
        // The barcode and eancode counts use the unit's conversion quantity only when no
        // conversion barcode was scanned and either the product is not batch-wise barcoded or the
        // barcode is empty. For a unit with conversionQuantity 12, that count grows by 12;
        // otherwise it grows by 1.0.
        val conversionQty = if(!isConversionBarcodeScanned && (!product.batchwiseBarcode || barcode.isEmpty())) {
            uom.conversionQuantity
        } else 1.0
        // The split-up key combines the entry id, batch uid and conversion type, so each unit of
        // each batch keeps one record.
        val batchUomId = iSD.id + iSD.batchUid + uom.conversionType
        // This is true only when an expiry date exists and lies before now; a null expiry counts
        // as not expired.
        val isExpired = iSD.expiryDate?.compareTo(Date()).let { it != null && it < 0 } ?: false
        val fbatchUom =
            realm.where(BatchWiseConversionSplitUp::class.java).equalTo("id", batchUomId).findFirst()
                ?: BatchWiseConversionSplitUp()
        var batchUom = countingService.getBatchUOMConversionSplitUp(iSD, uom, fbatchUom, batchUomId)

        iSD = countingService.getChangedBarcodesQtySessionData(
            BarcodeQtyUpdate(
                product, isExpired, damage, iSD, barcode, conversionQty, Constants.ADD,
                isConversionBarcodeScanned, realm
            )
        )
        iSD = countingService.getChangedEancodesQtySessionData(
            isExpired, damage, iSD, eancode, conversionQty, product, Constants.ADD
        )

        // Expired takes precedence over damage: an expired item marked damaged still goes to
        // expiredQuantity.
        realm.executeTransaction {
            if (isExpired) {
                batchUom.expiredQuantity += quantity
            } else if (damage) {
                batchUom.damageQuantity += quantity
            } else {
                batchUom.normalQuantity += quantity
            }
            // The total is recomputed from the three buckets rather than incremented, so it stays
            // equal to their sum.
            batchUom.quantity = batchUom.normalQuantity + batchUom.damageQuantity + batchUom.expiredQuantity
            realm.copyToRealmOrUpdate(batchUom)
            countingService.updateSessionDataQuantity(realm, iSD, isExpired, damage)
            // This must follow updateSessionDataQuantity so that scannedQuantity copies the
            // freshly updated totalQuantity.
            iSD.scannedQuantity = iSD.totalQuantity
            iSD.startTime = countingService.updateSessionDataStartTime(iSD)
            realm.copyToRealmOrUpdate(iSD)
        }
        return realm.evict(iSD)
    }
}
