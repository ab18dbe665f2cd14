package com.rennero.stockmanagement.scanning.onlyScanningHome

import com.rennero.stockmanagement.model.Product
import com.rennero.stockmanagement.model.ScannedBarcode
import com.rennero.stockmanagement.model.Variant
import com.rennero.stockmanagement.util.Utils

import kotlin.Triple

/**
 * Forwards every argument unchanged to OnlyScanningServiceUpdateProductQty11, runs it through
 * Utils.realmDefaultInstance and returns its triple.
 */
class OnlyScanningServiceUpdateProductQty1(private val scannedEancode: String, private val variant: Variant, private val conversionType: String,
                                           private val service: OnlyScanningService, private val product: Product, private val isConversionBarcodeScanned: Boolean) :
        (Unit) -> Triple<ScannedBarcode, Double, Double> {
    override fun invoke(p1: Unit): Triple<ScannedBarcode, Double, Double> =
            Utils.realmDefaultInstance(OnlyScanningServiceUpdateProductQty11(scannedEancode, variant, conversionType, service, product, isConversionBarcodeScanned))
}
