package com.rennero.stockmanagement.util

import com.rennero.stockmanagement.model.GRNBagWeightDetails

object GRNBagWeightParcelConverter : RealmListParceler<GRNBagWeightDetails> {
    /**
     * Binds RealmListParceler to GRNBagWeightDetails through this element class.
     */
    override fun getClazz(): Class<GRNBagWeightDetails> {
        return GRNBagWeightDetails::class.java
    }
}
