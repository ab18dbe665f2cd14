/*
 * Builds a session-data record for a chosen variant by passing an AddBatchToSessionRealmLambda,
 * which carries this object's product, location and service, to Utils.realmDefaultInstance.
 */
package com.rennero.stockmanagement.counting

import com.rennero.stockmanagement.model.Product
import com.rennero.stockmanagement.model.SessionData
import com.rennero.stockmanagement.model.Variant
import com.rennero.stockmanagement.util.Utils

internal class AddBatchToSessionLambda(
    private val product: Product,
    private val locationId: Long,
    private val countingService: CountingService
) : (Variant) -> SessionData {
    /**
     * The variant is the only per-call input; the result is whatever Utils.realmDefaultInstance
     * returns for the realm lambda.
     */
    override fun invoke(variant: Variant): SessionData = Utils.realmDefaultInstance(
        AddBatchToSessionRealmLambda(product, locationId, countingService, variant)
    )
}
