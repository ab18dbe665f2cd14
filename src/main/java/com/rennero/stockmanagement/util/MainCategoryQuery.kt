/*
 * Returns the categoryName of the MatrixBatchParamData whose categoryId equals the given
 * sub-category id. With no match, it returns the name held by a new MatrixBatchParamData().
 */
package com.rennero.stockmanagement.util

import com.rennero.stockmanagement.model.MatrixBatchParamData
import io.realm.Realm

class MainCategoryQuery(private val subCategoryId: Long) : (Realm) -> String {

    override fun invoke(realm: Realm): String {
        val matrixBatchParamData = realm.where(MatrixBatchParamData::class.java)
            .equalTo("categoryId", subCategoryId)
            .findFirst()
            ?: MatrixBatchParamData()

        return matrixBatchParamData.categoryName
    }
}
