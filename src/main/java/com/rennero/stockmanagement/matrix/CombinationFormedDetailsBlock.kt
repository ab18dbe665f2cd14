/*
 * Builds the GRN matrix detail rows for one item. Each batch param is narrowed to its selected
 * values, MatrixService.generateCombination builds value combinations from those lists, and a
 * realm function turns the combinations into GRNMatrixDetails for this item code and screen type.
 */
package com.rennero.stockmanagement.matrix

import com.rennero.stockmanagement.model.GRNMatrixDetails
import com.rennero.stockmanagement.model.MatrixParamData
import com.rennero.stockmanagement.model.MatrixParamDataValue
import com.rennero.stockmanagement.util.Utils

internal class CombinationFormedDetailsBlock(
    private val batchParams: List<MatrixParamData>,
    private val service: MatrixService,
    private val itemCode: Long,
    private val screenType: String) : (Unit) -> List<GRNMatrixDetails> {

    override fun invoke(unit: Unit): List<GRNMatrixDetails> {
        // Use only the selected values of a param, or all of them when none is selected
        val categoryList = batchParams.map { batchParamData ->
            if (batchParamData.paramValues.any { paramData -> paramData.selected }) {
                batchParamData.paramValues.filter { paramData -> paramData.selected }
            } else {
                batchParamData.paramValues
            }
        }
        val generatedCombination = arrayListOf<List<MatrixParamDataValue>>()
        // generatedCombination starts empty and is read only after this call, so the combinations
        // come back through it; 0 and an empty list are passed as the starting arguments.
        service.generateCombination(categoryList, generatedCombination, 0, arrayListOf())
        return Utils.realmDefaultInstance(CombinationFormedDetailsRealmFunction(generatedCombination, itemCode, screenType))
    }
}
