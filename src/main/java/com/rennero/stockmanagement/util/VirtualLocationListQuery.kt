/*
 * Finds the virtual locations with status 1 under a parent location, and can limit them to mapped
 * ones. With fewer than two, it saves a name for the menu in shared preferences through Utils and
 * returns an empty list. Only with two or more does the caller get the list, through
 * realm.evictResult.
 */
package com.rennero.stockmanagement.util

import com.rennero.stockmanagement.model.Location
import com.rennero.stockmanagement.model.VirtualLocation
import io.realm.Realm

class VirtualLocationListQuery(
    private val locationId: Long,
    private val onlyMapped: Boolean,
    private val menu: String
) : (Realm) -> List<VirtualLocation> {

    override fun invoke(realm: Realm): List<VirtualLocation> {
        // The !! throws if locationId has no Location row.
        val parentLocation = realm.where(Location::class.java)
            .equalTo("locationId", locationId)
            .findFirst()!!
        val virtualLocationQuery = realm.where(VirtualLocation::class.java)
            .equalTo("parentLocationId", locationId)
            .equalTo("status", 1)

        if (onlyMapped) {
            // The filter is only added when onlyMapped is true, so it always keeps rows with
            // isMapped equal to true.
            virtualLocationQuery.equalTo("isMapped", onlyMapped)
        }

        val virtualLocationsList = virtualLocationQuery.findAll()
        // With none, the parent's own name is saved; with exactly one, that virtual location's
        // name is saved.
        return if (virtualLocationsList.isEmpty()) {
            Utils.setSelectedVirtualLocationInSharedPref(menu, parentLocation.locationName)
            emptyList()
        } else if (virtualLocationsList.size == 1) {
            Utils.setSelectedVirtualLocationInSharedPref(
                menu,
                virtualLocationsList.first()!!.virtualLocationName
            )
            emptyList()
        } else {
            realm.evictResult(virtualLocationsList)
        }
    }
}
