/*
 * Deletes every GRNSyncDetail record from the given Realm inside a single transaction.
 */
package com.rennero.stockmanagement.home

import com.rennero.stockmanagement.model.GRNSyncDetail

import io.realm.Realm

internal object ResetGrnSyncDetail : Function1<Realm, Unit> {

    override fun invoke(realm: Realm) {
        realm.executeTransaction { realm.delete(GRNSyncDetail::class.java) }
    }

}
