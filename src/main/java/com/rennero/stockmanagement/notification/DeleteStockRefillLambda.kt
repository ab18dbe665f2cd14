/*
 * Realm callback that starts deleting a reassigned refill session through homeService, passing the
 * action string along, and returns the resulting Subscription.
 */
package com.rennero.stockmanagement.notification

import io.realm.Realm
import rx.Subscription

internal class DeleteStockRefillLambda(private val service: MessagingService, private val refillSessionId: String, private val action: String) : Function1<Realm, Subscription> {
    /**
     * toLong throws NumberFormatException on a non-numeric session id, before the service is
     * called.
     */
    override fun invoke(realm: Realm) = service.homeService.deleteReAssignedRefillSessions(refillSessionId.toLong(), realm, action).subscribe()
}
