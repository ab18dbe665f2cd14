/*
 * Unit-taking wrapper that runs DeleteBagWeightDetailsRealmLambda for the given row ids through
 * Utils.realmDefaultInstance.
 */
package com.rennero.stockmanagement.grn.dataservice

import com.rennero.stockmanagement.util.Utils

class DeleteBagWeightDetailsLambda(private val deletedRowIds: java.util.ArrayList<String>) : Function1<Unit, Unit> {
    override fun invoke(p1: Unit) = Utils.realmDefaultInstance(
        DeleteBagWeightDetailsRealmLambda(deletedRowIds)
    )
}
