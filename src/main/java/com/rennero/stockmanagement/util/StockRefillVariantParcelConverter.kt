/*
 * Ties RealmListParceler to StockRefillVariant elements by returning that class from clazz.
 */
package com.rennero.stockmanagement.util

import com.rennero.stockmanagement.stockRefill.StockRefillVariant

object StockRefillVariantParcelConverter : RealmListParceler<StockRefillVariant> {
    override val clazz: Class<StockRefillVariant>
        get() = StockRefillVariant::class.java
}
