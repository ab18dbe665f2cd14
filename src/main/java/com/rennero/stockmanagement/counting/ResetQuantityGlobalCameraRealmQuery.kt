/*
 * In one Realm transaction, resets every pending SessionData row for an item at the selected
 * location and the current stock-take rack. For each row it may zero the barcode stats, detaches
 * the conversion stats and has CountingService reset them, and runs the piecewise and batchwise
 * cleanups. It then zeroes the row's quantities and writes it back.
 */
package com.rennero.stockmanagement.counting

import com.rennero.stockmanagement.model.Location
import com.rennero.stockmanagement.model.Product
import com.rennero.stockmanagement.model.SessionData
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.Utils
import io.realm.Realm
import io.realm.kotlin.where

class ResetQuantityGlobalCameraRealmQuery(private val itemCode: Long?, private val product: Product, private val service: CountingService) : (Realm) -> Unit {
    override fun invoke(realm: Realm) {
        realm.executeTransaction { ret ->
            val currentLocation = realm.where<Location>().equalTo("selected", true).findFirst() ?: Location()
            val rackName = Utils.sharedPreferences().getString(Constants.CURRENT_STOCK_TAKE_LOCATION, "")
            val sessionDataList = realm.where<SessionData>()
                    .equalTo("itemCode", itemCode)
                    .equalTo("rackName", rackName)
                    .equalTo("locationId", currentLocation.locationId)
                    .equalTo("status", Constants.STATUS_PENDING)
                    .findAll()
            sessionDataList.forEach { sessionData ->
                sessionData.barcodeStats.forEach { barcodeStat ->
                    if (product.batchwiseBarcode) {
                        barcodeStat.normalStock = 0.0
                        barcodeStat.damageStock = 0.0
                        barcodeStat.expiredStock = 0.0
                        barcodeStat.physicalStock = 0.0
                    }
                }
                // Conversion stats are gathered into a plain list first, because removeAll unlinks
                // them from the session while their ids are still needed by
                // resetConversionBarcodes.
                val barcodesList = sessionData.barcodeStats.filter { it.isConversionBarcode }
                sessionData.barcodeStats.removeAll(barcodesList)
                if (product.piecewiseBarcode) { // if piece barcode delete unique pieces
                    service.updateCurrentPieceWiseBarcodeAndDeleteUniqueBarcodes(sessionData, realm)
                }
                service.resetBatchWiseSessionBarcode(product, sessionData, realm)
                service.resetConversionBarcodes(barcodesList.map { it.id }, realm)
                sessionData.normalQuantity = 0.0
                sessionData.damagedQuantity = 0.0
                sessionData.expiredQuantity = 0.0
                // Persists the zeroed session quantities within the same transaction.
                realm.copyToRealmOrUpdate(sessionData)
            }
        }
    }
}
