/*
 * Realm callback that starts deleting the reassigned session of one sales bill pick slip, wrapping
 * its number in a single-element list.
 */
package com.rennero.stockmanagement.notification

import io.realm.Realm
import rx.Subscription

internal class DeleteSalesBillPickSlipLambda(private val service: MessagingService, private val pickSlipNumber: String) : Function1<Realm, Subscription> {
    /**
     * subscribe() with no handlers starts the deletion; the returned Subscription is this
     * callback's result, and toLong throws on a non-numeric number.
     */
    override fun invoke(realm: Realm) = service.stockPickSyncService.deleteReAssignedSalesBillPickSlipSessions(listOf(pickSlipNumber.toLong()), realm).subscribe()
}
