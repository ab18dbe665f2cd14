/*
 * Replaces a -1 timestamp with 0 for both the transporter GRN sync detail and the matrix batch
 * item sync detail. Any other stored timestamp is left untouched.
 */
package com.rennero.stockmanagement.sync

import com.rennero.stockmanagement.util.Constants
import io.realm.Realm

class ResetTransporterAndMatrixDetailsLambda(private val service: CustomSyncService) : (Realm) -> Unit {

    override fun invoke(realm: Realm) {
        val grnSyncDetail = service.getGRNItemSyncDetails(service.transporterKey, realm)
        if (grnSyncDetail.timestamp == -1L) {
            service.updateTimestamp(0L, service.transporterKey, false, realm)
        }
        val syncDetail = service.getItemSyncDetails(Constants.MATRIX_BATCH_PARAM_KEY, realm)
        if (syncDetail.timestamp == -1L) {
            service.updateTimestamp(0L, Constants.MATRIX_BATCH_PARAM_KEY, true, realm)
        }
    }
}
