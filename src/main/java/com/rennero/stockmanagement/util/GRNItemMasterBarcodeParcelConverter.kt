/*
 * Binds RealmListParceler to GRNItemMasterBarcode by returning that model's Java class.
 */
package com.rennero.stockmanagement.util

import com.rennero.stockmanagement.model.GRNItemMasterBarcode

object GRNItemMasterBarcodeParcelConverter : RealmListParceler<GRNItemMasterBarcode> {
    override val clazz: Class<GRNItemMasterBarcode>
        get() = GRNItemMasterBarcode::class.java
}
