package com.rennero.stockmanagement.util

import com.rennero.stockmanagement.stockRefill.StockRefillVariant

/**
 * Element class that RealmListParceler needs for StockRefillVariant lists.
 */
object StockRefillVariantParcelConverter : RealmListParceler<StockRefillVariant> {
    override fun getClazz(): Class<StockRefillVariant> = StockRefillVariant::class.java
}
