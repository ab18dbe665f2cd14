/*
 * Hands a MultipleProductsScannedQuery for one location to Utils.realmDefaultInstance and returns
 * its products; the Unit argument carries nothing.
 */
package com.rennero.stockmanagement.home

import com.rennero.stockmanagement.model.Product
import com.rennero.stockmanagement.util.Utils

class MultipleProductsScannedAction(private val locationId: Long) : (Unit) -> List<Product> {

    override fun invoke(unit: Unit): List<Product> {
        return Utils.realmDefaultInstance(MultipleProductsScannedQuery(locationId))
    }
}
