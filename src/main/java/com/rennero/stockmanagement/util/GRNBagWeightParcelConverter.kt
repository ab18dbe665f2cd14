/*
 * Binds RealmListParceler to GRNBagWeightDetails by returning that model's Java class.
 */
package com.rennero.stockmanagement.util

import com.rennero.stockmanagement.model.GRNBagWeightDetails

object GRNBagWeightParcelConverter : RealmListParceler<GRNBagWeightDetails> {
    override val clazz: Class<GRNBagWeightDetails>
        get() = GRNBagWeightDetails::class.java
}
