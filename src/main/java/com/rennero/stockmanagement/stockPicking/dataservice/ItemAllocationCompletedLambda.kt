/*
 * Passes an ItemAllocationCompletedRealmTransaction for the given item to
 * Utils.realmDefaultInstance, so its detail rows are marked synced.
 */
package com.rennero.stockmanagement.stockPicking.dataservice

import com.rennero.stockmanagement.model.StockPickAllocationItems
import com.rennero.stockmanagement.util.Utils

internal class ItemAllocationCompletedLambda(val item: StockPickAllocationItems) : Function1<Unit, Unit> {
    override operator fun invoke(p0: Unit) {
        Utils.realmDefaultInstance(ItemAllocationCompletedRealmTransaction(item))
    }
}
