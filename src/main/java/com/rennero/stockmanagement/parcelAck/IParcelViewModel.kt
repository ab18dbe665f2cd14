/*
 * Defines the parcel screen's view model contract. Inputs request recent and duplicate parcel
 * headers, and Outputs expose them as observable streams. Both extend the main view model's Inputs
 * and Outputs.
 */
package com.rennero.stockmanagement.parcelAck

import com.rennero.stockmanagement.IMainViewModel
import rx.Observable

interface IParcelViewModel {
    interface Inputs : IMainViewModel.Inputs {
        fun getRecentParcelHeaders()

        //boolean for to load only the count of the item
        fun getDuplicateParcelHeaderList(grnParcelId: String, count: Boolean)

    }

    interface Outputs : IMainViewModel.Outputs {
        fun pendingDuplicateInvoiceHeader(): Observable<Int>

        /**
         * Each emission pairs a ParcelHeader list with a Boolean flag.
         */
        fun duplicateParcelHeader(): Observable<Pair<List<ParcelHeader>, Boolean>>
    }

}
