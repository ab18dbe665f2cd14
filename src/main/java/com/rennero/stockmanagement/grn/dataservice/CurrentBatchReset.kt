/*
 * Starts the current-batch reset for one inward detail from a Unit-taking callable, handing a
 * CurrentBatchResetTransaction to Utils.realmDefaultInstance to do the Realm work.
 */
package com.rennero.stockmanagement.grn.dataservice

import com.rennero.stockmanagement.model.InwardDetails
import com.rennero.stockmanagement.util.Utils

internal class CurrentBatchReset(
    private val screenType: String,
    private val service: GRNDataService,
    private val batchDetail: InwardDetails
) : (Unit) -> Unit {
    override fun invoke(p1: Unit) {
        Utils.realmDefaultInstance(
            CurrentBatchResetTransaction(
                screenType,
                service,
                batchDetail
            )
        )
    }
}
