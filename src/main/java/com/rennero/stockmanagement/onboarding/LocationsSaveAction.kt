/*
 * Writes the given locations in one Realm transaction, inserting new rows and updating those whose
 * primary key already exists.
 */
package com.rennero.stockmanagement.onboarding

import com.rennero.stockmanagement.model.Location
import io.realm.Realm

internal class LocationsSaveAction(private val locations: List<Location>) : (Realm) -> Unit {
    override fun invoke(realm: Realm) {
        realm.executeTransaction { realm.copyToRealmOrUpdate(locations) }
    }
}
