package com.rennero.stockmanagement.util

import com.rennero.stockmanagement.model.ItemProperty

/**
 * Element class that RealmListParceler needs for ItemProperty lists.
 */
object ItemPropertyParcelConverter : RealmListParceler<ItemProperty> {
    override val clazz: Class<ItemProperty>
        get() = ItemProperty::class.java
}
