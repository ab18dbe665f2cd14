/*
 * Loads a product and the session data entries whose ids are in the given list by running
 * ProductAndSessionDataQuery through Utils.realmDefaultInstance.
 */
package com.rennero.stockmanagement.counting

import com.rennero.stockmanagement.model.Product
import com.rennero.stockmanagement.model.SessionData
import com.rennero.stockmanagement.util.Utils

import kotlin.Pair
import kotlin.Unit

class ProductAndSessionDataLoader (private val sessionIdList:List<String>, private val itemCode: Long)
    : (Unit) -> Pair<Product, List<SessionData>>{
    override fun invoke(void: Unit): Pair<Product, List<SessionData>> {
        return Utils.realmDefaultInstance(ProductAndSessionDataQuery(sessionIdList,itemCode))
    }
}
