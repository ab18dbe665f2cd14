/*
 * Reads every RackShelves row with no filter or sort and returns the list that realm.evictResult
 * produces.
 */
package com.rennero.stockmanagement.freeflow

import com.rennero.stockmanagement.model.RackShelves
import com.rennero.stockmanagement.util.evictResult
import io.realm.Realm

object FreeFlowServiceRacksAndShelvesRealm : (Realm) -> List<RackShelves> {
    override fun invoke(realm: Realm): List<RackShelves> {
        val results = realm.where(RackShelves::class.java).findAll()

        return realm.evictResult(results)
    }
}
