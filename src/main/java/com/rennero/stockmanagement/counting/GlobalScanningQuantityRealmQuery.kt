/*
 * Sums quantities from the pending SessionData rows that match one item code, the current
 * stock-take rack held in shared preferences, and a location. It returns the result as a pair of
 * scanned and pending.
 */
package com.rennero.stockmanagement.counting

import com.rennero.stockmanagement.model.SessionData
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.Utils
import io.realm.Realm
import io.realm.kotlin.where

class GlobalScanningQuantityRealmQuery(private val itemCode: Long, private val locationId: Long) : (Realm) -> Pair<Double, Double> {
    override fun invoke(realm: Realm): Pair<Double, Double> {
        val product = Utils.getProductByItemCode(realm, itemCode)
        val rackName = Utils.sharedPreferences().getString(Constants.CURRENT_STOCK_TAKE_LOCATION, "")
        val sessionDataList = realm.where<SessionData>()
                .equalTo("itemCode", itemCode)
                .equalTo("rackName", rackName)
                .equalTo("locationId", locationId)
                .equalTo("status", Constants.STATUS_PENDING)
                .findAll()
        val pendingQty = sessionDataList.sumOf { it.totalQuantity }
        // Piecewise-barcode products reuse the pending sum as the scanned figure. All other
        // products add up every barcode stat's totalQuantity across the matched rows.
        val scannedQuantity = if (product.piecewiseBarcode) {
            pendingQty
        } else {
            sessionDataList.sumOf { sd ->
                sd.barcodeStats.sumOf { it.totalQuantity }
            }
        }
        // The first value is scanned and the second is pending. For example, rows with totals 3
        // and 2 give pending 5.0. With no matching rows, both values are 0.0.
        return scannedQuantity to pendingQty
    }
}
