/*
 * Inside one Realm transaction, loads the conversion split-up rows tied to the session's id, batch
 * uid and item code. It hands them to CountingService to update quantities and stock using the
 * expired, damage and quantity arguments, then returns the result of realm.evict on the session.
 */
package com.rennero.stockmanagement.counting

import com.rennero.stockmanagement.model.BatchWiseConversionSplitUp
import com.rennero.stockmanagement.model.SessionData
import com.rennero.stockmanagement.util.evict
import io.realm.Realm
import io.realm.kotlin.where

class ResetConversionQuantityRealmQuery(private val sessionData: SessionData, private val service: CountingService, private val expiredBatch: Boolean, private val damage: Boolean, private val quantity: Double) : (Realm) -> SessionData {
    override fun invoke(realm: Realm): SessionData {
        realm.executeTransaction { _ ->
            val allBatchWiseConversionSplitUp = realm.where<BatchWiseConversionSplitUp>()
                    .equalTo("sessionDataId", sessionData.id)
                    .equalTo("batchUid", sessionData.batchUid)
                    .equalTo("itemCode", sessionData.itemCode).findAll()
            // The service call runs inside executeTransaction, so an exception cancels every write
            // it made instead of committing part of them.
            service.updateBatchConversionQuantityAndStock(allBatchWiseConversionSplitUp, expiredBatch, damage, quantity, realm, sessionData)
        }
        return realm.evict(sessionData)
    }
}
