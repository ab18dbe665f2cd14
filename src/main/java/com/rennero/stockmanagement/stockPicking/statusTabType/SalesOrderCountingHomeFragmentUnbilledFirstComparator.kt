/*
 * Orders sales items by their billed values through compareValues, using natural order, where a
 * null value sorts before any non-null one.
 */
package com.rennero.stockmanagement.stockPicking.statusTabType

import com.rennero.stockmanagement.model.SalesOrderItem

import java.util.Comparator

object SalesOrderCountingHomeFragmentUnbilledFirstComparator : Comparator<SalesOrderItem> {
    override fun compare(first: SalesOrderItem, second: SalesOrderItem): Int {
        return compareValues(first.billed, second.billed)
    }
}
