/*
 * Query step behind AuditSessionListForLocation: selects every AuditSessionLocation whose location
 * field equals locationName and returns the results as a list after passing them through
 * evictResult.
 */
package com.rennero.stockmanagement.counting

import com.rennero.stockmanagement.model.AuditSessionLocation
import com.rennero.stockmanagement.util.evictResult

import io.realm.Realm

class AuditSessionListQuery(private val locationName:String) : (Realm) ->List<AuditSessionLocation> {
    override fun invoke(realm: Realm): List<AuditSessionLocation> {
        return realm.evictResult(realm.where(AuditSessionLocation::class.java)
                .equalTo("location", locationName)
                .findAll())
    }
}
