/*
 * Returns all stores and the customer record as a pair, by running AllStoresQuery through
 * Utils.realmDefaultInstance.
 */
package com.rennero.stockmanagement.onboarding

import com.rennero.stockmanagement.util.Utils

internal object AllStoresAction : (Unit) -> Pair<List<StoreInfo>, CustomerInfo> {
    override fun invoke(unit: Unit) : Pair<List<StoreInfo>, CustomerInfo> {
        return Utils.realmDefaultInstance(AllStoresQuery)
    }
}
