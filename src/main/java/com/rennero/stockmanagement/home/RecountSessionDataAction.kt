/*
 * Generates and stores session data for a product's audit variants at a location. It uses the
 * variants marked active, or makes the first variant active when none is. It then asks the service
 * to generate session data for those variants and saves the result. The saved list is passed back
 * through the shared ObjectRef and also returned as an unmanaged copy.
 */
package com.rennero.stockmanagement.home

import com.rennero.stockmanagement.model.AuditSessionLocation
import com.rennero.stockmanagement.model.Location
import com.rennero.stockmanagement.model.Product
import com.rennero.stockmanagement.model.SessionData
import com.rennero.stockmanagement.model.Variant
import com.rennero.stockmanagement.util.Constants
import io.realm.Realm
import kotlin.jvm.internal.Ref

internal class RecountSessionDataAction(
    private val auditSessionProduct: AuditSessionLocation,
    private val service: SessionExecutorService,
    private val product: Product,
    private val location: Location,
    private val sessionDataList: Ref.ObjectRef<List<SessionData>>
) : (Realm) -> List<SessionData> {

    override fun invoke(realm: Realm): List<SessionData> {

        // Without an active variant, the first variant is made active
        val filteredVariants: List<Variant> = if (auditSessionProduct.auditItemVariant.any { it.type == Constants.VARIANT_TYPE_ACTIVE }) {
            auditSessionProduct.auditItemVariant.filter { it.type == Constants.VARIANT_TYPE_ACTIVE }
        } else {
            realm.executeTransaction {
                // This step expects at least one variant, because first() throws on an empty list.
                auditSessionProduct.auditItemVariant.first()?.type = Constants.VARIANT_TYPE_ACTIVE
                realm.copyToRealmOrUpdate(auditSessionProduct.auditItemVariant)
            }
            // Only that one newly activated variant is passed on for generation.
            listOf(auditSessionProduct.auditItemVariant.first())
        }

        val generatedSessionDataList = service.getGeneratedSessionData(product, location.locationId, filteredVariants, realm)

        realm.executeTransaction {
            // The ObjectRef receives the managed list, so whoever holds the reference sees the
            // stored rows.
            sessionDataList.element = realm.copyToRealmOrUpdate(generatedSessionDataList)
        }
        // copyFromRealm returns detached copies of those rows, which the caller can use outside
        // the Realm.
        return realm.copyFromRealm(sessionDataList.element)
    }
}
