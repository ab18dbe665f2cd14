/*
 * Declares the command and result split for a cart of acknowledged parcels. Inputs load the parcel
 * list, select an entry, send a GRN parcel and delete an entry. Outputs expose parcel headers, the
 * selected parcel, a Boolean server response and a signal that an item was removed.
 */
package com.rennero.stockmanagement.parcelAck.purchaseAck

import com.rennero.stockmanagement.parcelAck.ParcelAndPurchaseAckDetails
import com.rennero.stockmanagement.parcelAck.ParcelHeader
import rx.Observable

interface IPurchaseAcknowledgementCartViewModel {

    interface Inputs {
        fun getParcelList(grnParcelId: String)

        fun getParcelDetails(parcelDetails: ParcelAndPurchaseAckDetails)

        fun sendGrnParcel(grnParcelId: String, newGrnParcelId: String)

        fun deleteCartParcel(cartParcel: ParcelAndPurchaseAckDetails)
    }

    interface Outputs {
        fun getParcelHeaders(): Observable<ParcelHeader>

        fun selectedParcelDetails(): Observable<ParcelAndPurchaseAckDetails>

        fun getServerResponse(): Observable<Boolean>

        fun itemRemoved(): Observable<Unit>
    }

}
