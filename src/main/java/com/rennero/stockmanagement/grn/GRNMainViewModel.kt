/*
 * View model that checks a GRN for duplicate headers: each input call runs the same grnDataService
 * query for a GRN id and screen type, then pushes the result into a PublishSubject that the
 * matching output exposes. getDuplicateGRNHeaderList forwards the whole InwardHeader list, while
 * checkAnyDuplicateBarcodeGin forwards only its size. Observers must subscribe to an output before
 * calling its input, because a PublishSubject does not replay values emitted earlier.
 */
package com.rennero.stockmanagement.grn

import com.rennero.stockmanagement.MainViewModel
import com.rennero.stockmanagement.api.SchedulerServiceApi
import com.rennero.stockmanagement.grn.dataservice.GRNDataService
import com.rennero.stockmanagement.home.HomeService
import com.rennero.stockmanagement.model.InwardHeader
import com.rennero.stockmanagement.onboarding.OnboardingService
import com.rennero.stockmanagement.sync.CustomSyncService
import javax.inject.Inject
import rx.Observable
import rx.subjects.PublishSubject

class GRNMainViewModel @Inject constructor(
    homeService: HomeService,
    customSyncService: CustomSyncService,
    schedulerServiceApi: SchedulerServiceApi,
    onboardingService: OnboardingService,
    grnDataService: GRNDataService
) : MainViewModel(homeService, customSyncService, onboardingService, schedulerServiceApi),
    IGRNMainViewModel.Inputs, IGRNMainViewModel.Outputs {
    private val grnDataService: GRNDataService
    /**
     * Inputs and outputs both point at this same object, so callers reach one shared state through
     * either view.
     */
    override val inputs: IGRNMainViewModel.Inputs = this
    override val outputs: IGRNMainViewModel.Outputs = this
    /**
     * Feeds duplicateGRNHeader; each query result that arrives adds one emission, and repeated
     * calls add more.
     */
    private val duplicateGRNHeaderList = PublishSubject.create<List<InwardHeader>>()
    override fun getDuplicateGRNHeaderList(grnId: String, screenType: String) {
        grnDataService.duplicateGRNHeaderList(grnId, screenType)
                .subscribe { inwardHeader -> duplicateGRNHeaderList.onNext(inwardHeader) }
    }

    override fun duplicateGRNHeader(): Observable<List<InwardHeader>> {
        return duplicateGRNHeaderList
    }

    private val duplicateGinCount = PublishSubject.create<Int>()
    override fun pendingDuplicateBarcodeGin(): Observable<Int> {
        return duplicateGinCount
    }

    override fun checkAnyDuplicateBarcodeGin(grnId: String, screenType: String) {
        // Each call starts a new subscription; a result holding 3 headers emits 3, and an empty
        // result emits 0.
        grnDataService.duplicateGRNHeaderList(grnId, screenType)
                .subscribe { inwardHeader -> duplicateGinCount.onNext(inwardHeader.size) }
    }

    /**
     * Runs after the property initializers above it and sets the field that both query methods
     * read.
     */
    init {
        this.grnDataService = grnDataService
    }
}
