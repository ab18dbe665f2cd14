/*
 * Orders MatrixParamDataValue by the wrapped comparator, then breaks ties with the supplied value
 * comparator in descending order.
 */
package com.rennero.stockmanagement.filter

import com.rennero.stockmanagement.model.MatrixParamDataValue

class GrnValueDescThenComparator(private val previous: java.util.Comparator<MatrixParamDataValue>, private val valueComparator: java.util.Comparator<Any?>) : java.util.Comparator<MatrixParamDataValue> {
    override fun compare(o1: MatrixParamDataValue, o2: MatrixParamDataValue) : Int{
        val result = previous.compare(o1, o2)
        // The arguments are swapped to reverse the order. How null values are handled depends on
        // the supplied valueComparator.
        return if (result!= 0) result else valueComparator.compare(o2.value, o1.value)
    }

}
