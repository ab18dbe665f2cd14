/*
 * Orders UOM objects by ascending conversionQuantity. Any other element type fails the cast with
 * ClassCastException.
 */
package com.rennero.stockmanagement.util

import com.rennero.stockmanagement.model.UOM

class ProductUomsComparator<T> : Comparator<T> {

    override fun compare(o1: T, o2: T): Int {
        return compareValues((o1 as UOM).conversionQuantity, (o2 as UOM).conversionQuantity)
    }
}
