/*
 * Returns the first Location with selected set to true, passed through realm.evict. If none is
 * selected, a new Location() is passed instead.
 */
package com.rennero.stockmanagement.util

import com.rennero.stockmanagement.model.Location
import io.realm.Realm

object SelectedLocationQuery : (Realm) -> Location {

    override fun invoke(realm: Realm): Location {
        val location = realm.where(Location::class.java)
            .equalTo("selected", true)
            .findFirst()
            ?: Location()

        return realm.evict(location)
    }
}
