/*
 * Fetches the item whose allocationIdLocationIdItemCode equals the given id by running
 * GetItemRealm through Utils.realmDefaultInstance.
 */
package com.rennero.stockmanagement.stockPicking.dataservice

import com.rennero.stockmanagement.model.StockPickAllocationItems
import com.rennero.stockmanagement.util.Utils

internal object GetItem : (String) -> StockPickAllocationItems {

    override fun invoke(id: String): StockPickAllocationItems {
        return Utils.realmDefaultInstance(GetItemRealm(id))
    }
}
