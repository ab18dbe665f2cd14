/*
 * Entry point for building the counting Bundle of one RecentItems entry: invoking with Unit hands
 * FreeFlowServiceCountinBundleRealm to Utils.realmDefaultInstance.
 */
package com.rennero.stockmanagement.freeflow

import android.os.Bundle
import com.rennero.stockmanagement.model.RecentItems
import com.rennero.stockmanagement.util.Utils

class FreeFlowServiceCountinBundle(private val recentItems: RecentItems) : (Unit) -> Bundle {

    override fun invoke(unit: Unit): Bundle {
        return Utils.realmDefaultInstance(FreeFlowServiceCountinBundleRealm(recentItems))
    }
}
