/*
 * Looks up a conversion type and net selling rate for a scanned code and posts SP verify print
 * data through SPDetailPrintService. Each service result is pushed onto a PublishSubject, and that
 * subject is exposed as an Observable output, so the screen reacts to outputs rather than to
 * return values.
 */
package com.rennero.stockmanagement.spVerify.detailprint

import com.rennero.stockmanagement.model.SPVerifyPrintData
import com.rennero.stockmanagement.mvvm.BaseViewModel
import javax.inject.Inject
import rx.Observable
import rx.subjects.PublishSubject

class SPDetailPrintViewModel @Inject constructor(private val spDetailPrintService: SPDetailPrintService)
    : BaseViewModel(), ISPDetailPrintViewModel.Inputs, ISPDetailPrintViewModel.Outputs {

    val inputs: ISPDetailPrintViewModel.Inputs = this
    val outputs: ISPDetailPrintViewModel.Outputs = this

    /**
     * A PublishSubject replays nothing, so a subscriber to conversionTypeAndNetSP must attach
     * before the lookup is triggered or it misses the result.
     */
    private val conversionTypeAndNetSPSubject = PublishSubject.create<Pair<String, Double>>()
    private val spVerifyPrintDataPostResultSubject = PublishSubject.create<Unit>()

    override fun getConversionTypeAndNetSellingRate(scannedEancode: String, itemCode: Long) {
        // Each pair the service emits is forwarded as it arrives, so one lookup can produce
        // several output values if the service emits more than once.
        spDetailPrintService.getConversionTypeAndNetSellingRate(scannedEancode, itemCode).subscribe {
            conversionTypeAndNetSPSubject.onNext(it)
        }
    }

    override val conversionTypeAndNetSP: Observable<Pair<String, Double>> get() = conversionTypeAndNetSPSubject

    override fun postSPVerifyPrintData(spVerifyPrintData: SPVerifyPrintData) {
        // sendSPVerifyPrintData is called inside map, once for each value the update emits and
        // only after it. The value map produces is ignored, so subscribers to spVerifyPostResult
        // get only Unit, with no detail of the outcome.
        spDetailPrintService.updateSPVerifyPrintData(spVerifyPrintData).map {
            spDetailPrintService.sendSPVerifyPrintData()
        }.subscribe { spVerifyPrintDataPostResultSubject.onNext(Unit) }
    }

    override fun spVerifyPostResult(): Observable<Unit> = spVerifyPrintDataPostResultSubject
}
