package com.rennero.stockmanagement.grn.scanning

/**
 * Same effect as ResetScannedItemFirstAction: it only resets the fragment layout.
 */
internal class ResetScannedItemSecondAction(private val fragment: GRNScanningBaseFragment<*>) : () -> Unit {
    override fun invoke() {
        fragment.resetLayout()
    }
}
