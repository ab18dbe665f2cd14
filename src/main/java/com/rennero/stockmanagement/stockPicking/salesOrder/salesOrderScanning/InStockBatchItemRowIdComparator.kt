/*
 * Orders ItemBarcodes by ascending itemRowId through compareValues; no other field takes part in
 * the comparison.
 */
package com.rennero.stockmanagement.stockPicking.salesOrder.salesOrderScanning

import com.rennero.stockmanagement.stockRefill.ItemBarcodes
import java.util.Comparator

class InStockBatchItemRowIdComparator<T> : Comparator<ItemBarcodes> {
    override fun compare(o1: ItemBarcodes, o2: ItemBarcodes): Int {
        return compareValues(o1.itemRowId, o2.itemRowId)
    }
}
