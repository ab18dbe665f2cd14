package com.rennero.stockmanagement.util

import com.rennero.stockmanagement.stockRefill.ItemBarcodes

/**
 * Element class that RealmListParceler needs for ItemBarcodes lists.
 */
object ItemBarcodeParcelConverter : RealmListParceler<ItemBarcodes> {
    override val clazz: Class<ItemBarcodes>
        get() = ItemBarcodes::class.java
}
