/*
 * Fetches parcel headers from PurchaseAckService and republishes them through two PublishSubjects
 * that the outputs expose as observables. The duplicate query emits either its result size or the
 * list itself. The recent query feeds the same list subject as the duplicate query. A
 * PublishSubject does not replay, so the UI must subscribe to the outputs before calling the fetch
 * methods, or it misses the emission.
 */
package com.rennero.stockmanagement.parcelAck

import com.rennero.stockmanagement.MainViewModel
import com.rennero.stockmanagement.api.SchedulerServiceApi
import com.rennero.stockmanagement.home.HomeService
import com.rennero.stockmanagement.onboarding.OnboardingService
import com.rennero.stockmanagement.parcelAck.purchaseAck.PurchaseAckService
import com.rennero.stockmanagement.sync.CustomSyncService
import rx.Observable
import rx.subjects.PublishSubject
import javax.inject.Inject

class ParcelViewModel @Inject constructor(
    homeService: HomeService,
    customSyncService: CustomSyncService,
    schedulerServiceApi: SchedulerServiceApi,
    onBoardingService: OnboardingService,
    private val purchaseAckService: PurchaseAckService,
) : MainViewModel(homeService, customSyncService, onBoardingService, schedulerServiceApi), IParcelViewModel.Inputs,
    IParcelViewModel.Outputs {
    /**
     * Both views are this same object, so inputs and outputs are the view model itself.
     */
    override val outputs: IParcelViewModel.Outputs = this
    override val inputs: IParcelViewModel.Inputs = this

    private val duplicateParcelCount = PublishSubject.create<Int>()
    /**
     * The Boolean tells subscribers which query produced the list: true for duplicates, false for
     * recent headers.
     */
    private val duplicateOrRecentParcelHeaderList = PublishSubject.create<Pair<List<ParcelHeader>, Boolean>>()

    override fun getDuplicateParcelHeaderList(grnParcelId: String, count: Boolean) {
        val list = purchaseAckService.duplicateInvoiceHeaderList(grnParcelId)
        // With count set, only the size goes out, for example 3 for three duplicates, and the list
        // subject stays silent.
        list.subscribe {
            if (count) {
                duplicateParcelCount.onNext(it.size)
            } else {
                duplicateOrRecentParcelHeaderList.onNext(Pair(it, true))
            }
        }
    }

    override fun pendingDuplicateInvoiceHeader(): Observable<Int> {
        return duplicateParcelCount
    }

    override fun duplicateParcelHeader(): Observable<Pair<List<ParcelHeader>, Boolean>> {
        return duplicateOrRecentParcelHeaderList
    }

    override fun getRecentParcelHeaders() {
        val list = purchaseAckService.getRecentParcelHeaderList()
        list.subscribe {
            duplicateOrRecentParcelHeaderList.onNext(Pair(it, false))
        }
    }

}
