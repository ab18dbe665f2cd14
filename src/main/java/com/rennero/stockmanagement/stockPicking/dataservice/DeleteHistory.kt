/*
 * Runs DeleteHistoryRealm through Utils.realmDefaultInstance; it takes Unit and returns nothing.
 */
package com.rennero.stockmanagement.stockPicking.dataservice

import com.rennero.stockmanagement.util.Utils

internal object DeleteHistory : (Unit) -> Unit {
    override fun invoke(ignored: Unit) {
        Utils.realmDefaultInstance(DeleteHistoryRealm)
    }
}
