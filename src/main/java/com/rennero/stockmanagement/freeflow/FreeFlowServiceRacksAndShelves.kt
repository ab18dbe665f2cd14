/*
 * Returns every RackShelves row by passing FreeFlowServiceRacksAndShelvesRealm to
 * Utils.realmDefaultInstance.
 */
package com.rennero.stockmanagement.freeflow

import com.rennero.stockmanagement.model.RackShelves
import com.rennero.stockmanagement.util.Utils

object FreeFlowServiceRacksAndShelves : (Unit) -> List<RackShelves> {
    override fun invoke(unit: Unit): List<RackShelves> {
        return Utils.realmDefaultInstance(FreeFlowServiceRacksAndShelvesRealm)
    }
}
