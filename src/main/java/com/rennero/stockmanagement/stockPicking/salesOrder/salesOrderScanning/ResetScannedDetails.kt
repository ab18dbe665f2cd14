/*
 * Runs ResetScannedDetailsItemQuery for one item id on the default Realm instance through Utils
 * and returns its item and status pair.
 */
package com.rennero.stockmanagement.stockPicking.salesOrder.salesOrderScanning

import com.rennero.stockmanagement.model.SalesOrderItem
import com.rennero.stockmanagement.util.Utils

class ResetScannedDetails(private val itemId: String) : (Unit) -> Pair<SalesOrderItem, String> {
    override fun invoke(unit: Unit): Pair<SalesOrderItem, String> {
        return Utils.realmDefaultInstance(ResetScannedDetailsItemQuery(itemId))
    }
}
