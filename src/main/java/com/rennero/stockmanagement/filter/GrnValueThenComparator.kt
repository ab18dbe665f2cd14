/*
 * Orders MatrixParamDataValue by the wrapped comparator, then breaks ties with the supplied value
 * comparator in ascending order.
 */
package com.rennero.stockmanagement.filter

import com.rennero.stockmanagement.model.MatrixParamDataValue

class GrnValueThenComparator(private val previous: java.util.Comparator<MatrixParamDataValue>, private val valueComparator: java.util.Comparator<Any?>) : java.util.Comparator<MatrixParamDataValue> {
    override fun compare(o1: MatrixParamDataValue, o2: MatrixParamDataValue) : Int{
        val result = previous.compare(o1, o2)
        // Runs only when previous returns 0, so the selection or other primary order always takes
        // precedence.
        return if (result!= 0) result else valueComparator.compare(o1.value, o2.value)
    }

}
