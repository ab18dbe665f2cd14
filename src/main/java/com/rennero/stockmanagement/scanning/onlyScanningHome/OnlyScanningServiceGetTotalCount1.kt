package com.rennero.stockmanagement.scanning.onlyScanningHome

import com.rennero.stockmanagement.util.Utils

import kotlin.Pair

/**
 * Runs OnlyScanningServiceGetTotalCount11 for itemCode and returns its pair unchanged.
 */
class OnlyScanningServiceGetTotalCount1(private val itemCode: Long, private val service: OnlyScanningService) : (Unit) -> Pair<Double, Double> {
    override fun invoke(p1: Unit): Pair<Double, Double> = Utils.realmDefaultInstance(OnlyScanningServiceGetTotalCount11(itemCode, service))
}
