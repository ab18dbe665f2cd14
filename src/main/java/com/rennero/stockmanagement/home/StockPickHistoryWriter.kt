/*
 * Merges stock-pick allocation details into history rows within one Realm transaction, filling the
 * caller's spItemId set with each merged row's allocation:location:item key.
 */
package com.rennero.stockmanagement.home

import com.rennero.stockmanagement.model.StockPickAllocationDetails
import com.rennero.stockmanagement.util.Constants
import io.realm.Realm

internal class StockPickHistoryWriter(
    private val stockPickAllocationData: List<StockPickAllocationDetails>,
    private val spItemId: MutableSet<String>
) : (Realm) -> Unit {
    override fun invoke(realm: Realm) {
        realm.executeTransaction {_->
            stockPickAllocationData.groupBy { "${it.allocationId}:${it.locationId}:${it.itemCode}:${it.branchId}:${it.serialNumber}" }
                .forEach { entry ->
                    val stockAllocationDetails = entry.value.first()
                    stockAllocationDetails.allocationIdLocationIdItemCode =
                        "${stockAllocationDetails.allocationId}:${stockAllocationDetails.locationId}:${stockAllocationDetails.itemCode}"
                    stockAllocationDetails.id = entry.key
                    stockAllocationDetails.quantity = entry.value.sumOf { it.quantity }
                    stockAllocationDetails.pickedQuantity = entry.value.sumOf { it.pickedQuantity }
                    // Groups that differ only in branch or serial share this shorter key, so the
                    // set holds it once.
                    spItemId.add(stockAllocationDetails.allocationIdLocationIdItemCode)
                    stockAllocationDetails.status = Constants.STATUS_HISTORY
                    // Because id is the group key, a later run with the same fields updates this
                    // row rather than adding another.
                    realm.copyToRealmOrUpdate(stockAllocationDetails)
                }
        }
    }
}
