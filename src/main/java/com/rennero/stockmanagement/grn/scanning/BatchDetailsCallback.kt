/*
 * Adapts a list-only batch update to a callback that receives a (batch list, item master) pair;
 * invoking it forwards pair.first and drops the GRNItemMaster.
 */
package com.rennero.stockmanagement.grn.scanning

import com.rennero.stockmanagement.model.GRNItemMaster
import com.rennero.stockmanagement.model.InwardDetails

class BatchDetailsCallback (
    private val updateBatch: (List<InwardDetails>) -> Unit
) : (Pair<List<InwardDetails>, GRNItemMaster>) -> Unit {
    override fun invoke(pair: Pair<List<InwardDetails>, GRNItemMaster>) {
        updateBatch.invoke(pair.first)
    }
}
