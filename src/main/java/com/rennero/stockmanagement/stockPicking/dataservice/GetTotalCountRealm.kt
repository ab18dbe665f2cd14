/*
 * Counts every StockPickAllocation row whatever its status, history rows included, without loading
 * the objects.
 */
package com.rennero.stockmanagement.stockPicking.dataservice

import com.rennero.stockmanagement.model.StockPickAllocation
import io.realm.Realm

internal object GetTotalCountRealm : (Realm) -> Long {
    override fun invoke(realm: Realm): Long {
        return realm.where(StockPickAllocation::class.java)
            .count()
    }
}
