/*
 * Puts selected MatrixParamDataValue entries first: a negated true becomes false, and false sorts
 * lower; equal flags return 0.
 */
package com.rennero.stockmanagement.filter

import com.rennero.stockmanagement.model.MatrixParamDataValue

class GrnCategorySelectedFirstComparator : java.util.Comparator<MatrixParamDataValue> {
    override fun compare(o1: MatrixParamDataValue, o2: MatrixParamDataValue) : Int{
        return compareValues(!o1.selected, !o2.selected)
    }

}
