/*
 * Returns true when at least one SessionData record has status STATUS_COMPLETE, counting the same
 * records DataSyncPendingQuery reads but without splitting them by item code.
 */
package com.rennero.stockmanagement.home

import com.rennero.stockmanagement.model.SessionData
import com.rennero.stockmanagement.util.Constants
import io.realm.Realm

internal object DataSyncPendingWithoutErrorsQuery : (Realm) -> Boolean {
    override fun invoke(realm: Realm): Boolean {
        val errors = realm.where(SessionData::class.java)
            .equalTo(
                "status", Constants.STATUS_COMPLETE
            ).count()
        return errors > 0
    }
}
