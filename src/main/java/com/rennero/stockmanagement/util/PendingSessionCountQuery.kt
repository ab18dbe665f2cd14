/*
 * Counts the Session rows whose status differs from STATUS_COMPLETE.
 */
package com.rennero.stockmanagement.util

import com.rennero.stockmanagement.model.Session
import io.realm.Realm

object PendingSessionCountQuery : (Realm) -> Int {

    override fun invoke(realm: Realm): Int {
        val sessionList = realm.where(Session::class.java)
            .notEqualTo("status", Constants.STATUS_COMPLETE)
            .findAll()

        // Falls back to 0 if the results are null.
        return sessionList?.size ?: 0
    }
}
