/*
 * Reports whether any matrix batch parameter rows are stored at all, and how many distinct
 * categories hold a selected row.
 */
package com.rennero.stockmanagement.matrix

import com.rennero.stockmanagement.model.MatrixBatchParamData
import io.realm.Realm

internal object CheckFilterAppliedRealmFunction : (Realm) -> (Pair<Boolean, Int>) {

    override fun invoke(realm: Realm): (Pair<Boolean, Int>) {
        val matrixBatchList =
                realm.where(MatrixBatchParamData::class.java).findAll().toList()

        val isFilterApplied = matrixBatchList.isNotEmpty()
        // Only selected rows count, deduplicated by categoryDisplayName, so three selected rows
        // spread over two categories yield 2.
        val selectedCategory =
                matrixBatchList.filter { it.selected }.distinctBy { it.categoryDisplayName }.size
        return Pair(isFilterApplied, selectedCategory)
    }
}
