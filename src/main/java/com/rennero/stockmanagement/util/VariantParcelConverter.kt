/*
 * Ties RealmListParceler to Variant elements through its clazz property.
 */
package com.rennero.stockmanagement.util

import com.rennero.stockmanagement.model.Variant

object VariantParcelConverter : RealmListParceler<Variant> {
    override val clazz: Class<Variant>
        get() = Variant::class.java
}
