package com.rennero.stockmanagement.scanning.onlyScanningHome

import com.rennero.stockmanagement.model.ScannedBarcode
import com.rennero.stockmanagement.util.Utils

/**
 * Runs OnlyScanningServiceGetMismatchScannedBarcodes11 through Utils.realmDefaultInstance; the
 * Unit argument is ignored.
 */
object OnlyScanningServiceGetMismatchScannedBarcodes1 : (Unit) -> List<ScannedBarcode> {
    override fun invoke(p1: Unit): List<ScannedBarcode> {
        return Utils.realmDefaultInstance(OnlyScanningServiceGetMismatchScannedBarcodes11)
    }
}
