/*
 * Implements RealmListParceler for StockPickAllocationDetails, supplying only the element's Java
 * class through the overridden clazz property.
 */
package com.rennero.stockmanagement.util

import com.rennero.stockmanagement.model.StockPickAllocationDetails

object StockPickAllocationDetailsParcelConverter : RealmListParceler<StockPickAllocationDetails> {
    override val clazz: Class<StockPickAllocationDetails>
        get() = StockPickAllocationDetails::class.java
}
