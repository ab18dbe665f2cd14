/*
 * Fetches session data by a list of ids and pairs it with the product found for an item code.
 */
package com.rennero.stockmanagement.counting

import com.rennero.stockmanagement.model.Product
import com.rennero.stockmanagement.model.SessionData
import com.rennero.stockmanagement.util.Utils
import com.rennero.stockmanagement.util.evictResult

import io.realm.Realm

import kotlin.Pair

class ProductAndSessionDataQuery(private val sessionIdList:List<String>,
                                 private val itemCode: Long) : (Realm) -> Pair<Product, List<SessionData>> {
    override fun invoke(realm: Realm): Pair<Product, List<SessionData>> {
        // Entries are selected by id membership in sessionIdList, so duplicate ids still match
        // each entry once; the item code does not filter these entries.
        val sessionDataList = realm.evictResult(realm.where(SessionData::class.java)
                .`in`("id", sessionIdList.toTypedArray())
                .findAll())

        return Utils.getProductByItemCode(realm, itemCode) to sessionDataList
    }
}
