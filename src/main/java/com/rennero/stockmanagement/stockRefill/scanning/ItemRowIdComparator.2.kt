/*
 * Orders ItemBarcodes by ascending itemRowId; compareValues puts a null id before any non-null
 * one.
 */
package com.rennero.stockmanagement.stockRefill.scanning

import com.rennero.stockmanagement.stockRefill.ItemBarcodes

class ItemRowIdComparator : Comparator<ItemBarcodes> {
    override fun compare(first: ItemBarcodes, second: ItemBarcodes): Int {
        return compareValues(first.itemRowId, second.itemRowId)
    }
}
