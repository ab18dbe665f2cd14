/*
 * Ties RealmListParceler to UniqueBarcode elements by returning that class from clazz.
 */
package com.rennero.stockmanagement.util

import com.rennero.stockmanagement.model.UniqueBarcode

object UniqueBarcodeConverter : RealmListParceler<UniqueBarcode> {
    override val clazz: Class<UniqueBarcode>
        get() = UniqueBarcode::class.java
}
