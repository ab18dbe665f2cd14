/*
 * Orders ItemBarcodes by ascending itemRowId; a null argument throws a NullPointerException from
 * the !! operator.
 */
package com.rennero.stockmanagement.stockPicking.salesOrder.salesOrderScanning

import com.rennero.stockmanagement.stockRefill.ItemBarcodes

import kotlin.comparisons.compareValues

class ItemRowIdComparator : Comparator<ItemBarcodes> {
    override fun compare(p0: ItemBarcodes?, p1: ItemBarcodes?) = compareValues(p0!!.itemRowId, p1!!.itemRowId)
}
