/*
 * Pairs the product found by item code with the session data list for that item code and location,
 * both read from the same Realm instance through Utils helpers.
 */
package com.rennero.stockmanagement.counting

import com.rennero.stockmanagement.model.Product
import com.rennero.stockmanagement.model.SessionData
import com.rennero.stockmanagement.util.Utils

import io.realm.Realm

import kotlin.Pair

class ProductAndSessionBarcodesQuery(private val itemCode: Long, private val locationId:Long) : (Realm) -> Pair<Product, List<SessionData>> {
    override fun invoke(realm: Realm): Pair<Product, List<SessionData>> {
        return Utils.getProductByItemCode(realm,itemCode) to Utils.getSessionDataList(realm, itemCode, locationId)
    }
}
