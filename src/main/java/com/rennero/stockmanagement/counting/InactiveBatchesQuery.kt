/*
 * Finds the inactive variants for a product. While an audit session is pending they come from the
 * saved audit session record; otherwise they come from the variant table for the selected
 * location. Both paths then narrow the list by variant id and, for matrix items, by batch
 * parameter.
 */
package com.rennero.stockmanagement.counting

import com.rennero.stockmanagement.AppState
import com.rennero.stockmanagement.model.AuditSessionLocation
import com.rennero.stockmanagement.model.Location
import com.rennero.stockmanagement.model.Product
import com.rennero.stockmanagement.model.Variant
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.Utils
import com.rennero.stockmanagement.util.evict
import com.rennero.stockmanagement.util.evictResult

import io.realm.Realm

class InactiveBatchesQuery(private val product: Product,
                           private val itemProduct: Product, private val itemVariantId: Long,
                           private val batchParamId: String) : (Realm) -> List<Variant> {
    override fun invoke(realm: Realm): List<Variant> {
        var inactiveVariants: List<Variant>
        // With no selected location a blank Location is used, so the variant lookup filters on
        // that object's default locationId.
        val location = realm.where(Location::class.java)
                .equalTo("selected", true)
                .findFirst() ?: Location()
        val sessionType = AppState.currentAuditSessionType()
        if (sessionType != Constants.NO_AUDIT_SESSION_PENDING) {
            // Matches on the session id and item code of the constructor's product, while the
            // variant branch uses itemProduct's item code.
            val query = realm.where(AuditSessionLocation::class.java)
                    .equalTo("sessionId", product.sessionId)
                    .equalTo("itemCode", product.itemCode)
            if (sessionType == Constants.SESSION_TYPE_RECOUNT) {
                // Recounts also match the virtual location saved as the current stock take
                // location, or an empty string when none is stored.
                query.equalTo("virtualLocation", Utils.sharedPreferences().getString(Constants.CURRENT_STOCK_TAKE_LOCATION, ""))
            }
            // If no record matches, a blank AuditSessionLocation supplies the variant list.
            val savedLocation = query.findFirst() ?: AuditSessionLocation()
            val allVariants = realm.evict(savedLocation).auditItemVariant
            inactiveVariants = allVariants.filter { it.type == Constants.VARIANT_TYPE_INACTIVE }
        } else {
            inactiveVariants = realm.evictResult(realm.where(Variant::class.java)
                    .equalTo("itemCode", itemProduct.itemCode)
                    .equalTo("type", Constants.VARIANT_TYPE_INACTIVE)
                    .equalTo("locationId", location.locationId)
                    .findAll())
        }
        //Filter by variant id when one is given
        if (itemVariantId != 0L)
            inactiveVariants = inactiveVariants.filter { it.variantId == itemVariantId }
        //Filter by batch parameter for Matrix Items
        if (product.productType == Constants.ITEM_TYPE_MATRIX) {
            inactiveVariants = inactiveVariants.filter { it.batchParamId == batchParamId }
        }
        return inactiveVariants
    }
}
