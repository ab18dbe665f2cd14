/*
 * Returns the first stored CustomerInfo through evict; the !! throws if Realm holds none.
 */
package com.rennero.stockmanagement.onboarding

import com.rennero.stockmanagement.util.evict

import io.realm.Realm

object VerifyResetCustomerInfo : (Realm) -> CustomerInfo {

    override fun invoke(realm: Realm): CustomerInfo {
        return realm.evict(realm.where(CustomerInfo::class.java).findFirst()!!)
    }
}
