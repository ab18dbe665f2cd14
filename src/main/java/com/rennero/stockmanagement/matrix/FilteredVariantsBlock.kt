/*
 * Finds the variants of a product that match the selected batch param values and reports where
 * they were found. The selected entries give the param name ids and category ids. The variants
 * come from audit session data in realm when audit items are available, otherwise from the
 * product's own variants. The status is worked out on all matches, and only the active ones are
 * returned with it.
 */
package com.rennero.stockmanagement.matrix

import com.rennero.stockmanagement.model.Location
import com.rennero.stockmanagement.model.MatrixBatchParamData
import com.rennero.stockmanagement.model.Product
import com.rennero.stockmanagement.model.Variant
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.Utils

internal class FilteredVariantsBlock(private val categoryList: List<MatrixBatchParamData>,
                                     private val service: MatrixService,
                                     private val product: Product,
                                     private val location: Location) : (Unit) -> Pair<String, List<Variant>> {

    override fun invoke(unit: Unit): Pair<String, List<Variant>> {
        val selectedCategoryList = categoryList.filter { it.selected || it.productLevelIsSelected }
        // The param meta name id is the third "_"-separated part of the batch param name
        val paramNameId = selectedCategoryList.distinctBy { it.batchParamName }.map {
            val split = it.batchParamName.split("_")
            split[2].toInt()
        }
        val filteredVariants: List<Variant> = if (Utils.isAuditItemsAvailable()) {
            Utils.realmDefaultInstance(FilteredVariantsRealmBlock(location, product, service, paramNameId, selectedCategoryList))
        } else {
            service.getFilteredProductsVariants(product.variants, paramNameId, selectedCategoryList.map { it.categoryId })
        }
        // An empty result gives NO_COMBINATION_FOUND. Any match in this location gives success,
        // even when other matches are elsewhere. Otherwise every match lies in another location.
        val matrixFoundStatus = when {
            filteredVariants.isEmpty() -> Constants.NO_COMBINATION_FOUND
            filteredVariants.any { matrixVariant -> matrixVariant.locationId == location.locationId } -> Constants.RESPONSE_STATUS_SUCCESS
            else -> Constants.COMBINATION_FOUND_IN_OTHER_LOCATION
        }
        // The status reflects all matches, including any that getActiveVariants drops from the
        // returned list.
        return Pair(matrixFoundStatus, service.getActiveVariants(filteredVariants))
    }
}
