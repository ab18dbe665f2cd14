/*
 * Ignores its Long argument and returns the SessionData list from SessionDataBarcodesRealmQuery
 * for the constructor's item code and location.
 */
package com.rennero.stockmanagement.counting

import com.rennero.stockmanagement.model.SessionData
import com.rennero.stockmanagement.util.Utils

class SessionDataBarcodesLookup(private val itemCode: Long, private val locationId: Long) : (Long) -> List<SessionData>? by {
    Utils.realmDefaultInstance(SessionDataBarcodesRealmQuery(itemCode, locationId))
}
