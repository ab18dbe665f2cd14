/*
 * Binds the generic RealmListParceler to Barcode by exposing its class object.
 */
package com.rennero.stockmanagement.util

import com.rennero.stockmanagement.model.Barcode

object BarcodeParcelConverter : RealmListParceler<Barcode> {
    override val clazz: Class<Barcode>
        get() = Barcode::class.java
}
