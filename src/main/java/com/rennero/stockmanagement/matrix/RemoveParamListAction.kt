package com.rennero.stockmanagement.matrix

import com.rennero.stockmanagement.model.MatrixBatchParamData
import com.rennero.stockmanagement.util.Utils

/**
 * This is an internal action class used to deselect the matrix batch parameter data items whose names are selected in the parameter name list.
 * @param paramNameList The list of parameter names whose selected entries are to be removed.
 * @param matrixCategoryList The list of matrix batch parameter data items to be processed.
 * @property matrixService An instance of [MatrixService]
 */
internal class RemoveParamListAction(
    private val paramNameList: List<RemoveParamName>,
    private val matrixCategoryList: List<MatrixBatchParamData>,
    private val matrixService: MatrixService
) : (Unit) -> List<MatrixBatchParamData> {

    /**
     * Invokes the action to deselect the matching matrix batch parameter data items and save them.
     * @param param Parameter passed to the function.
     * @return The list of matrix batch parameter data items after processing.
     */
    override fun invoke(param: Unit): List<MatrixBatchParamData> {
        // Only entries marked selected count, and they are matched on paramMetaName, not
        // paramName.
        val selectedParamList = paramNameList.filter { it.selected }.map { it.paramMetaName }
        val filteredMatrixData =
            matrixCategoryList.filter { selectedParamList.contains(it.batchParamName) }
        // This changes the passed objects in place, so the caller's list shows the deselection
        // too.
        filteredMatrixData.forEach {
            it.selected = false
        }
        Utils.realmDefaultInstance {
            it.executeTransaction {
                // The whole list is saved, not only the changed items. The variant filter update
                // runs in the same transaction, so both commit together.
                it.copyToRealmOrUpdate(matrixCategoryList)
                matrixService.updateFilteredVariants(it, matrixCategoryList)
            }
        }
        // The same list instance is returned.
        return matrixCategoryList
    }
}
