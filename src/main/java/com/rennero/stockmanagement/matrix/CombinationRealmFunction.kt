/*
 * Chooses where the batch parameter matrix for a location comes from, based on whether an item
 * code is given and whether audit session rows exist for the current session type. The when
 * branches are tested in order, so each broader condition only applies after the earlier ones
 * failed. When itemCode is -1, audit rows are expanded by the service, and without them the stored
 * MatrixBatchParamData rows are returned.
 */
package com.rennero.stockmanagement.matrix

import com.rennero.stockmanagement.AppState
import com.rennero.stockmanagement.model.AuditSessionLocation
import com.rennero.stockmanagement.model.MatrixBatchParamData
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.Utils
import com.rennero.stockmanagement.util.evictResult
import io.realm.Realm

internal class CombinationRealmFunction(
        private val locationId: Long, private val itemCode: Long,
        private val service: MatrixService, private val sessionId: Long
) : (Realm) -> (List<MatrixBatchParamData>) {

    override fun invoke(realm: Realm): (List<MatrixBatchParamData>) {

        // Audit rows are limited to the current session type and this location, and the query
        // result passes through evictResult with the same realm before use.
        val auditSessionLocationList = evictResult(
                realm,
                realm.where(AuditSessionLocation::class.java)
                        .equalTo("sessionType", AppState.currentAuditSessionType())
                        .equalTo("locationId", locationId).findAll()
        )

        return when {
            itemCode != -1L && auditSessionLocationList.isEmpty() -> {
                service.getProductMatrixBatchParamData(listOf(itemCode), realm)
            }
            // In a recount session every audit row for the item contributes its variants, with no
            // mode or session id check.
            itemCode != -1L && auditSessionLocationList.isNotEmpty() &&
                    AppState.currentAuditSessionType() == Constants.SESSION_TYPE_RECOUNT -> {
                Utils.getVariantBatchParamData(
                        auditSessionLocationList.filter { it.itemCode == itemCode }
                                .flatMap { it.auditItemVariant }, realm
                )
            }
            // Reached for a given item that has audit rows while the session is not a recount.
            itemCode != -1L && auditSessionLocationList.isNotEmpty() -> {
                val auditSession = auditSessionLocationList.filter { auditSession ->
                    auditSession.itemCode == itemCode &&
                            if (AppState.instockModeValue() == Constants.FREE_FLOW_MODE) {
                                auditSession.sessionType == AppState.currentAuditSessionType()
                            } else if (AppState.instockModeValue() == Constants.SMART_MODE) {
                                auditSession.sessionId == sessionId
                            } else false
                }

                Utils.getVariantBatchParamData(auditSession.flatMap { it.auditItemVariant }, realm)
            }
            // Only reached when itemCode is -1: audit rows are expanded by the service, otherwise
            // every stored MatrixBatchParamData row is returned.
            auditSessionLocationList.isNotEmpty() -> {
                service.getMatrixBatchParamData(auditSessionLocationList, realm)
            }
            else ->
                evictResult(realm, realm.where(MatrixBatchParamData::class.java).findAll())
        }
    }
}
