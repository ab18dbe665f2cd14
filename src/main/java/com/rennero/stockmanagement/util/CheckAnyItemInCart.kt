/*
 * Reports whether the purchase-order inward details for headerId contain at least one in-progress
 * row, using the Realm passed in.
 */
package com.rennero.stockmanagement.util

import io.realm.Realm

internal class CheckAnyItemInCart(private val headerId: String) : (Realm) -> Boolean {
    override fun invoke(realm: Realm): Boolean {
        return Utils.queryInwardDetailsBasedOnScreenType(realm, Constants.PURCHASE_ORDER, headerId,
                arrayOf(Constants.STATUS_IN_PROGRESS)).count() > 0L
    }
}
