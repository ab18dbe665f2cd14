/*
 * Marks a session complete and sets every product sharing its products' item codes back to
 * pending, all in one write transaction. A session id with no match does nothing.
 */
package com.rennero.stockmanagement.home

import com.rennero.stockmanagement.model.Product
import com.rennero.stockmanagement.model.Session
import com.rennero.stockmanagement.util.Constants
import io.realm.Realm

internal class CompleteSessionAction(private val sessionId: Long) : (Realm) -> Unit {
    override fun invoke(realm: Realm) {
        realm.where(Session::class.java).equalTo("id", sessionId).findFirst()?.let { session ->
            realm.executeTransaction {
                session.status = Constants.STATUS_COMPLETE
                realm.copyToRealmOrUpdate(session)
                // Mark the session's products as pending again
                val itemCodes = session.products.map { it.itemCode }
                // The in query runs only when there are item codes, so a session without products
                // only has its status changed.
                itemCodes.toTypedArray().takeIf { it.isNotEmpty() }?.let { itemCodeArray ->
                    val productList = realm.where(Product::class.java)
                        .`in`("itemCode", itemCodeArray)
                        .findAll()
                    productList.forEach {
                        it.isAuditPending = Constants.STATUS_PENDING
                    }
                    realm.copyToRealmOrUpdate(productList)
                }
            }
        }
    }
}
