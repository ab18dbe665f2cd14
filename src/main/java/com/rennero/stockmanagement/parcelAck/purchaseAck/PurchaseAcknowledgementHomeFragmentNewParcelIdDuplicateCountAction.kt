/*
 * Callback that asks the host ParcelActivity's view model for duplicate parcel headers of the
 * fragment's grnParcelId, passing true.
 */
package com.rennero.stockmanagement.parcelAck.purchaseAck

import com.rennero.stockmanagement.parcelAck.ParcelActivity
import kotlin.jvm.functions.Function0

internal class PurchaseAcknowledgementHomeFragmentNewParcelIdDuplicateCountAction(private val fragment: PurchaseAcknowledgementHomeFragment) : Function0<Unit> {
    /**
     * grnParcelId is read at call time, and the cast fails if the fragment is detached or hosted
     * elsewhere.
     */
    override fun invoke() {
        (fragment.activity as ParcelActivity).viewModel().inputs.getDuplicateParcelHeaderList(fragment.grnParcelId, true)
    }
}
