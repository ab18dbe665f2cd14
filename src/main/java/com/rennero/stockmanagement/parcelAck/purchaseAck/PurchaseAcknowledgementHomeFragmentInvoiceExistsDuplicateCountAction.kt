package com.rennero.stockmanagement.parcelAck.purchaseAck

import com.rennero.stockmanagement.parcelAck.ParcelActivity
import kotlin.jvm.functions.Function0

internal class PurchaseAcknowledgementHomeFragmentInvoiceExistsDuplicateCountAction(private val fragment: PurchaseAcknowledgementHomeFragment) : Function0<Unit> {
    /**
     * Same call as PurchaseAcknowledgementHomeFragmentNewParcelIdDuplicateCountAction with true; the cast fails outside a ParcelActivity host.
     */
    override fun invoke() {
        (fragment.activity as ParcelActivity).viewModel().inputs.getDuplicateParcelHeaderList(fragment.grnParcelId, true)
    }
}
