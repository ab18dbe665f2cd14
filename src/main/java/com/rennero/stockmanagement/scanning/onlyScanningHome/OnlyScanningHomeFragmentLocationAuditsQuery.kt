/*
 * Realm query for the audit session locations of the currently selected location, keeping one per
 * distinct sessionType and passing the results through evictResult before returning.
 */
package com.rennero.stockmanagement.scanning.onlyScanningHome

import com.rennero.stockmanagement.model.AuditSessionLocation
import com.rennero.stockmanagement.util.Utils
import com.rennero.stockmanagement.util.evictResult
import io.realm.Realm

internal object OnlyScanningHomeFragmentLocationAuditsQuery: Function1<Realm, List<AuditSessionLocation>> {
    override fun invoke(realm: Realm): List<AuditSessionLocation> {
        // When several records share a sessionType, distinct keeps only one.
        val results = realm.where(AuditSessionLocation::class.java)
                .equalTo("locationId", Utils.getSelectedLocation().locationId)
                .distinct("sessionType").findAll()
        return evictResult(realm, results)
    }
}
