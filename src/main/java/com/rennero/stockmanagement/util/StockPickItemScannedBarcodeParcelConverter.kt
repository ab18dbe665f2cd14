package com.rennero.stockmanagement.util

import com.rennero.stockmanagement.model.StockPickItemScannedBarcode

/**
 * Element class that RealmListParceler needs for StockPickItemScannedBarcode lists.
 */
object StockPickItemScannedBarcodeParcelConverter : RealmListParceler<StockPickItemScannedBarcode> {
    override fun getClazz(): Class<StockPickItemScannedBarcode> = StockPickItemScannedBarcode::class.java
}
