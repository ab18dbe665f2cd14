/*
 * Ignores its argument, runs the store-selection transaction on the default Realm and returns the
 * store it was built with.
 */
package com.rennero.stockmanagement.onboarding

import com.rennero.stockmanagement.util.Utils

class SetSelectedStoreLambda(
    private val store: StoreInfo
) : (StoreInfo) -> StoreInfo {

    override fun invoke(storeInfo: StoreInfo): StoreInfo {
        Utils.realmDefaultInstance(
            SetSelectedStoreTransaction(store)
        )

        return store
    }
}
