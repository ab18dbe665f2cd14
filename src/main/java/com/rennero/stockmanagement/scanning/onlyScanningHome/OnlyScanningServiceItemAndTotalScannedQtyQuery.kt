/*
 * Sums totalQuantity over every ScannedBarcode with the given item code, which is 0.0 when none
 * exist. It pairs that sum with the service's overall scanned quantity.
 */
package com.rennero.stockmanagement.scanning.onlyScanningHome

import com.rennero.stockmanagement.model.ScannedBarcode

import io.realm.Realm

import kotlin.Pair

class OnlyScanningServiceItemAndTotalScannedQtyQuery(private val itemCode: Long, private val service: OnlyScanningService) :
    (Realm) -> Pair<Double, Double> {
    override fun invoke(realm: Realm): Pair<Double, Double> {
        val totalCount = realm.where(ScannedBarcode::class.java).equalTo("itemCode", itemCode).findAll()
        return (totalCount.sumOf { scannedBarcode -> scannedBarcode.totalQuantity }) to service.getTotalScannedQty(realm)
    }
}
