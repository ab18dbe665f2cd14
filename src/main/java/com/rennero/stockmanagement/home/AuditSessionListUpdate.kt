/*
 * Loads the audit session locations for an item code and variant. In one write transaction it sets
 * the product's sessionId to the first location's sessionId and saves the product. The locations
 * are returned whether or not any were found.
 */
package com.rennero.stockmanagement.home

import com.rennero.stockmanagement.model.AuditSessionLocation
import com.rennero.stockmanagement.util.Utils
import io.realm.Realm

internal class AuditSessionListUpdate(
    private val itemCode: Long,
    private val variantId: Long
) : (Realm) -> List<AuditSessionLocation> {

    override fun invoke(realm: Realm): List<AuditSessionLocation> {
        val auditSessionLocation = Utils.getAuditSessionLocationByVariantId(itemCode, realm, variantId)
        realm.executeTransaction {
            val product = Utils.getProductByItemCode(realm, itemCode)
            // With no locations the product is still written back, keeping its old sessionId.
            if (auditSessionLocation.isNotEmpty()) {
                product.sessionId = auditSessionLocation.first().sessionId
            }
            realm.copyToRealmOrUpdate(product)
        }
        return auditSessionLocation
    }
}
