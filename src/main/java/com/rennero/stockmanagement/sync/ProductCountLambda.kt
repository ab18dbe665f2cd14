/*
 * Returns the number of item rows in Realm for the enabled modules. With both modules enabled it
 * gives the smaller count, e.g. 500 Product and 300 GRNItemMaster rows give 300.
 */
package com.rennero.stockmanagement.sync

import com.rennero.stockmanagement.model.GRNItemMaster
import com.rennero.stockmanagement.model.Product
import io.realm.Realm
import io.realm.kotlin.where

class ProductCountLambda(private val stockTakeModuleAvailable: Boolean, private val grnAvailable: Boolean) : Function1<Realm, Long> {
    override fun invoke(realm: Realm): Long {
        return if (stockTakeModuleAvailable && grnAvailable) {
            Math.min(realm.where<Product>().count(), realm.where<GRNItemMaster>().count())
        } else if (stockTakeModuleAvailable) {
            realm.where<Product>().count()
        } else {
            realm.where<GRNItemMaster>().count()
        }
    }
}
