/*
 * Splits the GRN view model contract into Inputs, which start duplicate-header queries by GRN id
 * and screen type, and Outputs, the Observable streams those queries feed.
 */
package com.rennero.stockmanagement.grn

import com.rennero.stockmanagement.IMainViewModel
import com.rennero.stockmanagement.model.InwardHeader
import rx.Observable

interface IGRNMainViewModel {
    interface Inputs : IMainViewModel.Inputs {
        fun getDuplicateGRNHeaderList(grnId: String, screenType: String)
        fun checkAnyDuplicateBarcodeGin(grnId: String, screenType: String)
    }

    interface Outputs : IMainViewModel.Outputs {
        fun duplicateGRNHeader(): Observable<List<InwardHeader>>
        fun pendingDuplicateBarcodeGin(): Observable<Int>
    }
}
