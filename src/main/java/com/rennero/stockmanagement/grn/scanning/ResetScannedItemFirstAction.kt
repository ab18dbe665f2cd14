package com.rennero.stockmanagement.grn.scanning

/**
 * Same effect as ResetScannedItemSecondAction: it only resets the fragment layout.
 */
internal class ResetScannedItemFirstAction(private val fragment: GRNScanningBaseFragment<*>) : () -> Unit {

    override fun invoke() {
        fragment.resetLayout()
    }
}
