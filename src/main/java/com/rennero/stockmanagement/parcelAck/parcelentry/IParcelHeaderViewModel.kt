/*
 * Defines the contract for a parcel header view model: callers trigger lookups and updates through
 * Inputs, and results come back as RxJava streams through Outputs.
 */
package com.rennero.stockmanagement.parcelAck.parcelentry

import com.rennero.stockmanagement.model.Company
import com.rennero.stockmanagement.model.Division
import com.rennero.stockmanagement.parcelAck.ParcelHeader
import com.rennero.stockmanagement.parcelAck.Receiver
import com.rennero.stockmanagement.parcelAck.Transporter
import rx.Observable
import rx.subjects.PublishSubject

interface IParcelHeaderViewModel {
    interface Inputs {
        fun getLocationDetails()
        fun getTransporterDetails()
        fun updateParcelDetails(parcelHeader: ParcelHeader)
        fun addNewReceiver(receiver: String)
        fun getReceiver()
    }

    interface Outputs {
        fun locationDetailsList(): Observable<Pair<List<Company>, List<Division>>>

        fun transporterDetails(): Observable<List<Transporter>>

        /**
         * Being a PublishSubject, this only delivers receiver lists emitted after the caller
         * subscribes.
         */
        fun allReceiver(): PublishSubject<List<Receiver>>
    }
}
