/*
 * Ignores its Long argument and returns GlobalScanningQuantityRealmQuery's scanned and pending
 * quantities for the constructor's item and location.
 */
package com.rennero.stockmanagement.counting

import com.rennero.stockmanagement.util.Utils

class GlobalScanningQuantityLookup(private val itemCode: Long, private val locationId: Long) : (Long) -> Pair<Double, Double> by {
    Utils.realmDefaultInstance(GlobalScanningQuantityRealmQuery(itemCode, locationId))
}
