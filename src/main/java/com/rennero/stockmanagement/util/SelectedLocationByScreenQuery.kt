/*
 * Returns the Location selected for the screen type, after passing it through realm.evict. GRN
 * screens use grnSelected, and all other screens use purchaseOrderSelected.
 */
package com.rennero.stockmanagement.util

import com.rennero.stockmanagement.model.Location
import io.realm.Realm

class SelectedLocationByScreenQuery(private val screenType: String) : (Realm) -> Location {

    override fun invoke(realm: Realm): Location {
        val locationQuery = realm.where(Location::class.java)
        if (Utils.isGRNScreen(screenType)) {
            // The filter is added to the same query object, so findFirst below sees it.
            locationQuery.equalTo("grnSelected", true)
        } else {
            locationQuery.equalTo("purchaseOrderSelected", true)
        }

        // With no match, a new Location() is passed to evict.
        val location = locationQuery.findFirst() ?: Location()
        return realm.evict(location)
    }
}
