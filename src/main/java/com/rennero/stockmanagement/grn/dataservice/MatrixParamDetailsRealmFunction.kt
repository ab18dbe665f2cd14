/*
 * Gathers matrix details and a stock total for one item in a GRN. It loads all GRN InwardDetails
 * for the GRN id and item code and collects the batch ids of PENDING rows. It returns the item's
 * matrix rows that have an empty headerId or belong to one of those batches. The second value sums
 * totalStock over all loaded rows whatever their status, and the third is always an empty list.
 */
package com.rennero.stockmanagement.grn.dataservice

import com.rennero.stockmanagement.model.GRNMatrixDetails
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.GRNUtils
import com.rennero.stockmanagement.util.Utils
import com.rennero.stockmanagement.util.evictResult

import io.realm.Realm

internal class MatrixParamDetailsRealmFunction(
    private val grnId: String,
    private val itemCode: Long
) : (Realm) -> Triple<List<GRNMatrixDetails>, Double, List<String>> {

    override fun invoke(realm: Realm): Triple<List<GRNMatrixDetails>, Double, List<String>> {

        val inwardBatches = Utils.queryInwardDetailsBasedOnScreenType(
            realm, Constants.GRN, grnId, itemCode = itemCode
        ).findAll()

        // For example, rows with PENDING b1, IN_PROGRESS b2 and PENDING b3 give [b1, b3]; if
        // nothing is pending, the list is empty and only rows with an empty headerId can match.
        val sourceAvl = inwardBatches.filter { it.status == Constants.STATUS_PENDING }.map { it.batchParamId }

        // The group keeps the OR inside the item filter of the base query; without it, the OR
        // could take in rows for other items.
        val grnMatrixDetails = GRNUtils.getGRNMatrixDetailsQuery(itemCode, Constants.GRN, realm).beginGroup()
            .equalTo(GRNMatrixDetails::headerId.name, "")
            .or()
            .`in`(GRNMatrixDetails::batchParamId.name, sourceAvl.toTypedArray())
            .endGroup().findAll()

        // For example, totalStock values 2.0 and 3.5 sum to 5.5, and no inward rows give 0.0.
        return Triple(evictResult(realm, grnMatrixDetails),
            inwardBatches.sumOf { it.totalStock }, listOf())
    }
}
