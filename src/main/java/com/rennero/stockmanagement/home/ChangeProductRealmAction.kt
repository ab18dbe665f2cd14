/*
 * Decides what follows when the user leaves the current product of a session. For a matrix product
 * with session variants, it reloads session data for the chosen product and sends the user home.
 * Otherwise it marks the current product complete and moves to the pending item whose name sorts
 * first. The result is a Triple of the next product, its session data and a back-to-home flag.
 */
package com.rennero.stockmanagement.home

import com.rennero.stockmanagement.model.AuditSessionLocation
import com.rennero.stockmanagement.model.Product
import com.rennero.stockmanagement.model.Session
import com.rennero.stockmanagement.model.SessionData
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.evict
import com.rennero.stockmanagement.util.evictResult
import io.realm.Realm
import org.joda.time.DateTime

internal class ChangeProductRealmAction(
    private val sessionId: Long,
    private val product: Product,
    private val currentProduct: Product,
    private val service: SessionExecutorService,
    private val sessionDataList: List<SessionData>
) : (Realm) -> Triple<Product, List<SessionData>, Boolean> {

    override fun invoke(realm: Realm): Triple<Product, List<SessionData>, Boolean> {
        var nextProduct = Product()
        var backToHome = false
        var nextSessionDataList: List<SessionData> = emptyList()
        // The session must exist, because findFirst returning null throws at the !! operator.
        val session = realm.where(Session::class.java).equalTo("id", sessionId).findFirst()!!
        // When the chosen product has no location row in this session, a new empty
        // AuditSessionLocation is used, so auditItemVariant is empty and the else branch runs.
        val sessionLocation = realm.where(AuditSessionLocation::class.java)
            .equalTo("sessionId", session.id)
            .equalTo("itemCode", product.itemCode)
            .findFirst() ?: AuditSessionLocation()
        // In this branch nextProduct stays an empty Product, and only the session data list and
        // the home flag carry information.
        if (currentProduct.productType == Constants.ITEM_TYPE_MATRIX && sessionLocation.auditItemVariant.isNotEmpty()) {
            val sessionData: SessionData? = sessionDataList.firstOrNull()
            // The location is taken from the first entry of the passed list, or 0 when that list
            // is empty.
            nextSessionDataList = service.getSessionDataList(
                realm, product,
                sessionData?.locationId ?: 0L, sessionId, 0L
            ).evictResult(realm)
            backToHome = true
        } else {
            realm.executeTransaction {
                // The current product is saved as complete before the pending rows are read, in
                // its own transaction.
                currentProduct.isAuditPending = Constants.STATUS_COMPLETE
                realm.copyToRealmOrUpdate(currentProduct)
            }

            // Pending rows of the whole session, sorted by item name; for example rows for items
            // Pear, Apple, Apple put Apple first.
            var sessionDataResultList = realm.where(SessionData::class.java)
                .equalTo("sessionId", sessionId)
                .equalTo("status", Constants.STATUS_PENDING)
                .sort("itemName")
                .findAll().evictResult(realm)


            var nextCurrentSessionDataList: List<SessionData> = sessionDataResultList
            if (sessionDataResultList.isNotEmpty()) {
                // The item that sorts first wins, and all its pending rows are kept; pending
                // Apple, Apple, Pear yields both Apple rows.
                val itemCode = sessionDataResultList.first().itemCode
                nextCurrentSessionDataList = sessionDataResultList.filter { it.itemCode == itemCode }
                // first throws if the session's product list has no product with that item code.
                nextProduct = session.products.first { it.itemCode == itemCode }
                for (nextCurrentSessionData in nextCurrentSessionDataList) {
                    nextCurrentSessionData.apply {
                        startTime = DateTime.now().toDate()
                    }
                }
                // nextProduct comes from the managed session, so changing its sessionId needs a
                // write transaction.
                realm.executeTransaction {
                    nextProduct.sessionId = session.id
                    realm.copyToRealmOrUpdate(nextProduct)
                }
                nextSessionDataList = nextCurrentSessionDataList
                nextProduct = nextProduct.evict(realm)
            } else {
                // Go back home while any other product of the session is not yet complete
                val anyOtherPending = (session.products.filter { it.itemCode != currentProduct.itemCode }).any { it.isAuditPending != Constants.STATUS_COMPLETE }
                // With no pending rows left, the user goes home only while another product of the
                // session is not complete; when all are complete the flag is false and nextProduct
                // is empty.
                backToHome = anyOtherPending
            }
        }
        return Triple(nextProduct, nextSessionDataList, backToHome)
    }

}
