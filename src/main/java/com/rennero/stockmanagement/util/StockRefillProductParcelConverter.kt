package com.rennero.stockmanagement.util

import com.rennero.stockmanagement.stockRefill.RefillProduct

/**
 * Element class that RealmListParceler needs for RefillProduct lists.
 */
object StockRefillProductParcelConverter : RealmListParceler<RefillProduct> {
    override fun getClazz(): Class<RefillProduct> = RefillProduct::class.java
}
