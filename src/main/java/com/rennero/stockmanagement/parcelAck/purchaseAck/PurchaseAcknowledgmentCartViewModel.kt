/*
 * Runs purchase acknowledgement cart operations through PurchaseAckService and returns their
 * results as streams. Each input method calls the service and pushes the result into a
 * PublishSubject, which the matching output method returns. A PublishSubject does not replay, so a
 * caller must subscribe to an output before calling its input to get the result. Sending a parcel
 * chains two service calls.
 */
package com.rennero.stockmanagement.parcelAck.purchaseAck

import com.rennero.stockmanagement.mvvm.BaseViewModel
import com.rennero.stockmanagement.parcelAck.ParcelAndPurchaseAckDetails
import com.rennero.stockmanagement.parcelAck.ParcelHeader
import javax.inject.Inject
import rx.Observable
import rx.subjects.PublishSubject

open class PurchaseAcknowledgmentCartViewModel @Inject constructor(private val purchaseAckService: PurchaseAckService
) : BaseViewModel(), IPurchaseAcknowledgementCartViewModel.Inputs, IPurchaseAcknowledgementCartViewModel.Outputs {

    /**
     * Both properties refer to this object, seen through its input and output interfaces.
     */
    val inputs: IPurchaseAcknowledgementCartViewModel.Inputs = this
    val outputs: IPurchaseAcknowledgementCartViewModel.Outputs = this
    /**
     * Each subject links one input with one output: header details, the selected parcel detail,
     * the send result and a deletion signal.
     */
    private val parcelHeaderDetails: PublishSubject<ParcelHeader> = PublishSubject.create()
    private val parcelDetails: PublishSubject<ParcelAndPurchaseAckDetails> = PublishSubject.create()
    private val serverResponse: PublishSubject<Boolean> = PublishSubject.create()
    private val itemDeleted: PublishSubject<Unit> = PublishSubject.create()

    override fun getParcelList(grnParcelId: String) {
        purchaseAckService.getParcelHeaderDetails(grnParcelId).subscribe{ parcelHeaderDetails.onNext(it)}
    }

    override fun getParcelHeaders(): Observable<ParcelHeader>   = parcelHeaderDetails

    override fun sendGrnParcel(grnParcelId: String, newGrnParcelId: String) {
        // sequenceUpdate runs only after normalSendParcel emits, and receives the new id, the old
        // id and that response; its result goes to the server-response stream.
        purchaseAckService.normalSendParcel(grnParcelId).flatMap { response ->
            purchaseAckService.sequenceUpdate(newGrnParcelId, grnParcelId, response)
        }.subscribe { serverResponse.onNext(it) }
    }

    override fun getParcelDetails(parcelDetails: ParcelAndPurchaseAckDetails) {
        // "this." is needed because the parameter has the same name as the subject field.
        purchaseAckService.getParcelDetails(parcelDetails).subscribe { this.parcelDetails.onNext(it) }
    }

    override fun selectedParcelDetails(): Observable<ParcelAndPurchaseAckDetails> = parcelDetails

    override fun getServerResponse(): Observable<Boolean> = this.serverResponse

    override fun deleteCartParcel(cartParcel: ParcelAndPurchaseAckDetails) {
        purchaseAckService.deleteCartParcel(cartParcel).subscribe { itemDeleted.onNext(it) }
    }

    override fun itemRemoved(): Observable<Unit> = itemDeleted

}
