/*
 * Turns a stock pick allocation into its allocation items by returning what the realm call yields
 * for an UpdateTotalPicked built from it.
 */
package com.rennero.stockmanagement.stockPicking.dataservice

import com.rennero.stockmanagement.model.StockPickAllocationDetails
import com.rennero.stockmanagement.model.StockPickAllocationItems
import com.rennero.stockmanagement.util.Utils

/**
 * Being a function object, it can be called directly or passed wherever this mapper type is
 * expected.
 */
internal object UpdateTotalPickedMapper : (StockPickAllocationDetails) -> StockPickAllocationItems {
    override fun invoke(stockPickAllocation: StockPickAllocationDetails): StockPickAllocationItems {
        // The UpdateTotalPicked work runs through Utils.realmDefaultInstance.
        return Utils.realmDefaultInstance(UpdateTotalPicked(stockPickAllocation))
    }
}
