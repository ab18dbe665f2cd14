/*
 * Returns true when Utils reports zero pending audits for the selected location in this Realm.
 */
package com.rennero.stockmanagement.util

import io.realm.Realm

object IsOnlyScanOrEancodeOnlyScanEnabledQuery : (Realm) -> Boolean {
    override fun invoke(realm: Realm): Boolean {
        return (Utils.getPendingAuditCountInLocation(Utils.getSelectedLocation().locationId, realm) == 0L)
    }
}
