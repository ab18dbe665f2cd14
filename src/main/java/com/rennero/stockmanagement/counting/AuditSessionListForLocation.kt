/*
 * Loads the audit session location records whose location equals the name given at construction,
 * by running AuditSessionListQuery through Utils.realmDefaultInstance.
 */
package com.rennero.stockmanagement.counting

import com.rennero.stockmanagement.model.AuditSessionLocation
import com.rennero.stockmanagement.util.Utils

class AuditSessionListForLocation(val locationName: String) : (String) -> List<AuditSessionLocation> {
    override fun invoke(location: String): List<AuditSessionLocation> {
        return Utils.realmDefaultInstance(AuditSessionListQuery(locationName))
    }
}
