/*
 * Loads the ids of pending, non-global session entries for a location by running
 * NormalFlowSessionIdsQuery through Utils.realmDefaultInstance.
 */
package com.rennero.stockmanagement.counting

import com.rennero.stockmanagement.util.Utils

import kotlin.Unit

class NormalFlowSessionIdsLoader(private val locationId : Long) : (Unit) -> List<String> {
    override fun invoke(void: Unit): List<String> {
        return Utils.realmDefaultInstance(NormalFlowSessionIdsQuery(locationId))
    }
}
