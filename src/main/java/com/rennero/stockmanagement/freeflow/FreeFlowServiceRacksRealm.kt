/*
 * Reads every Racks row with no filter or sort and returns the list that realm.evictResult
 * produces.
 */
package com.rennero.stockmanagement.freeflow

import com.rennero.stockmanagement.model.Racks
import com.rennero.stockmanagement.util.evictResult
import io.realm.Realm

object FreeFlowServiceRacksRealm : (Realm) -> List<Racks> {
    override fun invoke(realm: Realm): List<Racks> {
        val results = realm.where(Racks::class.java).findAll()

        return realm.evictResult(results)
    }
}
