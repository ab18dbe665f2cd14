/*
 * Returns the selected store by running SelectedStoreQuery through Utils.realmDefaultInstance.
 */
package com.rennero.stockmanagement.onboarding

import com.rennero.stockmanagement.util.Utils

internal object SelectedStoreAction : (Unit) -> StoreInfo {
    override fun invoke(unit: Unit) : StoreInfo {
        return Utils.realmDefaultInstance(SelectedStoreQuery)
    }
}
