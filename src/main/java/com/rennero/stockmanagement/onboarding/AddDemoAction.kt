package com.rennero.stockmanagement.onboarding

import com.rennero.stockmanagement.util.Utils

/**
 * Add demo store to DB and return the list of stores
 */
internal object AddDemoAction : (DemoInfo) -> List<StoreInfo> {
    override fun invoke(demoInfo: DemoInfo): List<StoreInfo> {
        // Runs the demo insert through Utils.realmDefaultInstance and returns the store list it
        // produces.
        return Utils.realmDefaultInstance(AddDemoRealmAction(demoInfo))
    }
}
