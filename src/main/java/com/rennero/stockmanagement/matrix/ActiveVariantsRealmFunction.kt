/*
 * Marks the given variant active inside one Realm transaction, then writes it back with
 * copyToRealmOrUpdate so the stored object with the same primary key is overwritten.
 */
package com.rennero.stockmanagement.matrix

import com.rennero.stockmanagement.model.Variant
import com.rennero.stockmanagement.util.Constants
import io.realm.Realm

internal class ActiveVariantsRealmFunction(private val inactiveVariant: Variant) : (Realm) -> Unit {

    override fun invoke(realm: Realm) {
        realm.executeTransaction {
            inactiveVariant.type = Constants.VARIANT_TYPE_ACTIVE
            realm.copyToRealmOrUpdate(inactiveVariant)
        }
    }
}
