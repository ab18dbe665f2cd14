/*
 * Saves a final picked quantity on one stock pick detail row and marks that row completed. In the
 * same transaction it checks whether the row's sales order still has pending rows.
 */
package com.rennero.stockmanagement.stockPicking.dataservice

import com.rennero.stockmanagement.model.StockPick
import com.rennero.stockmanagement.model.StockPickDetails
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.Utils

internal class UpdateStockPickQuantity(private val stockPickDetails: StockPickDetails, private val quantity: Double) : (StockPickDetails) -> StockPick {

    override fun invoke(details: StockPickDetails): StockPick {
        // Stays an empty new StockPick unless pending rows remain. In that case it is replaced by
        // the stored StockPick for the sales order, so callers receive the stored record only
        // then.
        var stockPick = StockPick()
        Utils.realmDefaultInstance {
            it.executeTransaction { realm ->
                stockPickDetails.pickedQuantity = quantity
                stockPickDetails.status = Constants.STATUS_COMPLETED
                realm.copyToRealmOrUpdate(stockPickDetails)

                // Some stock pick details are still STATUS_PENDING, so keep the stock pick status as STATUS_PENDING.
                if (realm.where(StockPickDetails::class.java)
                                        .equalTo("salesOrderNumber", stockPickDetails.salesOrderNumber)
                                        .equalTo("status", Constants.STATUS_PENDING).findAll().size != 0) {
                    // Throws if pending rows exist but no StockPick has this sales order number.
                    stockPick = realm.where(StockPick::class.java)
                                            .equalTo("salesOrderNumber", stockPickDetails.salesOrderNumber).findFirst()!!
                    stockPick.status = Constants.STATUS_PENDING
                    realm.copyToRealmOrUpdate(stockPick)
                }
            }
        }
        return stockPick
    }
}
