/*
 * Puts selected MatrixBatchParamData entries first by comparing negated flags; equal flags return
 * 0, so a chained name comparator decides.
 */
package com.rennero.stockmanagement.filter

import com.rennero.stockmanagement.model.MatrixBatchParamData

class CategorySelectedFirstForNameDescComparator : java.util.Comparator<MatrixBatchParamData> {
    override fun compare(o1: MatrixBatchParamData, o2: MatrixBatchParamData) : Int{
        return compareValues(!o1.selected, !o2.selected)
    }

}
