package com.rennero.stockmanagement.util

import com.rennero.stockmanagement.model.UOM

/**
 * Element class that RealmListParceler needs for UOM lists.
 */
object UOMParcelConverter : RealmListParceler<UOM> {
    override fun getClazz(): Class<UOM> = UOM::class.java
}
