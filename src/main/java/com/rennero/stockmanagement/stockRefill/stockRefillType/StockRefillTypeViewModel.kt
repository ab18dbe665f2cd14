/*
 * Fetches every stock refill task through the injected service and gives the caller a count split
 * into picking-status tasks and all others, with the callback run on the Android main thread. The
 * view model serves as both its own inputs and its own outputs.
 */
package com.rennero.stockmanagement.stockRefill.stockRefillType

import com.rennero.stockmanagement.mvvm.BaseViewModel
import com.rennero.stockmanagement.stockRefill.StockRefillHomeService
import com.rennero.stockmanagement.util.Constants
import javax.inject.Inject
import rx.android.schedulers.AndroidSchedulers

class StockRefillTypeViewModel @Inject constructor(
    val stockRefillHomeService: StockRefillHomeService
) : BaseViewModel(),
    IStockRefillTypeViewModel.Inputs, IStockRefillTypeViewModel.Outputs{

    /**
     * Both properties refer to this same instance, so each side exposes only its interface's
     * members.
     */
    val inputs: IStockRefillTypeViewModel.Inputs = this
    val outputs: IStockRefillTypeViewModel.Outputs = this

    // Reports (tasks in a picking status, all other tasks)
    override fun getPendingTaskCount(pendingCount: (Pair<Int, Int>) -> Unit) {
        stockRefillHomeService.getStockRefillTasksList(
            Constants.STATUS_ALL_REFILL_TASK, 0
        ).observeOn(AndroidSchedulers.mainThread())
            .subscribe({ tasks ->
                tasks.filter { it.status in Constants.STATUS_ALL_STOCK_REFILL_PICKING }
                    .size.run {
                        // With 10 tasks of which 3 have a picking status, the callback receives
                        // Pair(3, 7).
                        pendingCount(Pair(this, tasks.size - this))
                    }
            }, {
                // A failed fetch reports no count.
            })
    }
}
