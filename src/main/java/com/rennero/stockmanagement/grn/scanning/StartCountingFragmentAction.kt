/*
 * Deferred action that opens the counting screen in the host activity. Its bundle is built from
 * the fragment's last scanned batch, cart-view flag, screen type and header id.
 */
package com.rennero.stockmanagement.grn.scanning

import com.rennero.stockmanagement.ose.OSEMainActivity
import com.rennero.stockmanagement.util.Utils

internal class StartCountingFragmentAction(private val fragment: GRNScanningBaseFragment<*>) :
    () -> Unit {
    override fun invoke() {
        (fragment.activity as OSEMainActivity).apply {
            startNewCountingFragment(
                Utils.getCountingScreenBundle(
                    fragment.lastScannedBatchDetails.batchParamId,
                    fragment.lastScannedBatchDetails.itemCode,
                    fragment.isCartView,
                    fragment.screenType,
                    fragment.headerId,
                    fragment.lastScannedBatchDetails.id
                ), fragment.isCartView
            )
        }
    }
}
