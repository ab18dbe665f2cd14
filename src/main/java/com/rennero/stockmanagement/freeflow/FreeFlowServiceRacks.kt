/*
 * Returns every Racks row by passing FreeFlowServiceRacksRealm to Utils.realmDefaultInstance.
 */
package com.rennero.stockmanagement.freeflow

import com.rennero.stockmanagement.model.Racks
import com.rennero.stockmanagement.util.Utils

object FreeFlowServiceRacks : (Unit) -> List<Racks> {
    override fun invoke(unit: Unit): List<Racks> {
        return Utils.realmDefaultInstance(FreeFlowServiceRacksRealm)
    }
}
