/*
 * Looks up the Location flagged selected and loads the product's session data for it. Variant id 0
 * goes to the service, and each result passes through the evict helpers before the two are
 * returned as a pair.
 */
package com.rennero.stockmanagement.home

import com.rennero.stockmanagement.model.Location
import com.rennero.stockmanagement.model.Product
import com.rennero.stockmanagement.model.SessionData
import com.rennero.stockmanagement.util.evict
import com.rennero.stockmanagement.util.evictResult
import io.realm.Realm

class SessionDataAndLocationQuery(private val service: SessionExecutorService, private val product: Product, private val sessionId: Long) : (Realm) -> Pair<List<SessionData>, Location> {
    override fun invoke(realm: Realm): Pair<List<SessionData>, Location> {
        // With no selected Location, a newly built Location stands in and its default locationId
        // is used.
        val location = realm.where(Location::class.java).equalTo("selected", true).findFirst() ?: Location()
        return evictResult(realm, service.getSessionDataList(realm, product, location.locationId, sessionId, 0)) to evict(realm, location)
    }
}
