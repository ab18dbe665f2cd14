/*
 * Finds a StockPickJob whose status is Constants.STATUS_RESPONSE_PENDING and returns it through
 * realm.evict.
 */
package com.rennero.stockmanagement.stockPicking.dataservice

import com.rennero.stockmanagement.model.StockPickJob
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.evict
import io.realm.Realm

internal object GetStockTakeJobRealm : (Realm) -> StockPickJob {
    override fun invoke(realm: Realm): StockPickJob {
        val job = realm.where(StockPickJob::class.java)
            .equalTo("status", Constants.STATUS_RESPONSE_PENDING)
            .findFirst()

        // With no pending job the !! throws NullPointerException; with several, findFirst keeps
        // only one.
        return realm.evict(job!!)
    }
}
