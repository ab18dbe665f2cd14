/*
 * Adapts a Unit-triggered step into a save of one edited ScannedBarcode, returning that same
 * object with the overall scanned total read after the write.
 */
package com.rennero.stockmanagement.scanning.onlyScanningHome

import com.rennero.stockmanagement.model.ScannedBarcode
import com.rennero.stockmanagement.util.Utils

import kotlin.Pair

class OnlyScanningServiceSaveScannedBarcodeMapper(private val scannedBarcode: ScannedBarcode, private val service: OnlyScanningService) :
    (Unit) -> Pair<ScannedBarcode, Double> {
    /**
     * Runs OnlyScanningServiceSaveScannedBarcodeTransaction through Utils.realmDefaultInstance with the given
     * barcode and service.
     */
    override fun invoke(p1: Unit): Pair<ScannedBarcode, Double> = Utils.realmDefaultInstance(OnlyScanningServiceSaveScannedBarcodeTransaction(scannedBarcode, service))
}
