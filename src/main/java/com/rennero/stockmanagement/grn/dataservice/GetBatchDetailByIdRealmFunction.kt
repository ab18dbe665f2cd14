/*
 * Refreshes the Realm, then finds the first InwardDetails row with the given screen type and id
 * and returns it through evict. If no row matches, a new empty InwardDetails is returned instead,
 * so callers never receive null.
 */
package com.rennero.stockmanagement.grn.dataservice

import com.rennero.stockmanagement.model.InwardDetails
import com.rennero.stockmanagement.util.evict

import io.realm.Realm

internal class GetBatchDetailByIdRealmFunction(private val screenType: String, private val id: String) :
    (Realm) -> InwardDetails {

    override fun invoke(realm: Realm): InwardDetails {
        realm.refresh()
        val inwardDetails = realm.where(InwardDetails::class.java).equalTo(InwardDetails::screenType.name, screenType)
            .equalTo(InwardDetails::id.name, id).findFirst()
        return evict(realm, inwardDetails ?: InwardDetails())
    }
}
