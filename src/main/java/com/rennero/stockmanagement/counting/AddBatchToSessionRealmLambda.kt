/*
 * Creates a new session-data entry for a variant of a product and saves it together with the
 * variant. It builds a Session from the product's session id and the given location, and gets the
 * entry from sessionExecutorService.toSessionData. It then writes the entry and the variant in one
 * Realm transaction and returns the evicted entry.
 */
package com.rennero.stockmanagement.counting

import com.rennero.stockmanagement.home.SessionExecutorService
import com.rennero.stockmanagement.model.Product
import com.rennero.stockmanagement.model.Session
import com.rennero.stockmanagement.model.SessionData
import com.rennero.stockmanagement.model.Variant
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.evict

import io.realm.Realm

import java.util.UUID

internal class AddBatchToSessionRealmLambda(
    private val product: Product,
    private val locationId: Long,
    private val countingService: CountingService,
    private val variant: Variant
) : (Realm) -> SessionData {
    override fun invoke(realm: Realm): SessionData {
        // This Session is built in memory from product.sessionId and locationId only; it is not
        // loaded from Realm.
        val session = Session().apply { id = product.sessionId; this.locationId = this@AddBatchToSessionRealmLambda.locationId }
        // A fresh random UUID is passed on each call, so repeated calls for the same variant do
        // not reuse an id.
        var sd = countingService.sessionExecutorService.toSessionData(
            variant, product, session, UUID.randomUUID().toString(), realm = realm
        )
        // Both writes share one transaction, so the entry and the variant's type change commit or
        // fail together.
        realm.executeTransaction {
            realm.copyToRealmOrUpdate(sd)
            // The variant is saved as active only here, after its entry has been built.
            variant.type = Constants.VARIANT_TYPE_ACTIVE
            realm.copyToRealmOrUpdate(variant)
        }
        return realm.evict(sd)
    }
}
