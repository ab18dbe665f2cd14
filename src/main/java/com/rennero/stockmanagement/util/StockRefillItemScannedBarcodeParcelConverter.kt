/*
 * Ties RealmListParceler to StockRefillItemScannedBarcode elements by returning that class from
 * its clazz property, which the generic parceler requires.
 */
package com.rennero.stockmanagement.util

import com.rennero.stockmanagement.stockRefill.StockRefillItemScannedBarcode

object StockRefillItemScannedBarcodeParcelConverter : RealmListParceler<StockRefillItemScannedBarcode> {
    override val clazz: Class<StockRefillItemScannedBarcode>
        get() = StockRefillItemScannedBarcode::class.java
}
