/*
 * Takes the batch details found for a scanned item and opens manual counting for it. The item
 * code, the first batch's id and the fragment's header id go into a bundle for that screen.
 */
package com.rennero.stockmanagement.grn.scanning

import android.os.Bundle

import com.rennero.stockmanagement.model.GRNItemMaster
import com.rennero.stockmanagement.model.InwardDetails
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.Utils

internal class BatchDetailsHandler(private val itemMaster: GRNItemMaster,
                          private val fragment: GRNScanningBaseFragment<*>) : (List<InwardDetails>) -> Unit {

    override fun invoke(batchDetails: List<InwardDetails>) {

        val bundle = Bundle()
        bundle.putLong(Constants.ITEM_CODE, itemMaster.itemCode)
        // Only the first entry is used, and an empty list makes first() throw
        // NoSuchElementException.
        bundle.putString(Constants.INWARD_DETAIL_ID, batchDetails.first().id)
        bundle.putString(Constants.INWARD_HEADER_ID, fragment.headerId)
        Utils.checkFragmentInActivity(fragment, OpenManualCountingAction(fragment, bundle), Constants.GRN)
    }
}
