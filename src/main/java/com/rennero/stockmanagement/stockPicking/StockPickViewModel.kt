/*
 * Stock-pick view model built on MainViewModel. It reads pending stock-pick jobs from the local
 * data service and pushes them into a subject. It also handles a user's accept or decline: it
 * saves the job's status locally, and on accept it sends the job to the API and requests its
 * sessions before signalling acceptance. Both outputs are PublishSubjects, so a subscriber gets
 * only events emitted after it subscribes. Observers must therefore be attached before the
 * matching input is called.
 */
package com.rennero.stockmanagement.stockPicking

import com.rennero.stockmanagement.MainViewModel
import com.rennero.stockmanagement.api.SchedulerServiceApi
import com.rennero.stockmanagement.api.StockPickApi
import com.rennero.stockmanagement.home.HomeService
import com.rennero.stockmanagement.model.StockPickJob
import com.rennero.stockmanagement.model.StockPickSalesOrderHeader
import com.rennero.stockmanagement.onboarding.OnboardingService
import com.rennero.stockmanagement.rxtras.Transformers
import com.rennero.stockmanagement.stockPicking.dataservice.StockPickDataService
import com.rennero.stockmanagement.sync.CustomSyncService
import com.rennero.stockmanagement.util.Constants
import javax.inject.Inject
import retrofit2.Call
import rx.Observable
import rx.subjects.PublishSubject

class StockPickViewModel @Inject constructor(homeService: HomeService, customSyncService: CustomSyncService,
                                             schedulerServiceApi: SchedulerServiceApi, onBoardingService: OnboardingService, private val stockPickDataService: StockPickDataService, private val stockPickApi: StockPickApi) : MainViewModel(homeService, customSyncService, onBoardingService, schedulerServiceApi), IStockPickViewModel.Inputs, IStockPickViewModel.Outputs {


    /**
     * Errors are logged and swallowed, so a failed load emits nothing to pendingStockTakeTasks.
     */
    override fun fetchPendingStockTakeTasks() {
        stockPickDataService.getStockTakeJob()
                .compose(Transformers.logAndSuppressError())
                .subscribe { pendingStockPickJob.onNext(it) }
    }

    /**
     * Inputs and outputs are the same instance, so callers reach both through this object.
     */
    override val inputs: IStockPickViewModel.Inputs = this

    override val outputs: IStockPickViewModel.Outputs = this

    private val pendingStockPickJob = PublishSubject.create<StockPickJob>()
    private val stockPickAccepted = PublishSubject.create<Unit>()

    /**
     * The local status update always runs. filter { response } stops a declined job after that
     * step, so only an accepted job reaches the API.
     */
    override fun stockPickResponse(stockPickJob: StockPickJob, response: Boolean) {
        stockPickDataService.updateStockTakeJobStatus(stockPickJob)
                .filter { response }
                .map {
                    val jobs = ArrayList<StockPickJob>()
                    // A pending job is sent as in progress. A job with any other status is sent
                    // unchanged.
                    if (stockPickJob.status == Constants.STATUS_PENDING) {
                        stockPickJob.status = Constants.STATUS_IN_PROGRESS
                    }
                    jobs.add(stockPickJob)
                    return@map jobs
                }
                .map { jobs -> stockPickApi.stockPickAcceptanceResponse(jobs).execute() }
                // A refused acceptance ends the chain as an error, so the job is not signalled as
                // accepted.
                .compose(Transformers.authErrors())
                .map { it -> stockPickApi.getStockPickSessions(stockPickJob.salesOrderNumber.toString()) }
                .map { it: Call<List<StockPickSalesOrderHeader>> ->
                    // The sessions request is executed, but its headers are not processed
                    val response = it.execute()
                    // A non-successful response throws with its error body text.
                    // logAndSuppressError swallows that error, so stockPickAccepted does not fire.
                    if (!response.isSuccessful) throw RuntimeException(response.errorBody()?.string() ?: "")
                    // A successful response with no body also throws here and has the same effect.
                    val headers: List<StockPickSalesOrderHeader> = response.body()!!
                    for (header in headers) {

                    }
                }
                // Errors are logged and suppressed as in fetchPendingStockTakeTasks; an error status
                // has already reached the screen as a smart error through CookieInterceptor.
                .compose(Transformers.logAndSuppressError())
                .subscribe { stockPickAccepted.onNext(Unit) }

    }

    /**
     * Returns the subject itself, so each job emitted by fetchPendingStockTakeTasks reaches the
     * current subscribers.
     */
    override fun pendingStockTakeTasks(): Observable<StockPickJob> {
        return pendingStockPickJob
    }


    /**
     * Emits once for each accepted job whose chain finished without error.
     */
    override fun stockPickJobAccepted(): Observable<Unit> {
        return stockPickAccepted
    }


}
