/*
 * Gives each pending pick slip an id built from assignType and pickSlipRefNo, e.g. "A:42", then
 * upserts the whole list in one transaction.
 */
package com.rennero.stockmanagement.home

import com.rennero.stockmanagement.model.StockPickPending

import io.realm.Realm

internal class SyncManualPickSlipRealmAction(private val pendingSessions: List<StockPickPending>) : Function1<Realm, Unit> {

    override fun invoke(realm: Realm) {
        realm.executeTransaction {
            pendingSessions.forEach {
                it.pickSlipId = it.assignType + ":" + it.pickSlipRefNo
            }
            realm.copyToRealmOrUpdate(pendingSessions)
        }
    }

}
