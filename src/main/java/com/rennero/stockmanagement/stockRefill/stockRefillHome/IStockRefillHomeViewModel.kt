/*
 * Declares the stock refill home view model's contract. Inputs request locations, task lists, a
 * location change or a sync check. Outputs are observables that emit task lists, the selected
 * location id and a task card bundle.
 */
package com.rennero.stockmanagement.stockRefill.stockRefillHome

import android.os.Bundle
import com.rennero.stockmanagement.model.Location
import com.rennero.stockmanagement.stockRefill.StockRefillTasks
import rx.Observable

interface IStockRefillHomeViewModel {
    interface Inputs {
        fun getLocation(status: String, location: (List<Location>) -> Unit)
        fun getStockRefillTasksList(stockRefillStatus: String, locationId: Long)
        fun updateSelectedLocation(selectedLocationId: Long, status: String)
        fun isDataSyncPending()
    }

    interface Outputs {
        fun refillTaskList() : Observable<List<StockRefillTasks>>
        fun getSelectedLocation() : Observable<Long>
        fun taskCardResponse(): Observable<Bundle>
    }
}
