/*
 * Declares what a stock-pick view model offers its screen. Inputs are commands that load, count,
 * sync or delete pick data, and Outputs expose the results as RxJava Observables that the screen
 * subscribes to.
 */
package com.rennero.stockmanagement.stockPicking.StockPickType

import com.rennero.stockmanagement.model.StockPickAllocation
import com.rennero.stockmanagement.model.StockPickCount
import rx.Observable

interface IStockPickViewModel {
    interface Inputs {

        fun getStockAllocation(allocationId: String,startAllocationHomeFragment: () -> Unit)

        fun getPendingPickSlips()

        fun stockPickHistoryCount(onlyToday:Boolean)

        fun isDataSyncPending()

        fun pickListCount(onlyToday: Boolean)

        /**
         * Commands that take a () -> Unit get a callback from the caller, so those results do not
         * pass through Outputs.
         */
        fun deleteHistory(updateHistoryList: () -> Unit)

        fun getStockPickHistory(updateHistoryList: () -> Unit)

        fun syncStockAllocationSession()
    }

    interface Outputs {

        fun pendingPickSlipsCount(): Observable<StockPickCount>

        fun getPickListCount(): Observable<List<StockPickAllocation>>

        fun getAllocationIdHistory(): Observable<List<StockPickAllocation>>
    }
}
