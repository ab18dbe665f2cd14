/*
 * Finds the Location marked as selected and returns it through realm.evict.
 */
package com.rennero.stockmanagement.freeflow

import com.rennero.stockmanagement.model.Location
import com.rennero.stockmanagement.util.evict
import io.realm.Realm

object FreeFlowServiceSelectedLocationRealm : (Realm) -> Location {
    override fun invoke(realm: Realm): Location {
        // When no row is selected, a fresh Location() takes its place, so the result is never
        // null.
        val result = realm.where(Location::class.java).equalTo("selected", true).findFirst() ?: Location()

        return realm.evict(result)
    }
}
