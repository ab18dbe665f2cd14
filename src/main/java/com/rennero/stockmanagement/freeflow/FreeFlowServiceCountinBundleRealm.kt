/*
 * Builds the argument Bundle for reopening a recent stock count. It queries the SessionData rows
 * whose ids appear in recentItems.sessionIdList and finds the Product matching the first row's
 * itemCode. It then packs the session, location and item identifiers together with fixed view
 * flags. The query results go through realm.evictResult and realm.evict before their fields are
 * read.
 */
package com.rennero.stockmanagement.freeflow

import android.os.Bundle
import com.rennero.stockmanagement.model.Product
import com.rennero.stockmanagement.model.RecentItems
import com.rennero.stockmanagement.model.SessionData
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.evict
import com.rennero.stockmanagement.util.evictResult
import com.rennero.stockmanagement.util.toStringList
import io.realm.Realm

class FreeFlowServiceCountinBundleRealm(val recentItems: RecentItems) : (Realm) -> Bundle {
    override fun invoke(realm: Realm): Bundle {
        val sessionDatas = realm.where(SessionData::class.java)
            .`in`("id", recentItems.sessionIdList.toStringList().toTypedArray())
            .findAll()

        val managedSessionDatas = realm.evictResult(sessionDatas)

        // Needs at least one matching session and a product with that itemCode: first() throws on
        // an empty list, and !! throws when findFirst returns null.
        val productData = realm.where(Product::class.java).equalTo("itemCode", managedSessionDatas.first().itemCode).findFirst()!!

        val managedProduct = realm.evict(productData)

        val bundle = Bundle()
        // The session id comes from the product row, not from the SessionData rows.
        bundle.putString(Constants.SESSION_ID_KEY, managedProduct.sessionId.toString())
        bundle.putString(Constants.LOCATION_KEY, recentItems.locationName)
        bundle.putLong(Constants.ITEM_CODE, managedProduct.itemCode)
        // Every matched session id is passed on as a String list under SESSION_DATA_KEY.
        bundle.putStringArrayList(Constants.SESSION_DATA_KEY, ArrayList(managedSessionDatas.map { it.id }))
        // With these four flags the target opens as a recent stock take view, not a global,
        // multi-product or direct matrix count.
        bundle.putBoolean(Constants.GLOBAL_COUNT_VIEW, false)
        bundle.putBoolean(Constants.MUTIPLE_PRODUCTS_SCANNED, false)
        bundle.putBoolean(Constants.DIRECT_MATRIX_COUNTING, false)
        bundle.putBoolean(Constants.RECENT_STOCK_TAKE_VIEW, true)

        return bundle
    }

}
