/*
 * Builds a Racks entry with the given rack name and, when invoked with a Realm, saves it in one
 * transaction, inserting or updating it.
 */
package com.rennero.stockmanagement.freeflow

import com.rennero.stockmanagement.model.Racks

import io.realm.Realm

class AddNewRackRealmAction(private val rackName: String) : (Realm) -> Unit {

    override fun invoke(realm: Realm) {
        Racks().apply {
            rack = rackName
        }.let { newRacks ->
            realm.executeTransaction {
                realm.copyToRealmOrUpdate(newRacks)
            }
        }
    }
}
