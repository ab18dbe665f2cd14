/*
 * Looks up an item of the stored allocation from scanned text by running FindItemByBarcodeRealm
 * through Utils.realmDefaultInstance.
 */
package com.rennero.stockmanagement.stockPicking.dataservice

import com.rennero.stockmanagement.model.StockPickAllocationItems
import com.rennero.stockmanagement.util.Utils

internal class FindItemByBarcode(private val allocationId: Long) : (String) -> StockPickAllocationItems {

    override fun invoke(barcode: String): StockPickAllocationItems {
        return Utils.realmDefaultInstance(FindItemByBarcodeRealm(barcode, allocationId))
    }
}
