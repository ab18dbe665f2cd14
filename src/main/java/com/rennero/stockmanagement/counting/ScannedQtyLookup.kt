/*
 * Ignores its Unit argument and returns ScannedQtyRealmQuery's summed quantity for the
 * constructor's batch uid.
 */
package com.rennero.stockmanagement.counting

import com.rennero.stockmanagement.util.Utils

class ScannedQtyLookup(private val batchUid: String) : (Unit) -> Double by {
    Utils.realmDefaultInstance(ScannedQtyRealmQuery(batchUid))
}
