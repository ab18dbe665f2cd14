/*
 * Loads the single item whose allocationIdLocationIdItemCode equals id and returns it through
 * realm.evict.
 */
package com.rennero.stockmanagement.stockPicking.dataservice

import com.rennero.stockmanagement.model.StockPickAllocationItems
import com.rennero.stockmanagement.util.evict
import io.realm.Realm

internal class GetItemRealm(private val id: String) : (Realm) -> StockPickAllocationItems {

    override fun invoke(realm: Realm): StockPickAllocationItems {
        val item = realm.where(StockPickAllocationItems::class.java)
            .equalTo("allocationIdLocationIdItemCode", id)
            .findFirst()

        // An unknown id makes the !! throw NullPointerException rather than returning an empty
        // item.
        return realm.evict(item!!)
    }
}
