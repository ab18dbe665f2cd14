/*
 * Supplies matrix batch parameter data for an item, location and session by running a
 * CombinationRealmFunction built from the same four values through Utils.realmDefaultInstance.
 */
package com.rennero.stockmanagement.matrix

import com.rennero.stockmanagement.model.MatrixBatchParamData
import com.rennero.stockmanagement.util.Utils

internal class CombinationFunction(
        private val locationId: Long, private val itemCode: Long,
        private val service: MatrixService, private val sessionId: Long
) : (Unit) -> (List<MatrixBatchParamData>) {

    override fun invoke(unit: Unit): (List<MatrixBatchParamData>) {
        return Utils.realmDefaultInstance(
                CombinationRealmFunction(locationId, itemCode, service, sessionId)
        )
    }
}
