/*
 * Creates SessionData records for the variants with the given batch UIDs at one location and
 * attaches them to the product's session. The Realm copies are saved and written into the shared
 * reference, so the caller's list changes. Detached copies are returned.
 */
package com.rennero.stockmanagement.home

import com.rennero.stockmanagement.model.Location
import com.rennero.stockmanagement.model.Product
import com.rennero.stockmanagement.model.Session
import com.rennero.stockmanagement.model.SessionData
import com.rennero.stockmanagement.model.Variant
import io.realm.Realm
import kotlin.jvm.internal.Ref
import org.joda.time.DateTime

class VariantSessionDataQuery(
        private val variantBatchUIds: List<String>,
        private val location: Location,
        private val product: Product,
        private val sessionDataList: Ref.ObjectRef<List<SessionData>>,
        private val service: SessionExecutorService) : (Realm) -> List<SessionData> {

    override fun invoke(realm: Realm): List<SessionData> {
        // Only variants at this location are used; UIDs that match nothing add no records.
        val results = realm.where(Variant::class.java).`in`("batchUid", variantBatchUIds.toTypedArray())
                .equalTo("locationId", location.locationId).findAll()

        val tempSessionList: MutableList<SessionData> = mutableListOf()
        // This Session is never saved; it only supplies the session id and location id for keys
        // and records.
        val tempSession: Session = Session()

        tempSession.id = product.sessionId
        tempSession.locationId = location.locationId
        // The key takes the current counter, the position the incremented one; the counter then moves on once more
        var index = 0
        for (variant in results) {
            // Keys get counters 0, 2, 4 and so on, while positions are 1, 3, 5 and so on.
            tempSessionList.add(service.toSessionData(variant, product, tempSession, "${tempSession.id}:${product.itemCode}:${tempSession.locationId}:${index}:${DateTime.now().toDate()}", ++index, realm))
            index++
        }

        realm.executeTransaction {
            sessionDataList.element = realm.copyToRealmOrUpdate(tempSessionList)
        }

        // The reference keeps the managed objects, but the returned list holds detached copies.
        return realm.copyFromRealm(sessionDataList.element)
    }
}
