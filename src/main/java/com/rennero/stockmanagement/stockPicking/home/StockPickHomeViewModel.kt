/*
 * Turns stock-pick screen actions into events on two PublishSubjects that the view observes.
 * Selecting a product wraps its details in a Bundle and emits it on the main thread through
 * startStockPickCounting. Finishing runs the data service's send on an io thread, then signals
 * stockPickCompleteStream. PublishSubjects replay nothing, so the view must subscribe through
 * outputs before it triggers the matching input.
 */
package com.rennero.stockmanagement.stockPicking.home

import android.os.Bundle
import com.rennero.stockmanagement.counting.CountingService
import com.rennero.stockmanagement.freeflow.FreeFlowService
import com.rennero.stockmanagement.home.HomeService
import com.rennero.stockmanagement.model.Location
import com.rennero.stockmanagement.model.StockPickDetails
import com.rennero.stockmanagement.mvvm.BaseViewModel
import com.rennero.stockmanagement.stockPicking.dataservice.StockPickDataService
import com.rennero.stockmanagement.util.Constants
import javax.inject.Inject
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import rx.subjects.PublishSubject

class StockPickHomeViewModel @Inject
constructor(private val homeService: HomeService,
            private val freeFlowService: FreeFlowService,
            private val stockPickDataService: StockPickDataService,
            private val countingService: CountingService):
        BaseViewModel(),IStockPickHomeViewModel.Inputs, IStockPickHomeViewModel.Outputs
{

    @Inject
    lateinit var service: StockPickDataService

    // inputs and outputs both return this, only narrowed to the interface the caller needs.
    val inputs: IStockPickHomeViewModel.Inputs
        get() = this

    val outputs: IStockPickHomeViewModel.Outputs
        get() = this

    private val manualAuditSessionsSubject = PublishSubject.create<Pair<Boolean, Location>>()
    // Read by the view through startStockPickCountingFragment; each emitted Bundle holds one
    // StockPickDetails under Constants.ITEM_STOCK_PICK.
    internal val startStockPickCounting = PublishSubject.create<Bundle>()

    // Emits Unit once sendCompletedStockPickData returns; nextStockPickHomeFragment exposes it
    // typed as a plain Observable.
    val stockPickCompleteStream = PublishSubject.create<Unit>()

    override fun  startStockPickForProduct(stockPickDetails: StockPickDetails)
    {
          // observeOn hands delivery to the main thread, so subscribers always get the bundle
          // there, after the current main-thread work, even if this is called from a background
          // thread.
          Observable.just(stockPickDetails)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    var bundle = Bundle()
                    bundle.putParcelable(Constants.ITEM_STOCK_PICK, stockPickDetails)
                    startStockPickCounting.onNext(bundle)
                })

    }

    override fun sendCompletedStockPick() {
        // The send runs inside map on an io thread, so the completion event also reaches
        // subscribers on that io thread unless they observe on another scheduler.
        Observable.just(Unit)
                .observeOn(Schedulers.io())
                .map({ stockPickDataService.sendCompletedStockPickData() })
                .subscribe({ stockPickCompleteStream.onNext(Unit)})
    }

    override fun startStockPickCountingFragment(): PublishSubject<Bundle> {
        return startStockPickCounting
    }

    override fun nextStockPickHomeFragment(): Observable<Unit> {
        return stockPickCompleteStream
    }

}
