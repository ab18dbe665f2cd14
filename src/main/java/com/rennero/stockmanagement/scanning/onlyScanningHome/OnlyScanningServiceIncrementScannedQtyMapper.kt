/*
 * Lets a Unit-triggered pipeline step record one scan: the scan details go to
 * OnlyScanningServiceIncrementScannedQtyTransaction, which finds or creates the matching row, adds
 * one unit, and yields the row, batch quantity and overall total.
 */
package com.rennero.stockmanagement.scanning.onlyScanningHome

import com.rennero.stockmanagement.model.Product
import com.rennero.stockmanagement.model.ScannedBarcode
import com.rennero.stockmanagement.model.Variant
import com.rennero.stockmanagement.util.Utils

import kotlin.Triple

/**
 * Forwards every argument unchanged to OnlyScanningServiceIncrementScannedQtyTransaction, runs it through
 * Utils.realmDefaultInstance and returns its triple.
 */
class OnlyScanningServiceIncrementScannedQtyMapper(private val scannedEancode: String, private val variant: Variant, private val conversionType: String,
                                                   private val service: OnlyScanningService, private val product: Product, private val isConversionBarcodeScanned: Boolean) :
        (Unit) -> Triple<ScannedBarcode, Double, Double> {
    /**
     * A new transaction object is built on every call, so each invocation counts one more scan.
     */
    override fun invoke(p1: Unit): Triple<ScannedBarcode, Double, Double> =
            Utils.realmDefaultInstance(OnlyScanningServiceIncrementScannedQtyTransaction(scannedEancode, variant, conversionType, service, product, isConversionBarcodeScanned))
}
