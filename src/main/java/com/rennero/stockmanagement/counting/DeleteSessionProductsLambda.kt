/*
 * Detaches a product from its counting session in one Realm transaction. It resolves the session
 * type and finds the audit session locations for the product's item code, the selected location
 * and that type. When one of them belongs to the product's session, CountingService updates the
 * audit session in free-flow or normal form, then deletes the session and updates session status.
 * In every case the product's session id is cleared, and the stored copy takes the product's
 * pending flag and any new stock-taken locations.
 */
package com.rennero.stockmanagement.counting

import com.rennero.stockmanagement.AppState
import com.rennero.stockmanagement.model.AuditSessionLocation
import com.rennero.stockmanagement.model.Location
import com.rennero.stockmanagement.model.Product
import com.rennero.stockmanagement.model.RealmString
import com.rennero.stockmanagement.model.Session
import com.rennero.stockmanagement.model.SessionData
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.Utils
import io.realm.Realm

internal class DeleteSessionProductsLambda(private val product: Product, private val sessionDataList: List<SessionData>, private val service: CountingService) : (Realm) -> Unit {
    override fun invoke(realm: Realm) {
        realm.executeTransaction {
            val sessionType: String
            // In scan-only mode the type comes from the stored audit session location of the
            // product's session, which must exist; otherwise it comes from the current app state.
            if (Utils.isScanOnlyModeEnabled()) {
                val existAuditSessionLocation = realm.where(AuditSessionLocation::class.java).equalTo("sessionId", product.sessionId).findFirst()
                sessionType = existAuditSessionLocation!!.sessionType
            } else {
                sessionType = AppState.currentAuditSessionType()
            }
            val selectedLocation = realm.where(Location::class.java)
                    .equalTo("selected", true)
                    .findFirst()
            // A location flagged selected must exist, and all matching audit locations, not just
            // the one found next, are passed to the service.
            val auditSessionLocations = realm.where(AuditSessionLocation::class.java)
                    .equalTo("itemCode", product.itemCode).equalTo("locationId", selectedLocation!!.locationId).equalTo("sessionType", sessionType).findAll()
            val auditSessionLocation = auditSessionLocations.find { it.sessionId == product.sessionId }
            val sessionsToBeDeleted = realm.where(Session::class.java).equalTo("id", product.sessionId).findAll()
            // All audit session locations, of any item or session, are handed to the service as
            // the in-progress set.
            val sessionInProgress = realm.where(AuditSessionLocation::class.java).findAll()
            if (auditSessionLocation != null) {
                val stockTakeLocation: String
                if (Utils.isScanOnlyModeEnabled()) {
                    // Scan-only mode needs a non-empty sessionDataList, and the location is read
                    // only by the free-flow branch.
                    stockTakeLocation = sessionDataList.first().rackName
                } else {
                    stockTakeLocation = Utils.sharedPreferences().getString(Constants.CURRENT_STOCK_TAKE_LOCATION, "")!!
                }
                if (Utils.isVirtualConfigurationEnabled() && AppState.instockModeValue() == Constants.FREE_FLOW_MODE){
                    service.updateFreeFlowModeSession(sessionType, auditSessionLocations, realm, stockTakeLocation, product, sessionDataList, auditSessionLocation)
                }
                else {
                    service.updateAuditSession(sessionType, auditSessionLocations, product, auditSessionLocation, sessionDataList, realm)
                }
                service.deleteSessionListAndUpdateSessionStatus(sessionsToBeDeleted, sessionInProgress, product)
            }
            product.sessionId =0

            val productFromDb = realm.where(Product::class.java).equalTo("itemCode",product.itemCode).findFirst()
            if(productFromDb != null) {
                productFromDb.sessionId = 0
                productFromDb.isAuditPending = product.isAuditPending
                // Holds the stored location values: product entries already among them are
                // skipped, so the stored list only grows.
                val deletedLocationList = productFromDb.stockTakenLocationList.map { it.value }.toHashSet()
                product.stockTakenLocationList.forEach {
                    if (!deletedLocationList.contains(it.value)) {
                        productFromDb.stockTakenLocationList.add(RealmString(it.value))
                    }
                }
            }
            else{
                // With no stored product, the passed one is saved as it is, with its session id
                // already 0.
                realm.copyToRealmOrUpdate(product)
            }
        }
    }
}
