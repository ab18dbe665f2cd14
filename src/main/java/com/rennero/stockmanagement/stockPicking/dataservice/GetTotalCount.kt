/*
 * Returns the count from GetTotalCountRealm via Utils.realmDefaultInstance; the Unit argument is
 * ignored.
 */
package com.rennero.stockmanagement.stockPicking.dataservice

import com.rennero.stockmanagement.util.Utils

internal object GetTotalCount : (Unit) -> Long {
    override fun invoke(ignored: Unit): Long {
        return Utils.realmDefaultInstance(GetTotalCountRealm)
    }
}
