/*
 * Reads the parked matrix variants in one realm call and returns their batch UIDs together with
 * the products they belong to, as a pair.
 */
package com.rennero.stockmanagement.matrix

import com.rennero.stockmanagement.model.Product
import com.rennero.stockmanagement.util.Utils
import kotlin.jvm.internal.Ref

internal object FilteredBatchUIdAndProductsBlock : (Unit) -> Pair<List<String>, List<Product>> {

    override fun invoke(unit: Unit): Pair<List<String>, List<Product>> {
        // Both holders start empty, so the result is two empty lists when the realm block finds no
        // parked variants.
        val batchUids = Ref.ObjectRef<List<String>>().apply { element = emptyList() }
        val productsList = Ref.ObjectRef<List<Product>>().apply { element = emptyList() }
        Utils.realmDefaultInstance(FilteredBatchUIdAndProductsRealmBlock(productsList, batchUids))
        return Pair(batchUids.element, productsList.element)
    }
}
