/*
 * Supplies BatchwiseBarcodes as the element class for RealmListParceler, through a getter
 * evaluated on each access.
 */
package com.rennero.stockmanagement.util

import com.rennero.stockmanagement.model.BatchwiseBarcodes

object BatchwiseBarcodesParcelConverter : RealmListParceler<BatchwiseBarcodes> {
    override val clazz: Class<BatchwiseBarcodes>
        get() = BatchwiseBarcodes::class.java
}
