/*
 * Recomputes one quantity bucket of a session-data entry from its bag inventory records. Inside a
 * transaction it sums the bags stored for this entry, batch and damage flag, using
 * getTotalQtyAndTotalBags. It writes the total quantity and bag count into the expired, damaged or
 * normal fields.
 */
package com.rennero.stockmanagement.counting

import com.rennero.stockmanagement.model.BagInventorySplitUp
import com.rennero.stockmanagement.model.SessionData
import com.rennero.stockmanagement.util.evict

import io.realm.Realm

import java.util.Date

/**
 * The damage flag selects which bag records are summed and which bucket receives the totals.
 */
internal class ChangeBagInventoryQuantityRealmLambda(private val sessionData: SessionData, private val damage: Boolean, private val countingService: CountingService) :
    (Realm) -> SessionData {
    override fun invoke(realm: Realm): SessionData {
        val sd = sessionData
        val isDamage = damage
        realm.executeTransaction {
            // update total sum quantity
            val findAll = realm.where(BagInventorySplitUp::class.java).equalTo("sessionDataId", sd.id)
                .equalTo("batchUid", sd.batchUid).equalTo("damage", isDamage).findAll()
            // The first value of the pair is the summed quantity and the second is the bag count.
            val totalQtyAndBags = countingService.getTotalQtyAndTotalBags(findAll)
            val qty = totalQtyAndBags.first
            val totalBags = totalQtyAndBags.second
            sd.startTime = countingService.updateSessionDataStartTime(sd)
            val expiryDate: Date? = sd.expiryDate
            // Expired totals are written only for damaged bags whose expiry date has passed.
            // Non-damaged bags always go to the normal bucket, even when the entry is expired.
            if (isDamage && expiryDate != null && expiryDate < Date()) {
                sd.expiredQuantity = qty; sd.expiredBagCount = totalBags; realm.copyToRealmOrUpdate(sd)
            } else {
                if (!isDamage) {
                    sd.normalQuantity = qty
                    sd.normalBagCount = totalBags
                } else {
                    sd.damagedQuantity = qty
                    sd.damagedBagCount = totalBags
                }
                realm.copyToRealmOrUpdate(sd)
            }
        }
        // sd and sessionData are the same object, so this returns the entry changed above.
        return realm.evict(sessionData)
    }
}
