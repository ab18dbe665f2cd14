/*
 * Puts selected MatrixBatchParamData entries ahead of unselected ones; negating the flag makes
 * selected items compare as false, which sorts lower.
 */
package com.rennero.stockmanagement.filter

import com.rennero.stockmanagement.model.MatrixBatchParamData

class CategorySelectedFirstComparator : java.util.Comparator<MatrixBatchParamData> {
    override fun compare(o1: MatrixBatchParamData, o2: MatrixBatchParamData) : Int{
        // Two entries with the same flag return 0, which leaves the order to any comparator
        // chained after this one.
        return compareValues(!o1.selected, !o2.selected)
    }

}
