package com.rennero.stockmanagement.parcelAck.purchaseAck

import com.rennero.stockmanagement.parcelAck.ParcelActivity

internal class PurchaseAcknowledgementHomeFragmentDuplicateListAction(private val fragment: PurchaseAcknowledgementHomeFragment) : Function0<Unit> {
    /**
     * Passes false where PurchaseAcknowledgementHomeFragmentNewParcelIdDuplicateCountAction and PurchaseAcknowledgementHomeFragmentInvoiceExistsDuplicateCountAction pass true; the cast fails outside ParcelActivity.
     */
    override fun invoke() {
        (fragment.activity as ParcelActivity).viewModel().inputs.getDuplicateParcelHeaderList(fragment.grnParcelId, false)
    }
}
