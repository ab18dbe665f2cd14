/*
 * Saves any pending manual pick slips, then returns their reference numbers, using 0 for missing
 * ones; an empty input skips Realm and returns empty.
 */
package com.rennero.stockmanagement.home

import com.rennero.stockmanagement.model.StockPickPending
import com.rennero.stockmanagement.util.Utils

internal object SyncManualPickSlipAllSession : Function1<List<StockPickPending>, List<Long>> {

    override fun invoke(pendingSessions: List<StockPickPending>): List<Long> {
        if(pendingSessions.isNotEmpty()) Utils.realmDefaultInstance(SyncManualPickSlipRealmAction(pendingSessions))
        return pendingSessions.map { it.pickSlipRefNo ?: 0L }
    }


}
