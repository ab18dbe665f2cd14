/*
 * Loads the stored matrix params of one item by handing a GRNCombinationRealmBlock for that item
 * code to Utils.realmDefaultInstance.
 */
package com.rennero.stockmanagement.matrix

import com.rennero.stockmanagement.model.MatrixParamData
import com.rennero.stockmanagement.util.Utils

internal class GRNCombinationBlock(private val itemCode: Long) : (Unit) -> List<MatrixParamData> {

    override fun invoke(unit: Unit): List<MatrixParamData> {
        return Utils.realmDefaultInstance(GRNCombinationRealmBlock(itemCode))
    }
}
