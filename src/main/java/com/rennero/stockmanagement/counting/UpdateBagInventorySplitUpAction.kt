/*
 * Copies bagQuantity and bagCount from the given BagInventorySplitUp onto the stored record with
 * the same id, inside one transaction. It returns the session row it was given, unchanged. When no
 * stored record matches, the ?. calls skip both assignments.
 */
package com.rennero.stockmanagement.counting

import com.rennero.stockmanagement.model.BagInventorySplitUp
import com.rennero.stockmanagement.model.SessionData

import io.realm.Realm

private class UpdateBagInventorySplitUpAction(
  private val bagInventorySplitUp: BagInventorySplitUp,
  private val sessionData: SessionData,
) : (Realm) -> SessionData {
  override fun invoke(realm: Realm): SessionData {
    val bagInventorySplitUpEntity =
      realm
        .where(BagInventorySplitUp::class.java)
        .equalTo("id", bagInventorySplitUp.id)
        .findFirst()
    realm.executeTransaction {
      bagInventorySplitUpEntity?.bagQuantity = bagInventorySplitUp.bagQuantity
      bagInventorySplitUpEntity?.bagCount = bagInventorySplitUp.bagCount
      realm.copyToRealmOrUpdate(bagInventorySplitUpEntity)
    }
    return sessionData
  }
}
