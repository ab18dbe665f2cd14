/*
 * Queries audit session locations that match a session type, location and item code, and can
 * narrow them to one variant. It returns the results passed through evictResult.
 */
package com.rennero.stockmanagement.home

import com.rennero.stockmanagement.model.AuditSessionLocation
import com.rennero.stockmanagement.util.evictResult
import io.realm.Realm

internal class AuditSessionListQuery(
    private val auditSessionType: String,
    private val locationId: Long,
    private val itemCode: Long,
    private val variantId: Long
) : (Realm) -> List<AuditSessionLocation> {
    override fun invoke(realm: Realm): List<AuditSessionLocation> {
        val auditSessionLocationQuery = realm
            .where(AuditSessionLocation::class.java)
            .equalTo("sessionType", auditSessionType)
            .equalTo("locationId", locationId)
            .equalTo("itemCode", itemCode)
        // A variantId of 0 adds no variant filter, so every variant of the item at that location
        // matches; equalTo adds its condition to the same query object, so its return value need
        // not be kept.
        if (variantId != 0L) {
            auditSessionLocationQuery.equalTo("auditItemVariant.variantId", variantId)
        }
        return auditSessionLocationQuery
            .findAll()
            .evictResult(realm)
    }
}
