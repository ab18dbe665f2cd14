package com.rennero.stockmanagement.util

import com.rennero.stockmanagement.model.InwardDetails

/**
 * Element class that RealmListParceler needs for InwardDetails lists.
 */
object InwardItemListParcelConverter : RealmListParceler<InwardDetails> {
    override val clazz: Class<InwardDetails>
        get() = InwardDetails::class.java
}
