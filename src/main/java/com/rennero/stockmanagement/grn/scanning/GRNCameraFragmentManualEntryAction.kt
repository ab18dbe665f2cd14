/*
 * Turns a Unit event into a manual inward write on the view model, passing the fragment's scanned
 * item, last batch and screen type.
 */
package com.rennero.stockmanagement.grn.scanning

internal class GRNCameraFragmentManualEntryAction(private val fragment: GRNCameraFragment) : (Unit) -> Unit {
    override fun invoke(p1: Unit) {
        fragment.viewModel.inputs.writeManualInwardDetail(fragment.scannedItemMaster, fragment.lastScannedBatchDetails, fragment.screenType, true, false)
    }
}
