/*
 * Opens the default Realm through Utils.realmDefaultInstance and delegates to
 * ChangeProductRealmAction. It returns that action's next product, next session data list and
 * back-to-home flag.
 */
package com.rennero.stockmanagement.home

import com.rennero.stockmanagement.model.Product
import com.rennero.stockmanagement.model.SessionData
import com.rennero.stockmanagement.util.Utils

internal class ChangeProductAction(
    private val sessionId: Long,
    private val currentProduct: Product,
    private val service: SessionExecutorService,
    private val sessionDataList: List<SessionData>
) : (Product) -> Triple<Product, List<SessionData>, Boolean> {
    override fun invoke(product: Product): Triple<Product, List<SessionData>, Boolean> {
        return Utils.realmDefaultInstance {
            // The invoked product comes before currentProduct in the delegate's constructor, so
            // the two must not be swapped.
            ChangeProductRealmAction(sessionId, product, currentProduct, service, sessionDataList)(it)
        }
    }

}
