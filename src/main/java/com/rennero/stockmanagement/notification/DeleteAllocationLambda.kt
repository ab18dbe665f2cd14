/*
 * Realm callback that deletes one reassigned stock allocation by id, then records in AppState that
 * the stock-pick notification is an allocation revoke.
 */
package com.rennero.stockmanagement.notification

import com.rennero.stockmanagement.AppState
import com.rennero.stockmanagement.util.Constants
import io.realm.Realm

internal class DeleteAllocationLambda(private val service: MessagingService, private val allocationId: String) : Function1<Realm, Unit> {
    override fun invoke(realm: Realm) {
        // allocationId is parsed with toLong, so a non-numeric id throws NumberFormatException
        // before anything is deleted or flagged.
        service.stockPickSyncService.deleteReassignedStockAllocation(allocationId.toLong(), realm)
        AppState.setStockPickNotification(Constants.NOTIFICATION_STOCK_ALLOCATION_REVOKE)
    }
}
