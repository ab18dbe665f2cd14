/*
 * Takes Unit and ignores it, hands a ResetScannedDetailsTransaction built from its fields to
 * Utils.realmDefaultInstance, and returns whatever product and status pair that call yields.
 */
package com.rennero.stockmanagement.stockRefill.scanning

import com.rennero.stockmanagement.stockRefill.RefillProduct
import com.rennero.stockmanagement.util.Utils

internal class ResetScannedDetailsAction(
    private val refillProduct: RefillProduct,
    private val service: StockRefillScanningService,
    private val refillStatus: String
) : (Unit) -> Pair<RefillProduct, String> {

    override fun invoke(unit: Unit): Pair<RefillProduct, String> {
        return Utils.realmDefaultInstance(
            ResetScannedDetailsTransaction(refillProduct, service, refillStatus)
        )
    }
}
