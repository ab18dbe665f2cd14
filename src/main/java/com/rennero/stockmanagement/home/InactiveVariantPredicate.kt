/*
 * Flags a Variant as inactive when its type equals Constants.VARIANT_TYPE_INACTIVE, using one
 * shared stateless instance.
 */
package com.rennero.stockmanagement.home

import com.rennero.stockmanagement.model.Variant
import com.rennero.stockmanagement.util.Constants

object InactiveVariantPredicate : (Variant) -> Boolean {

    override fun invoke(variant: Variant): Boolean {
        return variant.type == Constants.VARIANT_TYPE_INACTIVE
    }
}
