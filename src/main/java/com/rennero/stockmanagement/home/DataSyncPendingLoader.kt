/*
 * Hands DataSyncPendingQuery to Utils.realmDefaultInstance and returns the Long it yields; the
 * Unit argument is unused.
 */
package com.rennero.stockmanagement.home

import com.rennero.stockmanagement.util.Utils

internal object DataSyncPendingLoader : (Unit) -> Long {
    override fun invoke(p1: Unit): Long {
        return Utils.realmDefaultInstance(DataSyncPendingQuery)
    }
}
