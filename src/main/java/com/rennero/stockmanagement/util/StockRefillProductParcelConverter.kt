/*
 * Ties RealmListParceler to RefillProduct elements by returning that class from clazz.
 */
package com.rennero.stockmanagement.util

import com.rennero.stockmanagement.stockRefill.RefillProduct

object StockRefillProductParcelConverter : RealmListParceler<RefillProduct> {
    override val clazz: Class<RefillProduct>
        get() = RefillProduct::class.java
}
