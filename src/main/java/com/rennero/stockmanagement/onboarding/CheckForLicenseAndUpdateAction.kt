/*
 * Finds the store flagged as selected, passes it through evict and asks the service for its
 * license details as an Observable.
 */
package com.rennero.stockmanagement.onboarding

import com.rennero.stockmanagement.util.evict

import io.realm.Realm

import rx.Observable

/**
 * Checks store license and return [Observable]
 */
internal class CheckForLicenseAndUpdateAction(private val service: OnboardingService) : (Realm) -> Observable<StoreInfo> {
    override fun invoke(realm: Realm): Observable<StoreInfo> {
        // Throws when no store is selected.
        val storeInfo = realm.where(StoreInfo::class.java).equalTo("selected", true).findFirst()!!
        val evictStoreInfo = realm.evict(storeInfo)
        return service.getLicenseDetails(evictStoreInfo)
    }
}
