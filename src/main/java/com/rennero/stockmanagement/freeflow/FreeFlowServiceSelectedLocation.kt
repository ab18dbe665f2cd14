/*
 * Returns the selected location by passing FreeFlowServiceSelectedLocationRealm to
 * Utils.realmDefaultInstance.
 */
package com.rennero.stockmanagement.freeflow

import com.rennero.stockmanagement.model.Location
import com.rennero.stockmanagement.util.Utils

object FreeFlowServiceSelectedLocation : (Unit) -> Location {
    override fun invoke(unit: Unit): Location {
        return Utils.realmDefaultInstance(FreeFlowServiceSelectedLocationRealm)
    }
}
