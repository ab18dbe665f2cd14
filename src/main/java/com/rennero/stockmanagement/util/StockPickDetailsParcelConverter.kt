/*
 * Ties RealmListParceler to StockPickDetails elements by returning that class from clazz.
 */
package com.rennero.stockmanagement.util

import com.rennero.stockmanagement.model.StockPickDetails

object StockPickDetailsParcelConverter : RealmListParceler<StockPickDetails> {
    override val clazz: Class<StockPickDetails>
        get() = StockPickDetails::class.java
}
