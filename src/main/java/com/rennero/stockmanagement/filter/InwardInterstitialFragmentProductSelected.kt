/*
 * Bundle-taking callback that closes the fragment's dialog, if one is showing, and hands the
 * captured inward details and PO item batch parameter to the fragment's delegate.
 */
package com.rennero.stockmanagement.filter

import android.os.Bundle
import com.rennero.stockmanagement.model.InwardDetails
import com.rennero.stockmanagement.model.POItemDetails

internal class InwardInterstitialFragmentProductSelected(
    private val fragment: InwardInterstitialFragment,
    private val inwardDetails: InwardDetails,
    private val poItemDetail: POItemDetails,
) : (Bundle) -> Unit {
    /**
     * The incoming Bundle is not read.
     */
    override fun invoke(it: Bundle) {
        fragment.dialog?.dismiss()
        // The item master, barcode and changeBatch values come from the fragment when the callback
        // runs.
        fragment.delegate.selectedPOBatchDetails(
            inwardDetails,
            fragment.grnItemMaster, false,
            poItemDetail.batchParamId, fragment.barcode, fragment.changeBatch
        )
    }
}
