/*
 * Points RealmListParceler at ConversionBarcodes as its element class, through a stateless
 * singleton object shared by every caller.
 */
package com.rennero.stockmanagement.util

import com.rennero.stockmanagement.model.ConversionBarcodes

object ConversionBarcodesParcelConverter : RealmListParceler<ConversionBarcodes> {
    override val clazz: Class<ConversionBarcodes>
        get() = ConversionBarcodes::class.java

}
