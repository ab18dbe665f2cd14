/*
 * Deletes stock pick headers and detail rows whose status is STATUS_SYNCED, within a single
 * transaction.
 */
package com.rennero.stockmanagement.stockPicking.dataservice

import com.rennero.stockmanagement.model.StockPick
import com.rennero.stockmanagement.model.StockPickDetails
import com.rennero.stockmanagement.util.Constants
import io.realm.Realm

private object PurgeSyncedStockPickDataLambda : Function1<Realm, Unit> {
    override operator fun invoke(innerRealm: Realm) {
        val stockPickHeader = innerRealm.where(StockPick::class.java)
                .equalTo("status", Constants.STATUS_SYNCED)
                .findAll()

        val stockPickDetails = innerRealm.where(StockPickDetails::class.java)
                .equalTo("status", Constants.STATUS_SYNCED)
                .findAll()

        // Details are deleted only when at least one synced header exists. If no header is synced,
        // synced detail rows stay in place and no transaction is opened.
        if (stockPickHeader.isNotEmpty()) {
            innerRealm.executeTransaction {
                stockPickHeader.deleteAllFromRealm()
                if (stockPickDetails.isNotEmpty()) {
                    stockPickDetails.deleteAllFromRealm()
                }
            }
        }
    }
}
