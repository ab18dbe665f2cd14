/*
 * Stores the next page timestamp and page number in Realm, kept separately for stock take
 * (SyncDetail) and GRN (GRNSyncDetail), both in one transaction.
 */
package com.rennero.stockmanagement.sync

import com.rennero.stockmanagement.model.GRNSyncDetail
import com.rennero.stockmanagement.model.SyncDetail
import io.realm.Realm

internal class UpdateSyncTimestampTransaction(private val stockTakeModuleAvailable: Boolean,
                                              private val service: CustomSyncService,
                                              private val nextPageTs: Long,
                                              private val nextPageNumber: Long,
                                              private val grnAvailable: Boolean) : (Realm) -> Unit {

    override fun invoke(realm: Realm) {
        realm.executeTransaction {
            // Writes only when the stored timestamp is behind. For example, with a stored value of
            // 100, a nextPageTs of 150 writes, while 100 or 90 leaves the row unchanged, so this
            // step never moves the timestamp backward.
            if (stockTakeModuleAvailable && service.freeFlowTimeStamp < nextPageTs) {
                realm.copyToRealmOrUpdate(SyncDetail(service.itemsKey, nextPageTs, service.getPageNumber(nextPageNumber)))
            }

            if (grnAvailable && service.grnTimeStamp < nextPageTs) {
                realm.copyToRealmOrUpdate(GRNSyncDetail(service.itemsKey, nextPageTs, service.getPageNumber(nextPageNumber)))
            }
        }
    }
}
