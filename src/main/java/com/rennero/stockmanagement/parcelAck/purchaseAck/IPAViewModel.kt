/*
 * Declares the purchase acknowledgement view model contract. Inputs are commands that return
 * nothing. Outputs are RxJava Observables on which the results arrive later. A caller subscribes
 * to an output first and then invokes the matching input, for example supplierDetails before
 * getSupplierDetails.
 */
package com.rennero.stockmanagement.parcelAck.purchaseAck

import com.rennero.stockmanagement.model.SupplierDetails
import com.rennero.stockmanagement.parcelAck.ParcelAndPurchaseAckDetails
import com.rennero.stockmanagement.parcelAck.ParcelHeader
import rx.Observable

interface IPAViewModel {

    interface Inputs {
        fun getJobPendingParcelDetails(grnParcelId: String)

        fun getParcelHeaderDetails(grnParcelId: String)

        fun saveAckDetails(parcelAndPurchaseAckDetails: ParcelAndPurchaseAckDetails)

        /**
         * isCartView decides where the result goes: openCartView when it is true, or a last-parcel
         * check reported on lastParcelDetails when it is false.
         */
        fun savePurchaseAcknowledgement(parcelHeader: ParcelHeader, isCartView: Boolean)

        fun getSupplierDetails()

        fun getLastParcelDetails(grnParcelId: String)

        fun isDataSyncPending()

        fun getGeneratedGrnParcelId(grnParcelId: String)

    }

    interface Outputs {
        fun jobPendingParcelDetails(): Observable<ParcelAndPurchaseAckDetails>

        fun parcelHeaderDetails(): Observable<ParcelHeader>

        fun openCartView(): Observable<String>

        fun supplierDetails(): Observable<List<SupplierDetails>>

        fun lastParcelDetails(): Observable<Int>

        fun getGrnParcelId(): Observable<String>

        fun updatedParcelDetail(): Observable<ParcelHeader>
    }
}
