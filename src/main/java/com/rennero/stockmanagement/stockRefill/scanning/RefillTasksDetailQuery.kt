/*
 * Loads the refill tasks whose id is any of the given session ids and whose status equals the
 * given status, then returns them passed through evictResult as a list.
 */
package com.rennero.stockmanagement.stockRefill.scanning

import com.rennero.stockmanagement.stockRefill.StockRefillTasks
import com.rennero.stockmanagement.util.evictResult
import io.realm.Realm

internal class RefillTasksDetailQuery(
    private val refillSessionId: LongArray,
    private val refillStatus: String
) : (Realm) -> List<StockRefillTasks> {

    override fun invoke(realm: Realm): List<StockRefillTasks> {
        val results = realm.where(StockRefillTasks::class.java)
            .`in`("id", refillSessionId.toTypedArray())
            .equalTo("status", refillStatus)
            .findAll()
        return realm.evictResult(results)
    }
}
