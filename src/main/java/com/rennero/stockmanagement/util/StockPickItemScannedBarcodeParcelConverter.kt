/*
 * Ties RealmListParceler to StockPickItemScannedBarcode elements by returning that class from its
 * clazz property.
 */
package com.rennero.stockmanagement.util

import com.rennero.stockmanagement.model.StockPickItemScannedBarcode

object StockPickItemScannedBarcodeParcelConverter : RealmListParceler<StockPickItemScannedBarcode> {
    override val clazz: Class<StockPickItemScannedBarcode>
        get() = StockPickItemScannedBarcode::class.java
}
