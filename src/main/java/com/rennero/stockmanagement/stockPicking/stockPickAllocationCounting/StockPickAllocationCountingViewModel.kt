/*
 * Forwards allocation counting actions to the data service and republishes the items that come
 * back. setQuantity and updateAllOutletsTotal both push their service results into one shared
 * subject, which productComplete exposes to observers. updateStatus chains two service steps, then
 * sends the completed data and starts a sync.
 */
package com.rennero.stockmanagement.stockPicking.stockPickAllocationCounting

import android.os.Bundle
import com.rennero.stockmanagement.StockManagementApplication
import com.rennero.stockmanagement.home.HomeService
import com.rennero.stockmanagement.model.StockPickAllocationDetails
import com.rennero.stockmanagement.model.StockPickAllocationItems
import com.rennero.stockmanagement.mvvm.BaseViewModel
import com.rennero.stockmanagement.stockPicking.dataservice.StockPickDataService
import com.rennero.stockmanagement.util.registerSubscription
import javax.inject.Inject
import rx.Observable
import rx.schedulers.Schedulers
import rx.subjects.PublishSubject

class StockPickAllocationCountingViewModel @Inject constructor(private val homeService: HomeService,
    private val stockPickDataService: StockPickDataService) : BaseViewModel(), IStockPickAllocationCountingViewModel.Inputs, IStockPickAllocationCountingViewModel.Outputs {

    val inputs: IStockPickAllocationCountingViewModel.Inputs = this
    val outputs: IStockPickAllocationCountingViewModel.Outputs = this

    /**
     * Shared sink for items from setQuantity and updateAllOutletsTotal. As a PublishSubject, it
     * gives an observer only the items emitted after it subscribes.
     */
    private val totalPicked = PublishSubject.create<StockPickAllocationItems>()
    private val statusUpdated = PublishSubject.create<Bundle>()

    override fun setQuantity(outletDetails: StockPickAllocationDetails, quantity: String) {
        val subscription = stockPickDataService
            .updateOutletQuantity(outletDetails, quantity)
            .observeOn(Schedulers.computation())
            .flatMap { stockPickDataService.updateTotalPicked(it) }
            .subscribe {
                totalPicked.onNext(it)
        }
        subscription.registerSubscription(this)
    }


    override fun productComplete(): Observable<StockPickAllocationItems> {
        // Buffers items when the observer requests them more slowly than they arrive, so it does
        // not fail with a missing-backpressure error.
        return totalPicked.onBackpressureBuffer()
    }

    override fun updateStatus(item: StockPickAllocationItems) {
        stockPickDataService.udpateItemStatus(item)
            .flatMap {
                stockPickDataService.itemAllocationCompleted(item)
            }.subscribe {
                // Once both steps have emitted, the confirmed item is sent here (the screens that
                // answer the sync trigger are gone by now), then the sync starts.
                stockPickDataService.sendCompletedStockPickAllocationData()
                StockManagementApplication.performSync()
            }
    }

    override fun updateAllOutletsTotal(item: StockPickAllocationItems, updateStatus: Int) {
        // Unlike setQuantity, this emits the service result directly, with no follow-up total
        // recalculation.
        stockPickDataService
            .updateAllOutletsTotal(item, updateStatus)
            .observeOn(Schedulers.computation())
            .subscribe {
                totalPicked.onNext(it)
            }
    }

}
