/*
 * Builds one inward-detail record for a GRN variant and saves it in its own Realm transaction. It
 * returns that record in a one-element list, paired with the variant's item master.
 */
package com.rennero.stockmanagement.grn.dataservice

import com.rennero.stockmanagement.model.GRNItemMaster
import com.rennero.stockmanagement.model.GRNVariantDetails
import com.rennero.stockmanagement.model.InwardDetails
import com.rennero.stockmanagement.util.GRNUtils
import com.rennero.stockmanagement.util.isBatchParamId
import io.realm.Realm

class CreateGRNBatchDetailsRealmLambda(private val variantDetails: GRNVariantDetails, private val service: GRNDataService) : Function1<Realm, Pair<java.util.ArrayList<InwardDetails>, GRNItemMaster>> {
    override fun invoke(realm: Realm): Pair<java.util.ArrayList<InwardDetails>, GRNItemMaster> {
        val inwardDetailsList = ArrayList<InwardDetails>()
        // When the batch parameter id qualifies, matrix details are built first and stored on
        // variantDetails, so checkAndCreateInwardDetail sees them. Otherwise the same
        // create-and-save steps run without them.
        if (isBatchParamId(variantDetails.batchParamId)) {
            variantDetails.matrixDetails =
                GRNUtils.createGRNMatrixDetails(variantDetails.itemMaster, variantDetails.batchParamId, realm)
            val inwardDetails = service.checkAndCreateInwardDetail(realm, variantDetails)
            inwardDetailsList.add(inwardDetails)
            realm.executeTransaction {
                realm.copyToRealmOrUpdate(inwardDetails)
            }
        } else {
            val inwardDetails = service.checkAndCreateInwardDetail(realm, variantDetails)
            inwardDetailsList.add(inwardDetails)
            realm.executeTransaction {
                realm.copyToRealmOrUpdate(inwardDetails)
            }
        }
        // The list holds exactly one entry in both branches.
        return Pair(inwardDetailsList, variantDetails.itemMaster)
    }
}
