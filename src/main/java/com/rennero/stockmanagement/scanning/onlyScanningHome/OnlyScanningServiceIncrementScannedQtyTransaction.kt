/*
 * Records one more scan of an EAN code. It finds the matching ScannedBarcode, or has the service
 * create one. It then raises one quantity and stamps endTime in a write transaction. It returns a
 * detached copy with the service's per-batch and overall scanned totals.
 */
package com.rennero.stockmanagement.scanning.onlyScanningHome

import com.rennero.stockmanagement.AppState
import com.rennero.stockmanagement.model.Product
import com.rennero.stockmanagement.model.ScannedBarcode
import com.rennero.stockmanagement.model.Variant
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.Utils
import com.rennero.stockmanagement.util.evict

import io.realm.Realm

import kotlin.Triple

import org.joda.time.DateTime

class OnlyScanningServiceIncrementScannedQtyTransaction(
    private val scannedEancode: String, private val variant: Variant, private val conversionType: String,
    private val service: OnlyScanningService, private val product: Product, private val isConversionBarcodeScanned: Boolean
) : (Realm) -> Triple<ScannedBarcode, Double, Double> {

    override fun invoke(realm: Realm): Triple<ScannedBarcode, Double, Double> {
        // A row matches only if barcode, batch, location, current rack and conversion type all
        // agree. The rack is read from shared preferences and defaults to an empty string.
        var modifiedBarcode = realm.where(ScannedBarcode::class.java).equalTo("barcode", scannedEancode).equalTo("batchUid", variant.batchUid)
                .equalTo("locationId", variant.locationId)
                .equalTo("rackName", Utils.sharedPreferences().getString(Constants.CURRENT_STOCK_TAKE_LOCATION, "")!!).equalTo("conversionType", conversionType).findFirst()
                ?: service.createScannedBarcode(variant, scannedEancode, product, conversionType, realm, isConversionBarcodeScanned)

        realm.executeTransaction {
            // Damaged mode takes precedence, so a damaged scan of an expired row raises
            // damagedQuantity, not expiredQuantity.
            if (AppState.scanningProductTypeValue() == Constants.DAMAGED_PRODUCT)
                modifiedBarcode.damagedQuantity += 1
            else {
                if (modifiedBarcode.isExpired) {
                    modifiedBarcode.expiredQuantity += 1
                } else {
                    modifiedBarcode.quantity += 1
                }
            }

            val currentTime = DateTime.now().toDate()
            modifiedBarcode.endTime = currentTime
            realm.copyToRealmOrUpdate(modifiedBarcode)

        }
        // Both totals are queried after the transaction commits, so they already include this
        // increment.
        return Triple(realm.evict(modifiedBarcode), service.getQtyValue(modifiedBarcode.batchUid, realm), service.getTotalScannedQty(realm))
    }
}
