/*
 * Removes a manual audit session for one session type and location. It resets audit data on the
 * affected products, then deletes the matching AuditSessionLocation and Session records, all
 * inside a single Realm transaction.
 */
package com.rennero.stockmanagement.freeflow

import com.rennero.stockmanagement.model.AuditSessionLocation
import com.rennero.stockmanagement.model.Product
import com.rennero.stockmanagement.model.Session
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.Utils

import io.realm.RealmList

class DeleteManualAuditSessionCallback(
    private val auditSessionType: String,
    private val locationId: Long,
) : (Unit) -> Unit {
    override fun invoke(p1: Unit) {
        Utils.realmDefaultInstance { realm ->
            realm.executeTransaction {
                val results = realm.where(AuditSessionLocation::class.java)
                    .equalTo("sessionType", auditSessionType)
                    .equalTo("locationId", locationId)
                    .findAll()
                val sessions = realm.where(Session::class.java)
                    .equalTo("sessionType", auditSessionType)
                    .equalTo("locationId", locationId)
                    .findAll()
                // Nothing is changed when no AuditSessionLocation matches, even if Session records
                // exist for the same type and location.
                if (results.isNotEmpty()) {
                    // Products are matched by the itemCode values of the session-location records.
                    // Each one gets an empty stockTakenLocationList and pending audit status.
                    realm.where(Product::class.java)
                        .`in`("itemCode", results.map { it.itemCode }.toTypedArray())
                        .findAll().apply {
                            forEach { product ->
                                product.stockTakenLocationList = RealmList()
                                product.auditPending = Constants.STATUS_PENDING
                            }
                        }.also(realm::copyToRealmOrUpdate)
                    // The session-location records are deleted only after the product query, which
                    // needs their itemCodes.
                    results.deleteAllFromRealm()
                    sessions.deleteAllFromRealm()
                }
            }
        }
    }
}
