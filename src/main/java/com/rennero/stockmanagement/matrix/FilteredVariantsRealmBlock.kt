/*
 * Supplies the audit-mode variant list for one product at one location. It reads the audit session
 * entries for this location and item in the current audit session type, passes them through
 * evictResult, and has MatrixService filter their audit item variants by param name ids and
 * category ids. The instock mode decides which sessions count.
 */
package com.rennero.stockmanagement.matrix

import com.rennero.stockmanagement.AppState
import com.rennero.stockmanagement.model.AuditSessionLocation
import com.rennero.stockmanagement.model.Location
import com.rennero.stockmanagement.model.MatrixBatchParamData
import com.rennero.stockmanagement.model.Product
import com.rennero.stockmanagement.model.Variant
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.evictResult
import io.realm.Realm

internal class FilteredVariantsRealmBlock(private val location: Location,
                                          private val product: Product,
                                          private val service: MatrixService,
                                          private val paramMetaNameId: List<Int>,
                                          private val categoryValueList: List<MatrixBatchParamData>) : (Realm) -> List<Variant> {

    override fun invoke(realm: Realm): List<Variant> {

        val auditSessionLocations = realm.where(AuditSessionLocation::class.java)
                .equalTo("locationId", location.locationId).equalTo("itemCode", product.itemCode)
                .equalTo("sessionType", AppState.currentAuditSessionType()).findAll()

        val unmanagedAuditLocations = evictResult(realm, auditSessionLocations)
        return if (AppState.instockModeValue() == Constants.FREE_FLOW_MODE) {
            // Free flow mode merges variants from every matching session and keeps the first
            // variant per batch UID, so a batch listed under several sessions is filtered once.
            service.getFilteredProductsVariants(unmanagedAuditLocations
                    .flatMap { it.auditItemVariant }.distinctBy { it.batchUid },
                    paramMetaNameId, categoryValueList.map { it.categoryId })
        } else {
            // Other modes keep only entries from the product's own session, with no deduplication.
            service.getFilteredProductsVariants(unmanagedAuditLocations.filter { it.sessionId == product.sessionId }
                    .flatMap { it.auditItemVariant }, paramMetaNameId, categoryValueList.map { it.categoryId })
        }
    }
}
