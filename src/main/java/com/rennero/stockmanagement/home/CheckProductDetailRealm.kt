/*
 * Returns the number of Product rows in the supplied Realm, zero when none are stored.
 */
package com.rennero.stockmanagement.home

import com.rennero.stockmanagement.model.Product
import io.realm.Realm

object CheckProductDetailRealm : (Realm) -> Long {
    override fun invoke(realm: Realm): Long {
        return realm.where(Product::class.java).count()
    }
}
