/*
 * Saves a rack-and-shelf response to Realm after relabelling placeholder entries.
 */
package com.rennero.stockmanagement.home

import com.rennero.stockmanagement.model.RackShelves
import com.rennero.stockmanagement.util.Constants

import io.realm.Realm

internal class SaveRacksAndShelvesRealmAction(private val response: RackShelves) : Function1<Realm, Unit> {

    override fun invoke(realm: Realm) {
        realm.executeTransaction {
            // Only the first blank or "0" rack, and likewise the first such shelf, becomes
            // Constants.NONE; later matches stay unchanged.
            response.racks.firstOrNull { it.value.isNullOrBlank() || it.value == "0" }?.apply { this.value = Constants.NONE }
            response.shelves.firstOrNull { it.value.isNullOrBlank() || it.value == "0" }?.apply { this.value = Constants.NONE }

            realm.copyToRealmOrUpdate(response)
        }
    }

}
