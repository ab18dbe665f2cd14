/*
 * Declares the two sides of the sales bill counting view model: the calls the screen makes into
 * it, and the stream it emits back to the screen.
 */
package com.rennero.stockmanagement.stockPicking.salesBill.salesBillCounting

import com.rennero.stockmanagement.model.PickSlipHeader
import com.rennero.stockmanagement.model.SalesBillPickSlipItem
import rx.Observable

interface ISalesBillCountingViewModel {
    interface Inputs {
        fun updatePickedQty(pickSlipItem: SalesBillPickSlipItem)

        fun changeSalesBillStatusCompleted(pickSlip: PickSlipHeader, hasDiscrepancy: Boolean)
    }

    interface Outputs {
        fun openPickSlipListFragment(): Observable<Unit>
    }
}
