package com.rennero.stockmanagement.util

import com.rennero.stockmanagement.model.StockPickAllocationDetails

/**
 * Realm list parceler whose element class is StockPickAllocationDetails.
 */
object StockPickAllocationDetailsParcelConverter : RealmListParceler<StockPickAllocationDetails> {
    override fun getClazz(): Class<StockPickAllocationDetails> {
        return StockPickAllocationDetails::class.java
    }
}
