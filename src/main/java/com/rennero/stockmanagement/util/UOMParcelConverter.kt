/*
 * Ties RealmListParceler to UOM elements through its clazz property.
 */
package com.rennero.stockmanagement.util

import com.rennero.stockmanagement.model.UOM

object UOMParcelConverter : RealmListParceler<UOM> {
    override val clazz: Class<UOM>
        get() = UOM::class.java
}
