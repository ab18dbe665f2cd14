/*
 * Realm callback that starts deleting one reassigned sales order session by its number and returns
 * the Subscription from subscribe().
 */
package com.rennero.stockmanagement.notification

import io.realm.Realm
import rx.Subscription

internal class DeleteSalesOrderLambda(private val service: MessagingService, private val salesOrderNumber: Long) : Function1<Realm, Subscription> {
    override fun invoke(realm: Realm) = service.stockPickSyncService.deleteReAssignedSalesOrderSession(salesOrderNumber, realm).subscribe()
}
