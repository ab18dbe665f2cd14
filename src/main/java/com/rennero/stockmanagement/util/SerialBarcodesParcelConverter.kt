/*
 * Gives RealmListParceler the SerialBarcodes class it needs to parcel lists of that type.
 */
package com.rennero.stockmanagement.util

import com.rennero.stockmanagement.model.SerialBarcodes

object SerialBarcodesParcelConverter : RealmListParceler<SerialBarcodes> {
    override val clazz: Class<SerialBarcodes>
        get() = SerialBarcodes::class.java
}
