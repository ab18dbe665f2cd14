/*
 * Fetches two pending counts on request and republishes them to the view as observables. Each
 * input call starts a one-off request and pushes the result into a PublishSubject, which the
 * matching output returns. A PublishSubject emits only to current subscribers, so the view must
 * subscribe to an output before calling its input.
 */
package com.rennero.stockmanagement.stockPicking.salesBill.salesBillType

import com.rennero.stockmanagement.model.StockPickCount
import com.rennero.stockmanagement.mvvm.BaseViewModel
import com.rennero.stockmanagement.stockPicking.StockPickUtils
import com.rennero.stockmanagement.stockPicking.dataservice.StockPickDataService
import com.rennero.stockmanagement.stockPicking.salesBill.SalesBillService
import rx.Observable
import rx.subjects.PublishSubject
import javax.inject.Inject

class SalesBillTypeViewModel @Inject constructor(
    private val stockPickDataService: StockPickDataService,
    private val salesBillService: SalesBillService
) : BaseViewModel(), ISalesBillTypeViewModel.Inputs, ISalesBillTypeViewModel.Outputs {

    /**
     * Both views are this same object, narrowed to one interface each.
     */
    val inputs: ISalesBillTypeViewModel.Inputs = this
    val outputs: ISalesBillTypeViewModel.Outputs = this

    //Outputs
    private val pendingCount = PublishSubject.create<Pair<Int, Int>>()

    //Outputs
    private val pendingPickSlipCount = PublishSubject.create<StockPickCount>()

    override fun getPendingCount() {
        // The empty error handler means a failed request emits nothing, and the subject stays
        // open.
        salesBillService.getSalesBillPendingCount().subscribe({ it -> pendingCount.onNext(it) }, { _: Throwable -> })
    }

    override fun pendingCount(): Observable<Pair<Int, Int>> {
        return pendingCount
    }

    override fun getPendingPickSlips() {
        StockPickUtils.getPendingPickSlipsCount().subscribe({ it: StockPickCount -> pendingPickSlipCount.onNext(it) }, { _: Throwable -> })
    }

    override fun pendingPickSlipsCount(): Observable<StockPickCount> {
        return pendingPickSlipCount
    }
}
