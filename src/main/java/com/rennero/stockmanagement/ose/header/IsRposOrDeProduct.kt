/*
 * Predicate that ignores its Unit argument and checks whether Utils.baseProduct() equals
 * Constants.RPOS_7 or Constants.DE.
 */
package com.rennero.stockmanagement.ose.header

import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.Utils

internal object IsRposOrDeProduct : (Unit) -> Boolean {

    override fun invoke(unit: Unit): Boolean {
        return Utils.baseProduct() == Constants.RPOS_7 || Utils.baseProduct() == Constants.DE
    }
}
