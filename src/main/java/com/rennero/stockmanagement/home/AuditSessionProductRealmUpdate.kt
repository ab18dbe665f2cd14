/*
 * Saves a list of AuditSessionLocation objects to the Realm passed in, all within one write
 * transaction.
 */
package com.rennero.stockmanagement.home

import com.rennero.stockmanagement.model.AuditSessionLocation
import io.realm.Realm

internal class AuditSessionProductRealmUpdate(private val auditSessionProductList:
                                            List<AuditSessionLocation>) : (Realm) -> Unit {
    override fun invoke(realm: Realm) {
        realm.executeTransaction {
            // Rows sharing a primary key are overwritten rather than duplicated.
            realm.copyToRealmOrUpdate(auditSessionProductList)
        }
    }
}
