/*
 * Starts service calls for completing an order or pick slip and for loading categories, then
 * passes their results on as events. The completion inputs push into PublishSubjects, and the
 * outputs return those subjects. A PublishSubject does not replay, so the screen must subscribe to
 * the outputs before it calls the inputs.
 */
package com.rennero.stockmanagement.stockPicking.statusTabType

import android.os.Bundle

import com.rennero.stockmanagement.model.ManualPickSlipHeader
import com.rennero.stockmanagement.model.MatrixBatchParamData
import com.rennero.stockmanagement.model.SalesOrderHeader
import com.rennero.stockmanagement.mvvm.BaseViewModel
import com.rennero.stockmanagement.stockPicking.manualpickslip.ManualPickSlipService
import com.rennero.stockmanagement.stockPicking.salesOrder.SalesOrderService

import javax.inject.Inject

import rx.Observable
import rx.subjects.PublishSubject

class SalesOrderCountingHomeViewModel @Inject constructor(
    val salesOrderService: SalesOrderService,
    val manualPickSlipService: ManualPickSlipService,
) : BaseViewModel(), ISalesOrderCountingHomeViewModel.Inputs,
    ISalesOrderCountingHomeViewModel.Outputs {
    val inputs: ISalesOrderCountingHomeViewModel.Inputs = this
    val outputs: ISalesOrderCountingHomeViewModel.Outputs = this

    private val fireBaseBundle = PublishSubject.create<Bundle>()
    /**
     * This subject backs openPickSlipOpenFragment.
     */
    private val openHomeFragment = PublishSubject.create<Unit>()

    /**
     * For each emitted bundle, observers get the bundle first, and sendCompleteSalesOrder runs
     * after that.
     */
    override fun changeSalesOrderStatusCompleted(salesOrder: SalesOrderHeader) {
        salesOrderService.run {
            changeStatusCompleted(salesOrder).subscribe {
                fireBaseBundle.onNext(it)
                sendCompleteSalesOrder()
            }
        }
    }

    override fun getFireBaseBundle(): Observable<Bundle> {
        return fireBaseBundle
    }

    /**
     * Here the order is reversed: sendCompletedManualPickSlip runs before the open signal is
     * emitted.
     */
    override fun changeManualPickSlipStatusCompleted(pickSlipHeader: ManualPickSlipHeader) {
        manualPickSlipService.run {
            updateManualPickSlipStatusCompleted(pickSlipHeader).subscribe {
                sendCompletedManualPickSlip()
                openHomeFragment.onNext(Unit)
            }
        }
    }

    override fun openPickSlipOpenFragment(): Observable<Unit> {
        return openHomeFragment
    }

    /**
     * Nothing is returned. The callback runs once for each list the service emits, on the thread
     * where it emits, because no scheduler is set here.
     */
    override fun getCategoryDetails(
        subCategoryIdList: MutableList<Long>,
        categoryDetails: (List<MatrixBatchParamData>) -> Unit,
    ) {
        salesOrderService.getMatrixBatchParamData(subCategoryIdList).subscribe {
            categoryDetails(it)
        }
    }
}
