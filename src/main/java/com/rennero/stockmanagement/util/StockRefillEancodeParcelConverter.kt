/*
 * Ties RealmListParceler to StockRefillEancode elements by returning that class from clazz.
 */
package com.rennero.stockmanagement.util

import com.rennero.stockmanagement.stockRefill.StockRefillEancode

object StockRefillEancodeParcelConverter : RealmListParceler<StockRefillEancode> {
    override val clazz: Class<StockRefillEancode>
        get() = StockRefillEancode::class.java
}
