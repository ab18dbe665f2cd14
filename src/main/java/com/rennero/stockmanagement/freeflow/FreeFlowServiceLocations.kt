/*
 * Returns the pickable locations and virtual locations as a pair, running
 * FreeFlowServiceLocationsRealm through Utils.realmDefaultInstance.
 */
package com.rennero.stockmanagement.freeflow

import com.rennero.stockmanagement.model.Location
import com.rennero.stockmanagement.model.VirtualLocation
import com.rennero.stockmanagement.util.Utils

object FreeFlowServiceLocations : (Unit) -> Pair<List<Location>, List<VirtualLocation>> {
    override fun invoke(unit: Unit): Pair<List<Location>, List<VirtualLocation>> {
        return Utils.realmDefaultInstance(FreeFlowServiceLocationsRealm)
    }
}
