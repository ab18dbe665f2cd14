package com.rennero.stockmanagement.grn.scanning

/**
 * Same effect as ResetScannedItemAllDetailsAction: it only resets the fragment layout.
 */
internal class ResetScannedItemCurrentBatchAction(private val fragment: GRNScanningBaseFragment<*>) : () -> Unit {
    override fun invoke() {
        fragment.resetLayout()
    }
}
