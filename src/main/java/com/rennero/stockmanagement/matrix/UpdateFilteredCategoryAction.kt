package com.rennero.stockmanagement.matrix

import com.rennero.stockmanagement.model.MatrixBatchParamData
import com.rennero.stockmanagement.util.Utils

/**
 * This is an internal action class used to update filtered category items based on the provided list.
 * @param categoryList The list of matrix batch parameter data items to be used for updating.
 * @param matrixService An instance of [MatrixService]
 */
internal class UpdateFilteredCategoryAction(
    private val categoryList: List<MatrixBatchParamData>,
    private val matrixService: MatrixService
) : (Unit) -> Boolean {
    /**
     * Invokes the action to perform the update of filtered category items.
     * @param param Parameter passed to the function.
     * @return A boolean indicating the filtered product status.
     */
    override fun invoke(param: Unit): Boolean {
        // This flag is set inside the transaction block. executeTransaction runs that block before
        // returning, so the value is ready by the return.
        var isFilteredProductEmpty = false
        Utils.realmDefaultInstance {
            it.executeTransaction { it1 ->
                it1.copyToRealmOrUpdate(categoryList)
                // The copy and the filter update commit or fail together.
                isFilteredProductEmpty = matrixService.updateFilteredVariants(it1, categoryList)
            }
        }
        return isFilteredProductEmpty
    }
}
