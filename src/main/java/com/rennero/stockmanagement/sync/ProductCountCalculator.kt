/*
 * Counts local rows for the enabled modules: Product for stock take, GRNItemMaster otherwise, or
 * the smaller count when both are enabled.
 */
package com.rennero.stockmanagement.sync

import com.rennero.stockmanagement.model.GRNItemMaster
import com.rennero.stockmanagement.model.Product
import io.realm.Realm

class ProductCountCalculator(private val stockTakeModuleAvailable: Boolean,
                             private val grnAvailable: Boolean) : (Realm) -> Long {
    override fun invoke(iService: Realm): Long {
        return when {
            // For example, 120 products and 80 GRN items give 80.
            stockTakeModuleAvailable && grnAvailable ->
                iService.where(Product::class.java).count().coerceAtMost(iService.where(GRNItemMaster::class.java).count())
            // The else branch also runs when both flags are false, so GRNItemMaster is counted
            // then too.
            stockTakeModuleAvailable -> iService.where(Product::class.java).count()
            else -> iService.where(GRNItemMaster::class.java).count()
        }
    }

}
