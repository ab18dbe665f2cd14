package com.rennero.stockmanagement.matrix

import com.rennero.stockmanagement.model.BatchParams
import com.rennero.stockmanagement.model.Variant
import io.realm.Realm

/**
 * Internal class to retrieve Batch Params Data for a List of Variants from the Realm Database
 * @param variants List of [Variant] instances
 * @param matrixService An instance of [MatrixService]
 */
internal class VariantBatchParamsRealmAction(
    private val matrixService: MatrixService,
    private val variants: List<Variant>
) : (Realm) -> ArrayList<ArrayList<BatchParams>> {
    /**
     * This uses the caller's Realm and opens no transaction, so the caller owns that instance and
     * closes it.
     */
    override fun invoke(p1: Realm): ArrayList<ArrayList<BatchParams>> {
        return matrixService.sessionExecutorService.getMatrixItemBatchParams(
            p1,
            variants
        )
    }
}
