/*
 * Recomputes variant quantities from an earlier scan result: one write transaction passes that
 * result's product, its barcode list, the status and the Realm to the service's
 * updateQuantityInVariants, and nothing is returned or saved here.
 */
package com.rennero.stockmanagement.stockRefill.scanning

import com.rennero.stockmanagement.stockRefill.RefillProduct
import io.realm.Realm

internal class FindBarcodeDetailsTransaction(
    private val service: StockRefillScanningService,
    private val scanResult: Pair<RefillProduct, String>,
    private val refillStatus: String
) : (Realm) -> Unit {

    override fun invoke(realm: Realm) {
        realm.executeTransaction {
            service.updateQuantityInVariants(
                scanResult.first,
                refillStatus,
                scanResult.first.barcodes,
                realm
            )
        }
    }
}
