package com.rennero.stockmanagement.util

import com.rennero.stockmanagement.model.SessionData
import io.realm.Realm
import kotlin.jvm.internal.Ref

/**
 * A function object to count completed sessionData from local db and assign to [itemCount]
 * NOTE: Items are de-duplicated by the sum of itemCode and locationId.
 * */
internal class CompletedSessionDataCounter(
    private val itemCount: Ref.IntRef
) : Function1<Realm, Unit> {
    override fun invoke(realm: Realm) {
        val sessionDataList = realm.where(SessionData::class.java)
            .equalTo("status", Constants.STATUS_COMPLETE).findAll()
        val sessionDataIndivisible =
            sessionDataList.filter { it.itemCode > -1L }
        val hashSet: HashSet<Long> = HashSet()
        val unique =
            sessionDataIndivisible.filter {
                // HashSet.add returns false for a key already seen, so only the first entry per
                // itemCode plus locationId sum is kept.
                hashSet.add(it.itemCode + it.locationId)
            }
        itemCount.element = unique.size
    }
}
