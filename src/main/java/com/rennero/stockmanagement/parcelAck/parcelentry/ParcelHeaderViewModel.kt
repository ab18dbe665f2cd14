/*
 * Connects the parcel header screen to the parcel and purchase-acknowledgement services. Each
 * fetch input starts a one-time service call and pushes the result into a PublishSubject, which
 * the matching output method returns. The add-receiver and update calls only log their outcome. A
 * PublishSubject replays nothing, so a view must subscribe to an output before calling its fetch,
 * or the result is lost.
 */
package com.rennero.stockmanagement.parcelAck.parcelentry

import com.rennero.stockmanagement.model.Company
import com.rennero.stockmanagement.model.Division
import com.rennero.stockmanagement.mvvm.BaseViewModel
import com.rennero.stockmanagement.parcelAck.ParcelHeader
import com.rennero.stockmanagement.parcelAck.ParcelHomeService
import com.rennero.stockmanagement.parcelAck.Receiver
import com.rennero.stockmanagement.parcelAck.Transporter
import com.rennero.stockmanagement.parcelAck.purchaseAck.PurchaseAckService
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.Utils
import javax.inject.Inject
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import rx.subjects.PublishSubject

class ParcelHeaderViewModel @Inject constructor(private val parcelHomeService: ParcelHomeService, private val purchaseAckService: PurchaseAckService) : BaseViewModel(), IParcelHeaderViewModel.Inputs, IParcelHeaderViewModel.Outputs {

    /**
     * The same instance is exposed through both interfaces, so callers can keep input calls and
     * output streams apart.
     */
    val inputs: IParcelHeaderViewModel.Inputs = this
    val outputs: IParcelHeaderViewModel.Outputs = this

    /**
     * Errors never reach these subjects because each fetch logs failures in its own handler. On
     * failure, subscribers simply receive nothing.
     */
    private val transporterListSubject = PublishSubject.create<List<Transporter>>()
    private val parcelHeader = PublishSubject.create<ParcelHeader>()
    private val allReceiverSubject = PublishSubject.create<List<Receiver>>()
    private val locationDetailList = PublishSubject.create<Pair<List<Company>, List<Division>>>()

    override fun getTransporterDetails() {
        parcelHomeService.fetchTransporterList()
                .subscribe({ transporterListSubject.onNext(it) }, { t -> Utils.logErrorThrowable("Transporter", "Error occurred while fetching transporters", t) })
    }

    override fun transporterDetails(): Observable<List<Transporter>> {
        return transporterListSubject
    }

    override fun getReceiver() {
        // Only this fetch sets schedulers: the service call runs on the IO scheduler and results
        // arrive on the Android main thread. The empty error handler after doOnError stops RxJava
        // from raising OnErrorNotImplementedException once the error is logged.
        purchaseAckService.getReceiver()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .doOnError { t -> Utils.logErrorThrowable("Receiver", "Error occurred during item sync", t) }
                .subscribe({ receiver ->
                    allReceiverSubject.onNext(receiver)
                }, { })
    }

    override fun allReceiver(): PublishSubject<List<Receiver>> {
        return allReceiverSubject
    }

    /**
     * Only logs the outcome. allReceiver emits nothing new until getReceiver runs again.
     */
    override fun addNewReceiver(receiver: String) {
        purchaseAckService.addNewReceiver(receiver)
                .subscribe({ Utils.logMessage("RECEIVER", "New receiver added successfully", Constants.DEBUG_MODE) }, { t -> Utils.logErrorThrowable("RECEIVER", "Error occurred while adding receiver", t) })
    }

    /**
     * Companies and divisions arrive together as one pair per emission.
     */
    override fun getLocationDetails() {
        parcelHomeService.getLocationDetails().subscribe({ locationDetailList.onNext(it) }, { t -> Utils.logErrorThrowable("Location", "Error occurred while loading location details", t) })
    }

    override fun locationDetailsList(): Observable<Pair<List<Company>, List<Division>>> {
        return locationDetailList
    }

    /**
     * Fire-and-forget: the subscription only logs the outcome.
     */
    override fun updateParcelDetails(parcelHeader: ParcelHeader) {
        parcelHomeService.updateParcelAdditionalDetails(parcelHeader)
                .subscribe({ Utils.logMessage(Constants.PARCEL_HEADER, "Header details are updated", Constants.DEBUG_MODE) }, { t -> Utils.logErrorThrowable(Constants.PARCEL_HEADER, "Error occurred while updating header details", t) })
    }
}
