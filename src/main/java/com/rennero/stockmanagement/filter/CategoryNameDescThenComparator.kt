/*
 * Orders MatrixBatchParamData by the wrapped comparator first, then breaks its ties by
 * categoryName in descending order.
 */
package com.rennero.stockmanagement.filter

import com.rennero.stockmanagement.model.MatrixBatchParamData

class CategoryNameDescThenComparator(private val previous: java.util.Comparator<MatrixBatchParamData>) : java.util.Comparator<MatrixBatchParamData> {
    override fun compare(o1: MatrixBatchParamData, o2: MatrixBatchParamData) : Int{
        val result = previous.compare(o1, o2)
        // Swapping the arguments reverses the order: "A" against "B" returns a positive value, so
        // "B" sorts first.
        return if (result!= 0) result else compareValues(o2.categoryName, o1.categoryName)
    }

}
