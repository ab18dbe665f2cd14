/*
 * Stores a new, empty bag (count 0, quantity 0.0), flagged damaged or not, for a session's item
 * and batch in one Realm transaction.
 */
package com.rennero.stockmanagement.counting

import com.rennero.stockmanagement.model.BagInventorySplitUp
import com.rennero.stockmanagement.model.SessionData
import io.realm.Realm

internal class CreateNewBagRealmLambda(val sessionDataUpdated: SessionData, val damage: Boolean, private val sessionData: SessionData) : (Realm) -> Unit {
    override fun invoke(realm: Realm) {
        val bagInventorySplitUp = BagInventorySplitUp().apply {
            itemCode = sessionDataUpdated.itemCode
            bagCount = 0
            bagQuantity = 0.0
            batchUid = sessionDataUpdated.batchUid
            this.damage = this@CreateNewBagRealmLambda.damage
            // The link uses the id of sessionData, not of sessionDataUpdated, which only supplies
            // the item code and batch uid.
            sessionDataId = sessionData.id
        }
        realm.executeTransaction {
            it.copyToRealmOrUpdate(bagInventorySplitUp)
        }
    }
}
