/*
 * Sets a sales order item's quantity by handing UpdateQuantityInnerFunction to
 * Utils.realmDefaultInstance and returning its SalesOrderItem; the Unit argument is ignored.
 */
package com.rennero.stockmanagement.stockPicking.salesOrder.salesOrderScanning

import com.rennero.stockmanagement.model.SalesOrderItem
import com.rennero.stockmanagement.util.Utils

internal class UpdateQuantityFunction(
    private val itemId: String,
    private val quantity: Double,
    private val service: SalesOrderScanningService,
    private val lastScannedBarcode: String,
    ) : (Unit) -> SalesOrderItem {

    override fun invoke(p1: Unit): SalesOrderItem =
        Utils.realmDefaultInstance(UpdateQuantityInnerFunction(itemId, quantity, service , lastScannedBarcode))
}
