/*
 * Returns the job found by GetStockTakeJobRealm, run through Utils.realmDefaultInstance; the Unit
 * argument is ignored.
 */
package com.rennero.stockmanagement.stockPicking.dataservice

import com.rennero.stockmanagement.model.StockPickJob
import com.rennero.stockmanagement.util.Utils

internal object GetStockTakeJob : (Unit) -> StockPickJob {
    override fun invoke(ignored: Unit): StockPickJob {
        return Utils.realmDefaultInstance(GetStockTakeJobRealm)
    }
}
