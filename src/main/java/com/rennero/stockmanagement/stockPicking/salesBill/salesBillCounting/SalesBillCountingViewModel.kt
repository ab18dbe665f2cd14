/*
 * Passes counting actions from the screen to SalesBillService and reports back through one Unit
 * stream. Quantity updates are saved and only logged. Completing a pick slip first changes its
 * status, then sends the completed slip, then emits on the stream so the screen can open the pick
 * slip list. One object serves as both inputs and outputs.
 */
package com.rennero.stockmanagement.stockPicking.salesBill.salesBillCounting

import com.rennero.stockmanagement.model.PickSlipHeader
import com.rennero.stockmanagement.model.SalesBillPickSlipItem
import com.rennero.stockmanagement.mvvm.BaseViewModel
import com.rennero.stockmanagement.stockPicking.salesBill.SalesBillService
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.Utils
import javax.inject.Inject
import rx.Observable
import rx.subjects.PublishSubject

class SalesBillCountingViewModel
@Inject constructor(val salesBillService: SalesBillService) : BaseViewModel(),
    ISalesBillCountingViewModel.Inputs, ISalesBillCountingViewModel.Outputs {

    val inputs: ISalesBillCountingViewModel.Inputs = this

    val outputs: ISalesBillCountingViewModel.Outputs = this

    private val openPickSlipListFragment = PublishSubject.create<Unit>()

    override fun changeSalesBillStatusCompleted(
        salesbillPickSlip: PickSlipHeader,
        hasDiscrepancy: Boolean
    ) {
        // Both follow-up steps run inside the subscriber, so they wait until the status change
        // emits.
        salesBillService.changeStatusCompleted(salesbillPickSlip, hasDiscrepancy)
            .subscribe {
                salesBillService.sendCompleteSalesBillPickSlip()
                openPickSlipListFragment.onNext(Unit)
            }
    }

    override fun updatePickedQty(pickSlipItem: SalesBillPickSlipItem) {
        salesBillService.updateQuantity(pickSlipItem).subscribe {
            Utils.logMessage(
                Constants.SALES_BILL_ITEM, Constants.SALES_BILL_ITEM_UPDATED,
                Constants.DEBUG_MODE
            )
        }
    }

    // As with any PublishSubject, subscribers only receive signals sent after they subscribe.
    override fun openPickSlipListFragment(): Observable<Unit> {
        return openPickSlipListFragment
    }

}
