/*
 * Saves a typed picked quantity on one outlet detail row, found by the id of the constructor's
 * outletDetails, and returns evict applied to that row. It writes only when the new number differs
 * from the stored one. A change also recomputes whether picked equals ordered and reopens a
 * completed row.
 */
package com.rennero.stockmanagement.stockPicking.dataservice

import com.rennero.stockmanagement.model.StockPickAllocationDetails
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.Utils
import com.rennero.stockmanagement.util.evict

internal class UpdateOutletQuantity(private val outletDetails: StockPickAllocationDetails, private val quantity: String) : (StockPickAllocationDetails) -> StockPickAllocationDetails {

    override fun invoke(details: StockPickAllocationDetails): StockPickAllocationDetails {
        return Utils.realmDefaultInstance {
            it.where(StockPickAllocationDetails::class.java)
                    .equalTo("id", outletDetails.id).findFirst()!!.let { stockPickDetails ->
                        it.executeTransaction {
                            // The check compares string forms, so "5" against a stored 5.0 counts
                            // as unchanged and nothing is written or reopened.
                            if (Utils.toDouble(quantity).toString() != stockPickDetails.pickedQuantity.toString()) {
                                stockPickDetails.pickedQuantity = Utils.toDouble(quantity)
                                // An empty quantity string never counts as matching. Otherwise,
                                // with ordered 5, typed "5" matches and typed "3" does not.
                                stockPickDetails.pickedMatchesOrdered = if (quantity != "") stockPickDetails.quantity == Utils.toDouble(quantity) else false
                                // A changed quantity reopens a completed outlet
                                if (stockPickDetails.status == Constants.STATUS_COMPLETED) {
                                    stockPickDetails.status = Constants.STATUS_IN_PROGRESS
                                    stockPickDetails.isCompleted = false
                                }
                                it.copyToRealmOrUpdate(stockPickDetails)
                            }
                        }
                return@realmDefaultInstance it.evict(stockPickDetails)
            }
        }
    }
}
