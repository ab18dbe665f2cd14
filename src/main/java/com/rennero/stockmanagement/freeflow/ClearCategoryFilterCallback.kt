/*
 * Clears selected matrix items in one write transaction on the default Realm, which use closes
 * afterwards.
 */
package com.rennero.stockmanagement.freeflow

import com.rennero.stockmanagement.util.Utils

import io.realm.Realm

internal object ClearCategoryFilterCallback : (Unit) -> Unit {
    override fun invoke(p1: Unit) {
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction {
                Utils.clearSelectedMatrixItems(realm)
            }
        }
    }
}
