/*
 * Declares the two sides of the allocation counting view model: inputs that trigger item status,
 * outlet-total and quantity updates, and an output stream of updated items.
 */
package com.rennero.stockmanagement.stockPicking.stockPickAllocationCounting

import com.rennero.stockmanagement.model.StockPickAllocationDetails
import com.rennero.stockmanagement.model.StockPickAllocationItems
import rx.Observable

interface IStockPickAllocationCountingViewModel {

    interface Inputs {
        fun updateStatus(item: StockPickAllocationItems)

        fun updateAllOutletsTotal(item: StockPickAllocationItems, updateStatus: Int)

        fun setQuantity(outletDetails: StockPickAllocationDetails, quantity: String)
    }

    interface Outputs {
        fun productComplete(): Observable<StockPickAllocationItems>
    }
}
