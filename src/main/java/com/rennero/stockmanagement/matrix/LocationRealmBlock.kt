/*
 * Returns the Location rows whose locationId is in the given list, passed through evictResult. Ids
 * with no row are skipped, and a repeated id does not repeat its row.
 */
package com.rennero.stockmanagement.matrix

import com.rennero.stockmanagement.model.Location
import com.rennero.stockmanagement.util.evictResult
import io.realm.Realm

internal class LocationRealmBlock(private val locationIds: List<Long>) : (Realm) -> List<Location> {

    override fun invoke(realm: Realm): List<Location> {
        return evictResult(realm, realm.where(Location::class.java)
                .`in`("locationId", locationIds.toTypedArray()).findAll())
    }
}
