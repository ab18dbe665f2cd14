/*
 * Loads a product and its session data for an item code and location together by running
 * ProductAndSessionBarcodesQuery through Utils.realmDefaultInstance.
 */
package com.rennero.stockmanagement.counting

import com.rennero.stockmanagement.model.Product
import com.rennero.stockmanagement.model.SessionData
import com.rennero.stockmanagement.util.Utils

import kotlin.Pair

class ProductAndSessionBarcodesLoader(private val itemCode: Long, private val locationId:Long)
    : (Long) -> Pair<Product, List<SessionData>> {
    override fun invoke(alu: Long): Pair<Product, List<SessionData>> {
        return Utils.realmDefaultInstance(ProductAndSessionBarcodesQuery(itemCode, locationId))
    }
}
