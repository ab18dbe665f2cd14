/*
 * Splits a batch selection view model into inputs and outputs. Inputs look up a product by item
 * code, add a variant under a session and location, or fetch inactive batches. Outputs expose the
 * results as Rx Observables.
 */
package com.rennero.stockmanagement.batchselection

import com.rennero.stockmanagement.model.Product
import com.rennero.stockmanagement.model.SessionData
import com.rennero.stockmanagement.model.Variant

import rx.Observable

interface IBatchSelectionViewModel {
    interface Inputs {
        /**
         * The product comes back through the updateProduct callback rather than as a return value.
         */
        fun getProductByItemCode(itemCode: Long, updateProduct: (Product) -> Unit)
        fun addNewVariant(variant: Variant, product: Product, sessionId: Long, locationId: Long)
        fun fetchInactiveBatches(product: Product, batchParamId: String, itemVariantId: Long)
    }

    interface Outputs {
        fun newBatch(): Observable<SessionData>
        fun inactiveBatches(): Observable<List<Variant>>
        fun addNewVariant(): Observable<String>
    }
}
