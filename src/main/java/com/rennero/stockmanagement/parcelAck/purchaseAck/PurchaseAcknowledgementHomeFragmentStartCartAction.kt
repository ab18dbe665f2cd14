package com.rennero.stockmanagement.parcelAck.purchaseAck

import com.rennero.stockmanagement.parcelAck.ParcelActivity
import kotlin.jvm.functions.Function0

internal class PurchaseAcknowledgementHomeFragmentStartCartAction(private val fragment: PurchaseAcknowledgementHomeFragment) : Function0<Unit> {
    /**
     * Reads the fragment's current grnParcelId at click time, unlike PurchaseAcknowledgementHomeFragmentOpenCartViewAction's captured copy.
     */
    override fun invoke() {
        (fragment.activity as ParcelActivity).startCartFragment(fragment.grnParcelId)
    }
}
