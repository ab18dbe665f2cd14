package com.rennero.stockmanagement.util

import com.rennero.stockmanagement.stockRefill.StockRefillItemScannedBarcode

/**
 * Element class that RealmListParceler needs for StockRefillItemScannedBarcode lists.
 */
object StockRefillItemScannedBarcodeParcelConverter : RealmListParceler<StockRefillItemScannedBarcode> {
    override fun getClazz(): Class<StockRefillItemScannedBarcode> = StockRefillItemScannedBarcode::class.java
}
