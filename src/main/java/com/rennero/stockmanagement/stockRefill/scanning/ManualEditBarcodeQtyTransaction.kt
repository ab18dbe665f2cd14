/*
 * Wraps a manual quantity edit as a function of a Realm. Invoking it opens a write transaction and
 * has the scanning service update the product's variant quantities from the scanned barcodes for
 * the given status.
 */
package com.rennero.stockmanagement.stockRefill.scanning

import com.rennero.stockmanagement.stockRefill.RefillProduct
import com.rennero.stockmanagement.stockRefill.StockRefillItemScannedBarcode
import io.realm.Realm
import java.util.AbstractList
import kotlin.jvm.internal.Ref

internal class ManualEditBarcodeQtyTransaction(private val service: StockRefillScanningService, private val product:RefillProduct,
                                               private val status:String,
                                               private val scannedBarcodes:Ref.ObjectRef<AbstractList<StockRefillItemScannedBarcode>>):(Realm) -> Unit{
    override fun invoke(realm: Realm) {
        realm.executeTransaction {
            // The list is read from the shared ObjectRef only when the transaction runs, so the
            // list the holder points to at that moment is the one applied.
            service.updateQuantityInVariants(product,status,scannedBarcodes.element as List<StockRefillItemScannedBarcode>,realm)
        }
    }
}
