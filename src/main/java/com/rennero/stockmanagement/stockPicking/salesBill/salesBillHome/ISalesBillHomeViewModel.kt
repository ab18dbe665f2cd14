/*
 * Splits the sales bill home view model into inputs the fragment calls (load slips for a status,
 * select a slip, check pending sync) and outputs it observes (slip list, counting-screen bundle).
 */
package com.rennero.stockmanagement.stockPicking.salesBill.salesBillHome

import android.os.Bundle

import com.rennero.stockmanagement.model.PickSlipHeader

import rx.Observable

interface ISalesBillHomeViewModel {
    interface Inputs {
        fun geSalesBillPickSlipList(salesBillStatus: String)

        fun selectedSalesBillPickSlip(pickSlip: PickSlipHeader)

        fun isDataSyncPending()
    }

    interface Outputs {
        fun salesBillPickSlipList(): Observable<List<PickSlipHeader>>

        fun startCountingFragment(): Observable<Bundle>
    }
}
