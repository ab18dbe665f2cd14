package com.rennero.stockmanagement.scanning.onlyScanningHome

import com.rennero.stockmanagement.util.Utils

/**
 * Runs the mismatch deletion via Utils.realmDefaultInstance and returns nothing.
 */
object OnlyScanningServiceRemoveMismatchScannedBarcodes1 : (Unit) -> Unit {
    override fun invoke(p1: Unit) {
        Utils.realmDefaultInstance(OnlyScanningServiceRemoveMismatchScannedBarcodes11)
    }
}
