/*
 * Holds the arguments of one Utils.saveErrorMessage call so it can run later against whatever
 * Realm the caller supplies. All four values are passed through unchanged.
 */
package com.rennero.stockmanagement.util

import io.realm.Realm

class OpenRealmSaveErrorMessageQuery(
    private val value: Any?,
    private val functionName: String,
    private val apiFunctionName: String,
    private val message: String
) : (Realm) -> Unit {

    override fun invoke(realm: Realm) {
        Utils.saveErrorMessage(
            value,
            functionName,
            apiFunctionName,
            message,
            realm
        )
    }
}
