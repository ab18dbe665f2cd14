package com.rennero.stockmanagement.util

import com.rennero.stockmanagement.model.SalesBillPickSlipItem

/**
 * Element class that RealmListParceler needs for SalesBillPickSlipItem lists.
 */
object SalesBillItemParcelConverter : RealmListParceler<SalesBillPickSlipItem> {
    override val clazz: Class<SalesBillPickSlipItem>
        get() = SalesBillPickSlipItem::class.java
}
