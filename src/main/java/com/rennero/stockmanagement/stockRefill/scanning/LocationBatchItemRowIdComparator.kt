/*
 * Same ordering as ItemRowIdComparator: barcode records sort by ascending item row id, and no
 * other field is compared.
 */
package com.rennero.stockmanagement.stockRefill.scanning

import com.rennero.stockmanagement.stockRefill.ItemBarcodes
import kotlin.comparisons.compareValues

class LocationBatchItemRowIdComparator : Comparator<ItemBarcodes> {
    override fun compare(first: ItemBarcodes, second: ItemBarcodes) = compareValues(
        first.itemRowId,
        second.itemRowId
    )
}
