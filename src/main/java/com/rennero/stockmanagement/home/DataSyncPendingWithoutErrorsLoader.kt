/*
 * Reports whether completed session data exists by running DataSyncPendingWithoutErrorsQuery
 * through Utils.realmDefaultInstance.
 */
package com.rennero.stockmanagement.home

import com.rennero.stockmanagement.util.Utils

internal object DataSyncPendingWithoutErrorsLoader : (Unit) -> Boolean {
    override fun invoke(p1: Unit): Boolean {
        return Utils.realmDefaultInstance(DataSyncPendingWithoutErrorsQuery)
    }
}
