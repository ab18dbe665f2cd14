/*
 * Looks up a product by item code through Utils.getProductByItemCode; the nullable return type
 * allows for no match.
 */
package com.rennero.stockmanagement.counting

import com.rennero.stockmanagement.model.Product
import com.rennero.stockmanagement.util.Utils

import io.realm.Realm

class ProductByItemCodeQuery(private val itemCode : Long) : (Realm) -> Product? {
    override fun invoke(realm: Realm) = Utils.getProductByItemCode(realm,itemCode)
}
