/*
 * Specializes RealmListParceler for BatchParams lists by reporting BatchParams as the element
 * class.
 */
package com.rennero.stockmanagement.util

import com.rennero.stockmanagement.model.BatchParams

object BatchParamsParcelConverter : RealmListParceler<BatchParams> {
    override val clazz: Class<BatchParams>
        get() = BatchParams::class.java
}
