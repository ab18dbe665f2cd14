package com.rennero.stockmanagement.grn.scanning

/**
 * Same effect as ResetScannedItemCurrentBatchAction: it only resets the fragment layout.
 */
internal class ResetScannedItemAllDetailsAction(private val fragment: GRNScanningBaseFragment<*>) : () -> Unit {

    override fun invoke() {
        fragment.resetLayout()
    }
}
