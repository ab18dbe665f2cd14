/*
 * Fills the two holders owned by the caller from the stored MatrixFilteredVariants rows, and
 * leaves them untouched when there are none.
 */
package com.rennero.stockmanagement.matrix

import com.rennero.stockmanagement.model.MatrixFilteredVariants
import com.rennero.stockmanagement.model.Product
import io.realm.Realm
import kotlin.jvm.internal.Ref

internal class FilteredBatchUIdAndProductsRealmBlock(
    private val productsList: Ref.ObjectRef<List<Product>>,
    private val batchUid: Ref.ObjectRef<List<String>>
) : (Realm) -> Unit {

    override fun invoke(realm: Realm) {
        val parkedMatrixVariants = realm.where(MatrixFilteredVariants::class.java).findAll()
        if (parkedMatrixVariants.isNotEmpty()) {
            // Products are matched by item code with an in-query, so several variants of one item
            // give one product; this list need not line up by index with the batch UIDs, which
            // keep one entry per variant row.
            productsList.element = realm.where(Product::class.java).`in`("itemCode",
                parkedMatrixVariants.map { matrixFilteredVariants -> matrixFilteredVariants.itemCode }.toTypedArray()).findAll()
            batchUid.element = parkedMatrixVariants.map { matrixFilteredVariants -> matrixFilteredVariants.variantBatchUid }
        }
    }

}
