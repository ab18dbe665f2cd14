/*
 * Runs CheckStockAllocationStartedRealm for the stored allocation id through
 * Utils.realmDefaultInstance and returns its answer; the Unit argument is unused.
 */
package com.rennero.stockmanagement.stockPicking.dataservice

import com.rennero.stockmanagement.util.Utils

internal class CheckStockAllocationStarted(private val allocationId: Long) : (Unit) -> Boolean {

    override fun invoke(ignored: Unit): Boolean {
        return Utils.realmDefaultInstance(CheckStockAllocationStartedRealm(allocationId))
    }
}
