/*
 * Sets the picked quantity of one allocation item and all of its outlet detail rows in one write
 * transaction. It either fills them to the ordered amounts or resets them to zero, depending on
 * the constructor's updateStatus. Rows are matched by the item's allocationIdLocationIdItemCode,
 * and both the item and the rows are written back before the passed item is returned.
 */
package com.rennero.stockmanagement.stockPicking.dataservice

import com.rennero.stockmanagement.model.StockPickAllocationDetails
import com.rennero.stockmanagement.model.StockPickAllocationItems
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.Utils

internal class UpdateAllOutletsTotal(private val updateStatus: Int) : (StockPickAllocationItems) -> StockPickAllocationItems {

    override fun invoke(items: StockPickAllocationItems): StockPickAllocationItems {
        Utils.realmDefaultInstance {
            it.executeTransaction {
                val results = it.where(StockPickAllocationDetails::class.java).equalTo("allocationIdLocationIdItemCode", items.allocationIdLocationIdItemCode).findAll()
                // Only 1 fills the quantities and any other value resets them. For example, a row
                // with quantity 4 becomes pickedQuantity 4 under 1 and 0 under 2. Both branches
                // leave the rows not completed and in progress.
                when (updateStatus) {
                    1 -> {
                        results?.forEach { realmItem -> realmItem.pickedQuantity = realmItem.quantity; realmItem.pickedMatchesOrdered = true; realmItem.isCompleted = false; realmItem.status = Constants.STATUS_IN_PROGRESS }
                        items.pickedQuantity = items.orderedQuantity
                        items.isCompleted = false
                    }
                    else -> {
                        results?.forEach { realmItem -> realmItem.pickedQuantity = 0.0; realmItem.pickedMatchesOrdered = false; realmItem.isCompleted = false; realmItem.status = Constants.STATUS_IN_PROGRESS }
                        items.pickedQuantity = 0.0
                        items.isCompleted = false
                    }
                }
                it.copyToRealmOrUpdate(items)
                it.copyToRealmOrUpdate(results)
            }
        }
        return items
    }
}
