/*
 * Resolves scanned text to an item of one allocation, first through Barcode rows whose code
 * matches and then, failing that, by reading short numeric text as an item code. The item found,
 * or an empty one, passes through realm.evict before it is returned.
 */
package com.rennero.stockmanagement.stockPicking.dataservice

import com.rennero.stockmanagement.model.Barcode
import com.rennero.stockmanagement.model.StockPickAllocationItems
import com.rennero.stockmanagement.util.Utils
import com.rennero.stockmanagement.util.evict
import io.realm.Realm

internal class FindItemByBarcodeRealm(private val barcode: String, private val allocationId: Long)
    : (Realm) -> StockPickAllocationItems {

    override fun invoke(realm: Realm): StockPickAllocationItems {
        val barcodes = realm.where(Barcode::class.java).equalTo("code", barcode).findAll()
        // With no match this fresh object is what gets returned, and the code below treats an
        // itemCode of 0 as no match.
        var stockAllocationItems = StockPickAllocationItems()

        if (barcodes.isNotEmpty()) {
            val items = barcodes.map { it.itemCode }

            // Several barcode rows may map to items of this allocation; findFirst keeps just one
            // of them.
            stockAllocationItems = realm.where(StockPickAllocationItems::class.java)
                .equalTo("allocationId", allocationId)
                .`in`("itemCode", items.toTypedArray())
                .findFirst() ?: StockPickAllocationItems()
        }

        // Short numeric input is matched directly against item codes
        if (stockAllocationItems.itemCode == 0L && Utils.isNumber(barcode.trim()) && barcode.length < 10) {
            // The length test uses the untrimmed text, so " 12345" (6 chars) passes and trims to
            // 12345; under 10 characters also keeps toLong within Long range.
            val itemList = realm.where(StockPickAllocationItems::class.java)
                .equalTo("allocationId", allocationId).findAll()

            val items: List<StockPickAllocationItems> =
                itemList.filter { it.itemCode == barcode.trim().toLong() }

            // If duplicates share the item code, only the first is taken.
            if (items.isNotEmpty()) {
                stockAllocationItems = items[0]
            }
        }

        return realm.evict(stockAllocationItems)
    }
}
