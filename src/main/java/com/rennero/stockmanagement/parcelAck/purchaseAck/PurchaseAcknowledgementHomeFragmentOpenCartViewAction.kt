/*
 * Callback that opens the cart screen in the host ParcelActivity for the grnParcelId captured when
 * it was built.
 */
package com.rennero.stockmanagement.parcelAck.purchaseAck

import com.rennero.stockmanagement.parcelAck.ParcelActivity
import kotlin.jvm.functions.Function0

internal class PurchaseAcknowledgementHomeFragmentOpenCartViewAction(private val fragment: PurchaseAcknowledgementHomeFragment, private val grnParcelId: String?) : Function0<Unit> {
    /**
     * The !! throws NullPointerException if the captured id is null.
     */
    override fun invoke() {
        (fragment.activity as ParcelActivity).startCartFragment(grnParcelId!!)
    }
}
