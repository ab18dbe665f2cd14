package com.rennero.stockmanagement.util

import com.rennero.stockmanagement.model.ManualPickSlipItem

/**
 * Element class that RealmListParceler needs for ManualPickSlipItem lists.
 */
object ManualPickSLipItemParcelConverter : RealmListParceler<ManualPickSlipItem> {
    override val clazz: Class<ManualPickSlipItem>
        get() = ManualPickSlipItem::class.java
}
