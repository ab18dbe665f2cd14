/*
 * Turns a Unit trigger into a Realm read of scanned quantities: the summed totalQuantity for one
 * itemCode, paired with the overall scanned total from the service.
 */
package com.rennero.stockmanagement.scanning.onlyScanningHome

import com.rennero.stockmanagement.util.Utils

import kotlin.Pair

/**
 * Runs OnlyScanningServiceItemAndTotalScannedQtyQuery for itemCode and returns its pair unchanged.
 */
class OnlyScanningServiceItemAndTotalScannedQtyMapper(private val itemCode: Long, private val service: OnlyScanningService) : (Unit) -> Pair<Double, Double> {
    override fun invoke(p1: Unit): Pair<Double, Double> = Utils.realmDefaultInstance(OnlyScanningServiceItemAndTotalScannedQtyQuery(itemCode, service))
}
