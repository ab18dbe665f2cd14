/*
 * Builds the session data list for a product at a location. When variant batch UIDs are given, the
 * service produces variant session data from them. Otherwise it produces recount session data for
 * the session. The product is returned unchanged together with the list.
 */
package com.rennero.stockmanagement.home

import com.rennero.stockmanagement.model.Location
import com.rennero.stockmanagement.model.Product
import com.rennero.stockmanagement.model.SessionData

internal class CombinationSessionDataAction(
    private val variantBatchUIds: List<String>,
    private val service: SessionExecutorService,
    private val product: Product,
    private val existingSessionDataList: List<SessionData>,
    private val location: Location,
    private val sessionId: Long
) : (Unit) -> Pair<Product, List<SessionData>> {
    override fun invoke(unit: Unit): Pair<Product, List<SessionData>> {
        // An empty variantBatchUIds list selects the recount path, and sessionId is used only on
        // that path.
        val sessionDataList = if (variantBatchUIds.isNotEmpty()) {
            service.getVariantSessionData(
                product,
                existingSessionDataList,
                location,
                variantBatchUIds
            )
        } else {
            service.getRecountSessionData(product, location, existingSessionDataList, sessionId)
        }

        return Pair(product, sessionDataList)
    }
}
