/*
 * Runs inside a Realm block and asks the service for the next page timestamp and page number. It
 * writes them into the shared Ref holders so the caller can read both values once the block
 * returns.
 */
package com.rennero.stockmanagement.sync

import io.realm.Realm
import kotlin.jvm.internal.Ref

class PerformItemSyncRealmLambda(private val nextPageTs: Ref.LongRef,
                                 private val service: CustomSyncService,
                                 private val stockTakeAvailable: Boolean,
                                 private val grnAvailable: Boolean,
                                 private val nextPageNumber: Ref.LongRef) : (Realm) -> Unit {

    override fun invoke(realm: Realm) {
        nextPageTs.element = service.nextPageTimeStamp(stockTakeAvailable, realm, grnAvailable)
        nextPageNumber.element = service.nextPageNumber(stockTakeAvailable, realm, grnAvailable)
    }
}
