/*
 * Ignores its Long argument and returns the nullable Product that ProductByItemCodeQuery finds for
 * the constructor's item code.
 */
package com.rennero.stockmanagement.counting

import com.rennero.stockmanagement.model.Product
import com.rennero.stockmanagement.util.Utils

class ProductByItemcodeLookup(private val itemCode: Long) : (Long) -> Product? by {
    Utils.realmDefaultInstance(ProductByItemCodeQuery(itemCode))
}
