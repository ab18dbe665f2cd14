/*
 * Adapts a Unit-triggered pipeline step into a Realm read that returns the scanned barcodes
 * remarked as missing from POS, as evicted copies.
 */
package com.rennero.stockmanagement.scanning.onlyScanningHome

import com.rennero.stockmanagement.model.ScannedBarcode
import com.rennero.stockmanagement.util.Utils

/**
 * Runs OnlyScanningServiceAllScannedBarcodesQuery through Utils.realmDefaultInstance; the
 * Unit argument is ignored.
 */
object OnlyScanningServiceAllScannedBarcodesMapper : (Unit) -> List<ScannedBarcode> {
    override fun invoke(p1: Unit): List<ScannedBarcode> {
        return Utils.realmDefaultInstance(OnlyScanningServiceAllScannedBarcodesQuery)
    }
}
