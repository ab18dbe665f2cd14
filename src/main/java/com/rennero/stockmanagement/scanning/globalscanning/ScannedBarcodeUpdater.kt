/*
 * Stores the scanned barcode on the fragment, then refreshes its quantity display from that stored
 * field with the given quantity and free quantity.
 */
package com.rennero.stockmanagement.scanning.globalscanning

import com.rennero.stockmanagement.model.ScannedBarcode

internal class ScannedBarcodeUpdater(private val owner: GlobalCameraFragment)
        : (ScannedBarcode, Double, Double) -> Unit {
    override fun invoke(scannedBarcodeDetail: ScannedBarcode, qty: Double, freeQty: Double) {
        owner.scannedBarcode = scannedBarcodeDetail
        owner.updateScreenQty(owner.scannedBarcode, qty, freeQty)
    }
}
