/*
 * Implements a Realm transaction that holds its inputs and, when Realm runs it, passes them all to
 * UpdateBatchWiseBarcodeLambda.transaction.
 */
package com.rennero.stockmanagement.sync

import io.realm.Realm
import io.realm.RealmResults
import kotlin.jvm.internal.Ref

class BatchWiseBarcodeTransaction(
    private val results: RealmResults<*>,
    private val firstRef: Ref.IntRef,
    private val secondRef: Ref.IntRef,
    private val service: CustomItemSyncService,
    private val timestamp: Long,
    private val outerRealm: Realm
) : Realm.Transaction {
    /**
     * The transaction's own Realm goes last, after outerRealm, so the lambda receives both
     * instances.
     */
    override fun execute(iService: Realm) {
        UpdateBatchWiseBarcodeLambda.transaction(results, firstRef, secondRef, service, timestamp, outerRealm, iService)
    }

}
