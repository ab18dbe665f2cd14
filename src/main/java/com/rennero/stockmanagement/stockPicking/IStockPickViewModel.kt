package com.rennero.stockmanagement.stockPicking

import com.rennero.stockmanagement.IMainViewModel
import com.rennero.stockmanagement.model.StockPickJob
import rx.Observable

interface IStockPickViewModel {

    /**
     * inputs for data from activity to viewModel
     */
    interface Inputs : IMainViewModel.Inputs {
        fun fetchPendingStockTakeTasks()
        fun stockPickResponse(stockPickJob: StockPickJob, response: Boolean)
    }

    /**
     * outputs for data from viewModel to activity
     */
    interface Outputs : IMainViewModel.Outputs {
        /**
         * Emits pending jobs one StockPickJob at a time, not as a list.
         */
        fun pendingStockTakeTasks(): Observable<StockPickJob>
        /**
         * Emits Unit as a bare signal, carrying no data.
         */
        fun stockPickJobAccepted(): Observable<Unit>
    }
}
