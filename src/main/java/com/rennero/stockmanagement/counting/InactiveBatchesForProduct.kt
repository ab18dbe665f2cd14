/*
 * Loads inactive batch variants by running InactiveBatchesQuery through
 * Utils.realmDefaultInstance, combining the constructor's product, variant id and batch parameter
 * with the product passed at call time.
 */
package com.rennero.stockmanagement.counting

import com.rennero.stockmanagement.model.Product
import com.rennero.stockmanagement.model.Variant
import com.rennero.stockmanagement.util.Utils

class InactiveBatchesForProduct(private val product: Product, private val itemVariantId: Long,
                                private val batchParamId: String) : (Product) -> List<Variant> {
    override fun invoke(itemProduct: Product): List<Variant> {
        return Utils.realmDefaultInstance(InactiveBatchesQuery(product, itemProduct, itemVariantId,batchParamId))
    }
}
