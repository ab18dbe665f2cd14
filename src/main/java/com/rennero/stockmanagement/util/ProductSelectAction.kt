/*
 * A Realm callback that passes the result of realm.evict on the stored item to onProductSelected.
 */
package com.rennero.stockmanagement.util

import com.rennero.stockmanagement.model.POItemDetails
import io.realm.Realm

class ProductSelectAction(private val delegate: AdapterUtils.GRNPOItemListDelegate, private val poItemDetail: POItemDetails) : (Realm) -> Unit {
    override fun invoke(realm: Realm) {
        delegate.onProductSelected(realm.evict(poItemDetail))
    }

}
