/*
 * Clears manual-audit work from the local Realm in one transaction: every product with a positive
 * sessionId is reset to 0, products whose item codes appear in manual-audit locations lose their
 * stock-taken locations and return to pending, and then those locations and the manual-audit
 * sessions are deleted.
 */
package com.rennero.stockmanagement.notification

import com.rennero.stockmanagement.model.AuditSessionLocation
import com.rennero.stockmanagement.model.Product
import com.rennero.stockmanagement.model.Session
import com.rennero.stockmanagement.util.Constants
import io.realm.Realm
import io.realm.RealmList

internal object FreeflowAdhocLambda : Function1<Realm, Unit> {
    override fun invoke(realm: Realm) {
        // The query runs before the transaction, but its results are live and are only changed
        // inside it, as Realm requires for writes.
        val products = realm.where(Product::class.java).greaterThan("sessionId", 0).findAll()
        realm.executeTransaction {
            products.forEach { it.sessionId = 0 }
            val sessions = realm.where(Session::class.java).equalTo("sessionType", Constants.SESSION_TYPE_MANUAL_AUDIT).findAll()
            val location = realm.where(AuditSessionLocation::class.java).equalTo("sessionType", Constants.SESSION_TYPE_MANUAL_AUDIT).findAll()
            realm.copyToRealmOrUpdate(products)
            // Skips the item-code query when there are no manual-audit locations, so it never runs
            // with an empty array.
            if (!location.isEmpty()) {
                val itemCodes = location.map { it.itemCode }.toTypedArray()
                val productsLocation = realm.where(Product::class.java).`in`("itemCode", itemCodes).findAll()
                productsLocation.forEach {
                    it.stockTakenLocationList = RealmList()
                    it.auditPending = Constants.STATUS_PENDING
                }
                realm.copyToRealmOrUpdate(productsLocation)
            }
            // Locations are deleted only after their item codes were read above; deleting them
            // first would leave no products to reset.
            location.deleteAllFromRealm()
            sessions.deleteAllFromRealm()
        }
    }
}
