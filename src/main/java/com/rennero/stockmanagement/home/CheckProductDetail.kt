package com.rennero.stockmanagement.home

import com.rennero.stockmanagement.util.Utils
import kotlin.Unit

object CheckProductDetail : (Unit) -> Long {
    override fun invoke(unit: Unit): Long {
        // Runs the count on the default Realm instance.
        return Utils.realmDefaultInstance(CheckProductDetailRealm)
    }
}
