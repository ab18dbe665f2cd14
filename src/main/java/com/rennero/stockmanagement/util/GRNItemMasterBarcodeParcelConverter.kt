package com.rennero.stockmanagement.util

import com.rennero.stockmanagement.model.GRNItemMasterBarcode

object GRNItemMasterBarcodeParcelConverter : RealmListParceler<GRNItemMasterBarcode> {
    /**
     * Binds RealmListParceler to GRNItemMasterBarcode through this element class.
     */
    override fun getClazz(): Class<GRNItemMasterBarcode> {
        return GRNItemMasterBarcode::class.java
    }
}
