/*
 * Asks HomeService which synced stock refill tasks are new against the given Realm and hands them
 * back through the shared ObjectRef, since invoke returns Unit.
 */
package com.rennero.stockmanagement.home

import com.rennero.stockmanagement.stockRefill.StockRefillTasks

import io.realm.Realm

import kotlin.jvm.internal.Ref

internal class SyncAllStockRefillSessionsRealmAction(
    private val newRefillTasks: Ref.ObjectRef<List<StockRefillTasks>>,
    private val service: HomeService,
    private val refillSessions: List<StockRefillTasks>) : Function1<Realm, Unit> {

    override fun invoke(realm: Realm) {
        newRefillTasks.element = service.getNewStockRefillTasks(refillSessions, realm)
    }

}
