package com.rennero.stockmanagement.util

import com.rennero.stockmanagement.stockRefill.StockRefillEancode

/**
 * Element class that RealmListParceler needs for StockRefillEancode lists.
 */
object StockRefillEancodeParcelConverter : RealmListParceler<StockRefillEancode> {
    override fun getClazz(): Class<StockRefillEancode> = StockRefillEancode::class.java
}
