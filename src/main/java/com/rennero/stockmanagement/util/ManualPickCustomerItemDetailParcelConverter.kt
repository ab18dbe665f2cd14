package com.rennero.stockmanagement.util

import com.rennero.stockmanagement.model.ManualPickCustomerItemDetail

/**
 * Element class that RealmListParceler needs for ManualPickCustomerItemDetail lists.
 */
object ManualPickCustomerItemDetailParcelConverter : RealmListParceler<ManualPickCustomerItemDetail> {
    override val clazz: Class<ManualPickCustomerItemDetail>
        get() = ManualPickCustomerItemDetail::class.java
}
