/*
 * Keeps the in-stock screen's events in RxJava PublishSubjects. Input methods push events into
 * them, and output methods return the same subjects as Observables for the view to watch.
 * resetProduct and loadUpcomingSession call HomeService and forward what it emits into the reset
 * and session subjects. locationSubject and cameraToggleClick hand callers the subject itself, so
 * callers can emit into it. A PublishSubject only delivers events sent after subscription, so the
 * view must subscribe to the outputs before it triggers the inputs.
 */
package com.rennero.stockmanagement.instockmain

import com.rennero.stockmanagement.MainViewModel
import com.rennero.stockmanagement.api.SchedulerServiceApi
import com.rennero.stockmanagement.home.HomeService
import com.rennero.stockmanagement.model.Product
import com.rennero.stockmanagement.model.Session
import com.rennero.stockmanagement.onboarding.OnboardingService
import com.rennero.stockmanagement.rxtras.Transformers
import com.rennero.stockmanagement.sync.CustomSyncService
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.Utils
import javax.inject.Inject
import rx.Observable
import rx.subjects.PublishSubject

class InstockMainViewModel @Inject constructor(
    private val homeService: HomeService,
    private val customSyncService: CustomSyncService,
    onboardingService: OnboardingService,
    private val schedulerServiceApi: SchedulerServiceApi
) :
    MainViewModel(homeService, customSyncService, onboardingService, schedulerServiceApi),
    IInstockMainViewModel.Inputs,
    IInstockMainViewModel.Outputs {
    private val locationSubject: PublishSubject<String> = PublishSubject.create()
    private val scanModeToggleVisibilitySubject: PublishSubject<Boolean?> = PublishSubject.create()
    private val productResetSubject: PublishSubject<Unit> = PublishSubject.create()
    private val upcomingSessionIdSubject: PublishSubject<Long> = PublishSubject.create()
    private val cameraToggleSubject: PublishSubject<Unit> = PublishSubject.create()


    /**
     * Both outputs and inputs point at this same object, so callers can be limited to one
     * interface's view of it.
     */
    override val outputs: IInstockMainViewModel.Outputs = this

    override val inputs: IInstockMainViewModel.Inputs = this

    override fun resetProduct(product: Product) {
        this.homeService.resetProduct(product)
            .compose(Transformers.logAndSuppressError())
            .subscribe { _ -> productResetSubject.onNext(Unit) }
    }

    override fun loadUpcomingSession() {
        homeService.getUpcomingSession().subscribe { session: Session ->
            if (session.id > 0) {
                upcomingSessionIdSubject.onNext(session.id)
            }
        }


    }


    /**
     * Returns the subject itself so callers can push locations with onNext; locationStream returns
     * the same subject typed only for reading.
     */
    override fun locationSubject(): PublishSubject<String> {
        return locationSubject
    }

    override fun locationStream(): Observable<String> {
        return locationSubject
    }


    override fun productResetDone(): Observable<Unit> {
        return productResetSubject
    }

    override fun upcomingSession(): Observable<Long> {
        return upcomingSessionIdSubject
    }


    override fun cameraToggleClick(): PublishSubject<Unit> {
        // The message is logged on every call to this getter, not per emitted click; callers emit
        // clicks into the returned subject, and cameraToggleClickedStream exposes them.
        Utils.logMessage("Clicked", "Clicked", Constants.DEBUG_MODE)
        return cameraToggleSubject
    }

    override fun cameraToggleClickedStream(): Observable<Unit> {
        return cameraToggleSubject
    }


}
