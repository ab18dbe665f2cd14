package com.rennero.stockmanagement.util

import com.rennero.stockmanagement.model.SalesOrderItem

/**
 * Element class that RealmListParceler needs for SalesOrderItem lists.
 */
object SalesOrderItemParcelConverter : RealmListParceler<SalesOrderItem> {
    override val clazz: Class<SalesOrderItem>
        get() = SalesOrderItem::class.java
}
