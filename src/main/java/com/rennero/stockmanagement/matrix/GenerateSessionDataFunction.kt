/*
 * Prepares session data generation for a product at one location. Variants whose batchParamId
 * already has session data are dropped, ids of empty session data whose batch is gone are
 * collected, and audit session rows are fetched while an audit is pending. All of this goes to
 * GenerateSessionDataRealmFunction through Utils.realmDefaultInstance, whose Long result is
 * returned.
 */
package com.rennero.stockmanagement.matrix

import com.rennero.stockmanagement.AppState
import com.rennero.stockmanagement.model.Location
import com.rennero.stockmanagement.model.Product
import com.rennero.stockmanagement.model.SessionData
import com.rennero.stockmanagement.model.Variant
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.Utils

internal class GenerateSessionDataFunction(
        private val sessionDataLocationPair: Pair<List<SessionData>, Location>,
        private val filteredVariants: List<Variant>,
        private val service: MatrixService,
        private val product: Product
) : (Unit) -> (Long) {

    override fun invoke(unit: Unit): (Long) {
        val existingSessionData = sessionDataLocationPair.first
        val location = sessionDataLocationPair.second
        // A variant sharing a batchParamId with any existing session data is skipped, so data is
        // generated only for new batch parameters.
        val variants = filteredVariants.filter {
            existingSessionData.none { sessionData ->
                sessionData.batchParamId == it.batchParamId
            }
        }
        // Ids of zero-quantity session data whose batch is no longer among the filtered variants
        val removeEmptySessionData = filteredVariants.map { it.batchUid }.let {
            // Example: a row with totalQuantity 0.0 and batchUid B is removed when no filtered
            // variant has batchUid B; a row with nonzero quantity is always kept.
            existingSessionData.filter { sessionData ->
                sessionData.totalQuantity == 0.0 && !it.contains(sessionData.batchUid)
            }.map { sessionData -> sessionData.id }.toTypedArray()
        }
        val auditListVirtualLocation =
                if (AppState.currentAuditSessionType() != Constants.NO_AUDIT_SESSION_PENDING) {
                    service.sessionExecutorService.getAuditSessionList(
                            AppState.currentAuditSessionType(), product.itemCode, location.locationId, 0L
                    )
                } else listOf()
        return Utils.realmDefaultInstance(
                GenerateSessionDataRealmFunction(
                        auditListVirtualLocation, service, product, location, variants,
                        existingSessionData, removeEmptySessionData
                )
        )
    }
}
