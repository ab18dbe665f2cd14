/*
 * Orders MatrixBatchParamData by the wrapped comparator first, then breaks its ties by
 * categoryName in ascending order.
 */
package com.rennero.stockmanagement.filter

import com.rennero.stockmanagement.model.MatrixBatchParamData

class CategoryNameThenComparator(private val previous: java.util.Comparator<MatrixBatchParamData>) : java.util.Comparator<MatrixBatchParamData> {
    override fun compare(o1: MatrixBatchParamData, o2: MatrixBatchParamData) : Int{
        val result = previous.compare(o1, o2)
        // compareValues treats a null name as smaller than any other, so null names sort first.
        return if (result!= 0) result else compareValues(o1.categoryName, o2.categoryName)
    }

}
