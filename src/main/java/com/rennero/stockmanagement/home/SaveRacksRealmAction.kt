/*
 * Upserts one Racks record per distinct rack name, each in its own transaction.
 */
package com.rennero.stockmanagement.home

import com.rennero.stockmanagement.model.Racks
import com.rennero.stockmanagement.util.Constants

import io.realm.Realm

internal class SaveRacksRealmAction(private val rackList: List<String>) : Function1<Realm, Unit> {

    override fun invoke(realm: Realm) {
        rackList.distinct().forEach {
            val racks = Racks()
            racks.rack = it
            // An empty name becomes Constants.RACK_NONE with id 0; e.g. ["A", "", "A"] saves "A"
            // and the none rack.
            if (it == "") {
                racks.rack = Constants.RACK_NONE
                racks.id = 0
            }
            realm.executeTransaction {
                realm.copyToRealmOrUpdate(racks)
            }
        }
    }

}
