package com.rennero.stockmanagement.util

import com.rennero.stockmanagement.model.SalesOrderEancode

/**
 * Element class that RealmListParceler needs for SalesOrderEancode lists.
 */
object SalesOrderEancodeParcelConverter : RealmListParceler<SalesOrderEancode> {
    override val clazz: Class<SalesOrderEancode>
        get() = SalesOrderEancode::class.java
}
