/*
 * Deletes every stored SyncErrors record whose apiFunctionName matches the given name, using the
 * caller's Realm instance.
 */
package com.rennero.stockmanagement.util

import com.rennero.stockmanagement.model.SyncErrors
import io.realm.Realm

/**
 * Function to delete sync failures for a specific [apiFunctionName]
 * */
internal class DeleteSyncFailuresByApiFunctionNameTransaction(
    private val apiFunctionName: String
) : Function1<Realm, Unit> {
    override fun invoke(realm: Realm) {
        // The query and the delete run in one write transaction. A name with no matches deletes
        // nothing.
        realm.executeTransaction {
            realm.where(SyncErrors::class.java)
                .equalTo("apiFunctionName", apiFunctionName)
                .findAll()
                .deleteAllFromRealm()
        }
    }
}
