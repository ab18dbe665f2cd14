/*
 * Hands the given allocation item to UpdateItemStatusRealm through Utils.realmDefaultInstance,
 * which marks it and its details completed.
 */
package com.rennero.stockmanagement.stockPicking.dataservice

import com.rennero.stockmanagement.model.StockPickAllocationItems
import com.rennero.stockmanagement.util.Utils

internal object UpdateItemStatusLambda : Function1<StockPickAllocationItems, Unit> {
    override operator fun invoke(items: StockPickAllocationItems) {
        Utils.realmDefaultInstance(UpdateItemStatusRealm(items))
    }
}
