/*
 * Selects every SessionData whose status equals Constants.STATUS_COMPLETE and returns the results
 * as a list after evictResult; CompletedSessionDataListLoader runs it.
 */
package com.rennero.stockmanagement.counting

import com.rennero.stockmanagement.model.SessionData
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.evictResult

import io.realm.Realm

object CompletedSessionDataQuery : (Realm) -> List<SessionData> {
    override fun invoke(realm: Realm): List<SessionData> {
        return realm.evictResult(realm.where(SessionData::class.java)
                .equalTo("status", Constants.STATUS_COMPLETE)
                .findAll())
    }
}
