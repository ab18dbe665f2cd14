package com.rennero.stockmanagement.util

import com.rennero.stockmanagement.model.ItemVariant

/**
 * Element class that RealmListParceler needs for ItemVariant lists.
 */
object ItemVariantParcelConverter : RealmListParceler<ItemVariant> {
    override val clazz: Class<ItemVariant>
        get() = ItemVariant::class.java
}
