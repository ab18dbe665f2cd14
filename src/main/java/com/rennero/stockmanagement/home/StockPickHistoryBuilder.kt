/*
 * Runs StockPickHistoryWriter on the given allocation details and emits the keys it collected as a
 * single-item Observable; the write happens during invoke, before anyone subscribes.
 */
package com.rennero.stockmanagement.home

import com.rennero.stockmanagement.model.StockPickAllocationDetails
import com.rennero.stockmanagement.util.Utils
import rx.Observable

internal object StockPickHistoryBuilder : (List<StockPickAllocationDetails>) -> Observable<out MutableSet<String>?> {
    override fun invoke(stockPickAllocationData: List<StockPickAllocationDetails>): Observable<out MutableSet<String>?> {
        val spItemId = mutableSetOf<String>()
        Utils.realmDefaultInstance(StockPickHistoryWriter(stockPickAllocationData, spItemId))
        return Observable.just(spItemId)
    }
}
