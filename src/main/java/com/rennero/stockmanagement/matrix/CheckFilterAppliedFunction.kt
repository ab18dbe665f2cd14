/*
 * Takes no real input and returns the filter-state pair that CheckFilterAppliedRealmFunction
 * computes, run through Utils.realmDefaultInstance.
 */
package com.rennero.stockmanagement.matrix

import com.rennero.stockmanagement.util.Utils

internal object CheckFilterAppliedFunction : (Unit) -> Pair<Boolean, Int> {

    override fun invoke(unit: Unit): Pair<Boolean, Int> {
        return Utils.realmDefaultInstance(CheckFilterAppliedRealmFunction)
    }
}
