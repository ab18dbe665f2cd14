/*
 * Deletes one bag of a session and recomputes the session's totals from the bags left. The bag is
 * matched by id and damage flag. CountingService.getTotalQtyAndTotalBags sums the remaining bags
 * that share the session id, batch uid and damage flag. The sums go into one pair of counters on
 * sessionData, which is then saved and passed through realm.evict as the result.
 */
package com.rennero.stockmanagement.counting

import com.rennero.stockmanagement.model.BagInventorySplitUp
import com.rennero.stockmanagement.model.SessionData
import com.rennero.stockmanagement.util.evict
import io.realm.Realm
import java.util.Date

internal class DeleteBagFromInventoryRealmLambda(private val bagInventorySplitUp: BagInventorySplitUp, private val damage: Boolean,
                                                private val sessionData: SessionData, private val service: CountingService) : (Realm) -> SessionData {
    override fun invoke(realm: Realm) = (scope@{
        // If the stored bag's damage flag differs from damage, nothing is deleted, but the totals
        // are still recomputed.
        val result = realm.where(BagInventorySplitUp::class.java)
                .equalTo("id", bagInventorySplitUp.id)
                .equalTo("damage", damage)
                .findAll()
        realm.executeTransaction { result.deleteAllFromRealm() }
        val bagInventorySplitUps = realm.where(BagInventorySplitUp::class.java)
                .equalTo("sessionDataId", sessionData.id)
                .equalTo("batchUid", sessionData.batchUid)
                .equalTo("damage", damage)
                .findAll()
        val (totalQty, totalBagCount) = service.getTotalQtyAndTotalBags(bagInventorySplitUps)
        when (damage) {
            // Damaged bags of an already expired session count as expired. With expiryDate
            // yesterday, the totals go to the expired pair; with it tomorrow or null, they go to
            // the damaged pair.
            true -> if (sessionData.expiryDate != null && sessionData.expiryDate!!.compareTo(Date()) < 0) {
                sessionData.expiredQuantity = totalQty
                sessionData.expiredBagCount = totalBagCount
            } else {
                sessionData.damagedQuantity = totalQty
                sessionData.damagedBagCount = totalBagCount
            }
            else -> {
                sessionData.normalQuantity = totalQty
                sessionData.normalBagCount = totalBagCount
            }
        }
        // Only the counter pair chosen above changes, and the other pairs keep their stored
        // values.
        realm.executeTransaction { realm.copyToRealmOrUpdate(sessionData) }
        return@scope realm.evict(sessionData)
    })()
}
