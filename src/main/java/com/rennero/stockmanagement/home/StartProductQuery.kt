/*
 * Builds the SessionDetail for one product at the chosen location. It loads the product's records
 * and, outside global count view with no audit pending, adds records for variants that
 * isProductVariantChanged reports. The service may then add more records and check barcodes; start
 * times are set and everything is saved. Unmanaged copies are returned.
 */
package com.rennero.stockmanagement.home

import com.rennero.stockmanagement.model.Location
import com.rennero.stockmanagement.model.Product
import com.rennero.stockmanagement.model.Session
import com.rennero.stockmanagement.model.SessionData
import com.rennero.stockmanagement.model.SessionDetail
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.Utils
import io.realm.Realm
import org.joda.time.DateTime

class StartProductQuery(private val service: SessionExecutorService, private val product: Product,
                        private val selectedLocation: Location, private val variantID: Long, private val globalCountView: Boolean,
                        private val currentAuditSessionType: String, private val itemCode: Long): (Realm) -> SessionDetail {

    override fun invoke(realm: Realm): SessionDetail {
        lateinit var sessionDataList: List<SessionData>
        sessionDataList = service.getSessionDataList(realm, product, selectedLocation.locationId, product.sessionId, variantID).toList()
        // Variant changes are checked only when records already exist, the global count view is
        // off and the audit session type is NO_AUDIT_SESSION_PENDING.
        if (!globalCountView && !sessionDataList.isEmpty() && currentAuditSessionType == Constants.NO_AUDIT_SESSION_PENDING) {
            val sessionVariants = service.isProductVariantChanged(product, sessionDataList, selectedLocation, realm, variantID)
            // The first element of the pair holds records to keep and the second holds variants
            // that still need records; if the second is empty, the list stays unchanged.
            if (!sessionVariants.second.isEmpty()) {
                val tempSessionDataList = mutableListOf<SessionData>()
                tempSessionDataList.addAll(sessionVariants.first)
                val tempSession: Session = Session()
                tempSession.id = product.sessionId
                tempSession.locationId = selectedLocation.locationId
                // The key takes the current counter, the position the incremented one; the counter then moves on once more
                var index = 0
                for (variant in sessionVariants.second) {
                    // Trace for two variants: the first gets key counter 0 and position 1, the
                    // second gets counter 2 and position 3, and the counter ends at 4.
                    tempSessionDataList.add(service.toSessionData(variant, product, tempSession, "${tempSession.id}:${product.itemCode}:${tempSession.locationId}:${index}:${DateTime.now().toDate()}", ++index, realm))
                    index++
                }
                realm.executeTransaction {
                    // The saved managed list takes the place of the loaded one, so records left
                    // out of tempSessionDataList are no longer in sessionDataList.
                    sessionDataList = realm.copyToRealmOrUpdate(tempSessionDataList)
                }
            }
        }
        sessionDataList = service.addSessionDataToList(sessionDataList, product, realm, itemCode, selectedLocation, variantID, currentAuditSessionType)
        if(Utils.checkStockTakeOnlyManualEnabled()) {
            // Runs only when manual-only stock take is enabled, and its return value is not used.
            service.checkAnyNewBarcodeExist(sessionDataList,realm, product)
        }
        realm.executeTransaction {
            // The list returned by updateStartTime is saved, and its managed copy is what gets
            // detached below.
            sessionDataList = realm.copyToRealmOrUpdate(service.updateStartTime(sessionDataList))
        }
        // copyFromRealm gives detached objects, so the caller can use the records after this Realm
        // closes.
        return SessionDetail(selectedLocation.locationId, selectedLocation.locationName, product, realm.copyFromRealm(sessionDataList))
    }
}
