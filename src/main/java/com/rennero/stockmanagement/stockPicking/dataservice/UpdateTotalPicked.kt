/*
 * Recomputes an allocation item's total picked quantity as the sum over its outlet detail rows,
 * found by the key of the constructor's outletDetails. It returns the item through evict.
 */
package com.rennero.stockmanagement.stockPicking.dataservice

import com.rennero.stockmanagement.model.StockPickAllocationDetails
import com.rennero.stockmanagement.model.StockPickAllocationItems
import com.rennero.stockmanagement.util.evict
import io.realm.Realm

internal class UpdateTotalPicked(private val outletDetails: StockPickAllocationDetails) : (Realm) -> StockPickAllocationItems {

    override fun invoke(realm: Realm): StockPickAllocationItems {
        // Runs on the caller's open Realm and throws if no item has this key.
        val items = realm.where(StockPickAllocationItems::class.java).equalTo("allocationIdLocationIdItemCode", outletDetails.allocationIdLocationIdItemCode).findFirst()!!
        realm.executeTransaction {

            val results = realm.where(StockPickAllocationDetails::class.java).equalTo("allocationIdLocationIdItemCode", outletDetails.allocationIdLocationIdItemCode).findAll()
            val oldPickedQuantity = items.pickedQuantity

            var pickedQuantity = 0.0
            results.map { pickedQuantity += it.pickedQuantity }
            items.pickedQuantity = pickedQuantity

            // Only a changed total clears completion. For example, rows of 2 and 3 give 5, and if
            // the old total was already 5 the item keeps its completed flag.
            if (oldPickedQuantity != pickedQuantity) {
                items.isCompleted = false
            }

            it.copyToRealmOrUpdate(items)
        }
        return realm.evict(items)
    }
}
