/*
 * Generates session data for a product at a location inside Realm, saves it, deletes the given
 * empty rows and returns the id chosen by the service. With audit rows, generation runs once per
 * audit session over just that session's variants and the results are concatenated; otherwise it
 * runs once over all variants. Saving and deletion share one transaction, after which getSessionId
 * receives the new list, the existing data and the removed ids.
 */
package com.rennero.stockmanagement.matrix

import com.rennero.stockmanagement.model.AuditSessionLocation
import com.rennero.stockmanagement.model.Location
import com.rennero.stockmanagement.model.Product
import com.rennero.stockmanagement.model.SessionData
import com.rennero.stockmanagement.model.Variant
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.Utils
import io.realm.Realm

internal class GenerateSessionDataRealmFunction(
        private val auditListVirtualLocation: List<AuditSessionLocation>,
        private val service: MatrixService,
        private val product: Product,
        private val location: Location,
        private val variants: List<Variant>,
        private val existingSessionData: List<SessionData>,
        private val removeEmptySessionData: Array<String>
) : (Realm) -> (Long) {

    override fun invoke(realm: Realm): (Long) {
        var list: List<SessionData> = listOf()
        if (auditListVirtualLocation.isNotEmpty()) {
            auditListVirtualLocation.forEach { auditSession ->
                // Only the variants that belong to this audit session
                val variants = variants.filter {
                    // A variant absent from every audit session gets no session data on this path.
                    it.batchUid in auditSession.auditItemVariant.map { it.batchUid }
                }
                // The product is mutated before each generation call; after the loop it keeps the
                // last audit session's id.
                product.sessionId = auditSession.sessionId
                // The stored stock-take location, empty when unset, becomes the audit row's
                // virtualLocation and is persisted before generating.
                val runningSession: String = Utils.sharedPreferences().getString(
                        Constants.CURRENT_STOCK_TAKE_LOCATION, ""
                )!!
                auditSession.virtualLocation = runningSession

                realm.executeTransaction { realm.copyToRealmOrUpdate(auditSession) }

                // Results accumulate across sessions, with plus building a new list each time.
                list = list.plus(
                        service.sessionExecutorService.getGeneratedSessionData(
                                product, location.locationId, variants, realm
                        )
                )
            }
        } else {
            list = service.sessionExecutorService.getGeneratedSessionData(
                    product, location.locationId, variants, realm
            )
        }
        realm.executeTransaction {
            realm.copyToRealmOrUpdate(list)

            with(removeEmptySessionData) {
                // The in query is skipped entirely when there are no ids to delete.
                if (isNotEmpty()) {
                    realm.where(SessionData::class.java).`in`("id", this).findAll()
                            .deleteAllFromRealm()
                }
            }
        }
        return service.getSessionId(
                sessionDataList = list, existingSessionData = existingSessionData,
                removeEmptySessionData = removeEmptySessionData
        )
    }
}
