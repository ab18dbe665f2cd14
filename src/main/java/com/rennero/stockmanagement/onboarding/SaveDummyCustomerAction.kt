/*
 * Inserts or updates the given customer, together with the objects it links to, in one write
 * transaction.
 */
package com.rennero.stockmanagement.onboarding

import io.realm.Realm

internal class SaveDummyCustomerAction(private val dummyCustomerInfo: CustomerInfo) : (Realm) -> Unit {
    override fun invoke(realm: Realm) {
        realm.executeTransaction {
            realm.copyToRealmOrUpdate(dummyCustomerInfo)
        }
    }
}
