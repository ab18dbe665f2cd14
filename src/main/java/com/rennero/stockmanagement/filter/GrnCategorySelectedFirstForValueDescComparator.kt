/*
 * Puts selected MatrixParamDataValue entries first by comparing negated flags; entries with equal
 * flags return 0 for a chained comparator.
 */
package com.rennero.stockmanagement.filter

import com.rennero.stockmanagement.model.MatrixParamDataValue

class GrnCategorySelectedFirstForValueDescComparator : java.util.Comparator<MatrixParamDataValue> {
    override fun compare(o1: MatrixParamDataValue, o2: MatrixParamDataValue) : Int{
        return compareValues(!o1.selected, !o2.selected)
    }

}
