/*
 * Template method for barcode lookups: findVariant first passes the variadic parameters to the
 * subclass's validation hook, then delegates the search, which returns an Observable of pairs.
 */
package com.rennero.stockmanagement.scanning

import rx.Observable

abstract class BarcodeVariantFinder {
    fun findVariant(barcode: String, vararg params: Any) : Observable<Pair<String, Any>> {
        validateVariantParams(params)
        return findVariantInternal(barcode, params)
    }

    protected abstract fun validateVariantParams(params : Array<out Any>)
    protected abstract fun findVariantInternal(barcode: String, params : Array<out Any>) : Observable<Pair<String, Any>>
}
