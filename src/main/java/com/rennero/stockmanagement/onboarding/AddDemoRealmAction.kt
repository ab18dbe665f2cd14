/*
 * Adds a new store, flagged as selected and typed as a demo user, to the first stored product,
 * then returns that product's store list through evictList.
 */
package com.rennero.stockmanagement.onboarding

import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.evictList

import io.realm.Realm

internal class AddDemoRealmAction(private val demoInfo: DemoInfo) : (Realm) -> List<StoreInfo> {
    override fun invoke(realm: Realm): List<StoreInfo> {
        // Throws if no ProductInfo row exists yet, so a product must already be stored before this
        // runs.
        val productInfo = realm.where(ProductInfo::class.java).findFirst()!!

        realm.executeTransaction { transaction ->
            val storeInfo = StoreInfo().apply {
                customerId = demoInfo.demoCustomerId
                userType = Constants.USER_TYPE_DEMO
                shopName = demoInfo.shopName
                shopLocation = demoInfo.shopLocation ?: ""
                appLicenseType = Constants.USER_TYPE_DEMO
                selected = true
                customLicenses = demoInfo.customLicenses
            }

            productInfo.storeUrl.add(storeInfo)
            realm.copyToRealmOrUpdate(productInfo)
        }

        // The list is read after the transaction commits, so it already contains the new store.
        return realm.evictList(productInfo.storeUrl)
    }
}
