/*
 * Gives RealmListParceler its element class, BatchWiseConversionSplitUp, through the clazz getter,
 * which returns the same class object on every call.
 */
package com.rennero.stockmanagement.util

import com.rennero.stockmanagement.model.BatchWiseConversionSplitUp

object BatchUOMParcelConverter : RealmListParceler<BatchWiseConversionSplitUp> {
    override val clazz: Class<BatchWiseConversionSplitUp>
        get() = BatchWiseConversionSplitUp::class.java
}
