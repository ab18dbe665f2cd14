/*
 * Wraps Utils.getSessionDataList for one item code and location as a Realm function, so it can be
 * passed to Utils.realmDefaultInstance the way SessionDataBarcodesLookup does.
 */
package com.rennero.stockmanagement.counting

import com.rennero.stockmanagement.model.SessionData
import com.rennero.stockmanagement.util.Utils
import io.realm.Realm

class SessionDataBarcodesRealmQuery(private val itemCode: Long, private val locationId: Long) : (Realm) -> List<SessionData> {
    override fun invoke(realm: Realm): List<SessionData> {
        return Utils.getSessionDataList(realm, itemCode, locationId)
    }
}
