/*
 * Wraps Utils.resetProduct as a function value applied to one product at a time.
 */
package com.rennero.stockmanagement.home

import com.rennero.stockmanagement.model.Product
import com.rennero.stockmanagement.util.Utils

internal object ResetProduct : Function1<Product, Unit> {

    override fun invoke(product: Product) {
        Utils.resetProduct(product)
    }

}
