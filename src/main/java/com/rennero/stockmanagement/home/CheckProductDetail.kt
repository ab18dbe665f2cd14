package com.rennero.stockmanagement.home

import com.rennero.stockmanagement.util.Utils
import kotlin.Unit

object CheckProductDetail : (Unit) -> Long {
    override fun invoke(unit: Unit): Long {
        // Runs the count on the default Realm instance and casts it to Long.
        return Utils.realmDefaultInstance(CheckProductDetailRealm) as Long
    }
}
