/*
 * Turns the Realm-based session update into a plain SessionData-to-SessionData function by running
 * an UpdateSessionDataRealmLambda, built from this object's sessionData, service and product,
 * through Utils.realmDefaultInstance and returning its result.
 */
package com.rennero.stockmanagement.counting

import com.rennero.stockmanagement.model.Product
import com.rennero.stockmanagement.model.SessionData
import com.rennero.stockmanagement.util.Utils

internal class UpdateSessionDataLambda(
    private val sessionData: SessionData,
    private val service: CountingService,
    private val product: Product
) : (SessionData) -> SessionData {
    override fun invoke(data: SessionData): SessionData {
        return Utils.realmDefaultInstance(UpdateSessionDataRealmLambda(sessionData, service, product))
    }
}
