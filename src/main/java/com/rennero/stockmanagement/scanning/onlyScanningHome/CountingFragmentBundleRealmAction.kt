/*
 * Builds the argument Bundle for counting a batch of session data. The product is looked up by the
 * item code of the first entry. The Bundle stores that product's session id and item code, the
 * selected location's name and the ids of every entry under Constants keys. The list must not be
 * empty and the product must exist, because first() and !! throw otherwise.
 */
package com.rennero.stockmanagement.scanning.onlyScanningHome

import android.os.Bundle
import com.rennero.stockmanagement.model.Product
import com.rennero.stockmanagement.model.SessionData
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.Utils
import com.rennero.stockmanagement.util.evict
import io.realm.Realm

internal class CountingFragmentBundleRealmAction internal constructor(private val sessionDataList: List<SessionData>): (Realm) -> Bundle{

    override fun invoke(realm: Realm): Bundle  =
        realm.evict(
        realm
        .where(Product::class.java)
        .equalTo("itemCode", sessionDataList.first().itemCode)
        .findFirst()!!)
        .let { item ->

            Bundle().apply {
                putString(Constants.SESSION_ID_KEY, item.sessionId.toString())
                // The location name comes from the shared Utils.selectedLocation, not from the
                // product or the session data.
                putString(Constants.LOCATION_KEY, Utils.selectedLocation.locationName)
                putLong(Constants.ITEM_CODE, item.itemCode)
                putStringArrayList(
                    Constants.SESSION_DATA_KEY,
                    arrayListOf<String?>().apply {
                        // Every entry's id goes in, in list order, and null ids are kept.
                        addAll(sessionDataList.map { sessionData -> sessionData.id })
                    }
                )
                // All three view-mode flags are set false for this bundle.
                putBoolean(Constants.GLOBAL_COUNT_VIEW, false)
                putBoolean(Constants.MUTIPLE_PRODUCTS_SCANNED, false)
                putBoolean(Constants.DIRECT_MATRIX_COUNTING, false)
            }
        }

}
