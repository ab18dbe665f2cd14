/*
 * Unit-taking wrapper that hands variantDetails and the service to
 * CreateGRNBatchDetailsRealmLambda through Utils.realmDefaultInstance, and returns that lambda's
 * pair of saved inward details and the variant's item master.
 */
package com.rennero.stockmanagement.grn.dataservice

import com.rennero.stockmanagement.model.GRNItemMaster
import com.rennero.stockmanagement.model.GRNVariantDetails
import com.rennero.stockmanagement.model.InwardDetails
import com.rennero.stockmanagement.util.Utils

class CreateGRNBatchDetailsLambda(private val variantDetails: GRNVariantDetails, private val service: GRNDataService) : Function1<Unit, Pair<List<InwardDetails>, GRNItemMaster>> {
    override fun invoke(p1: Unit): Pair<List<InwardDetails>, GRNItemMaster> {
        return Utils.realmDefaultInstance(CreateGRNBatchDetailsRealmLambda(variantDetails, service))
    }
}
