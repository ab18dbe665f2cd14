package com.rennero.stockmanagement.scanning.globalscanning

import com.rennero.stockmanagement.model.ScannedBarcode

/**
 * Stores the scanned barcode on the fragment and refreshes the quantities shown on screen.
 */
internal class GlobalScanningFragmentScannedBarcodeUpdater internal constructor(private val fragment: GlobalScanningFragment) :
    Function3<ScannedBarcode, Double, Double, Unit> {
    override fun invoke(scannedBarcodeDetail: ScannedBarcode, firstQty: Double, secondQty: Double) {
        fragment.scannedBarcode = scannedBarcodeDetail
        // The screen update reads the barcode back from the fragment, so the stored and displayed
        // values stay in step.
        val scannedBarcode = fragment.scannedBarcode

        fragment.updateScreenQty(scannedBarcode, firstQty, secondQty)
    }
}
