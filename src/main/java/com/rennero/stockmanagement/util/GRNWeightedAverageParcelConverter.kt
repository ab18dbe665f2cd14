/*
 * Binds RealmListParceler to GRNWeightedAverage by returning that model's Java class.
 */
package com.rennero.stockmanagement.util

import com.rennero.stockmanagement.model.GRNWeightedAverage

object GRNWeightedAverageParcelConverter : RealmListParceler<GRNWeightedAverage> {
    override val clazz: Class<GRNWeightedAverage>
        get() = GRNWeightedAverage::class.java
}
