/*
 * Realm callback that counts AuditSessionLocation rows for a stock-take type and writes the number
 * into the shared LongRef: RECOUNT counts only recount-session locations, and any other type
 * counts every location that is not a recount one.
 */
package com.rennero.stockmanagement.notification

import com.rennero.stockmanagement.model.AuditSessionLocation
import com.rennero.stockmanagement.util.Constants
import io.realm.Realm
import kotlin.jvm.internal.Ref

internal class StockTakeItemCountLambda(private val sessionType: String, private val itemCount: Ref.LongRef) : Function1<Realm, Unit> {
    override fun invoke(realm: Realm) {
        val locationInInventoryCount = realm.where(AuditSessionLocation::class.java)
        // equalTo and notEqualTo add their filter to the same RealmQuery, so count() below sees it
        // even though the results of the when are discarded.
        when (sessionType) {
            Constants.RECOUNT -> locationInInventoryCount.equalTo("sessionType", Constants.SESSION_TYPE_RECOUNT)
            else -> locationInInventoryCount.notEqualTo("sessionType", Constants.SESSION_TYPE_RECOUNT)
        }
        itemCount.element = locationInInventoryCount.count()
    }
}
