/*
 * Removes audit-session products for the given session data and hands the same list back
 * unchanged. Only entries with a non-zero sessionId are acted on, and if there are none nothing is
 * queried or deleted. Products for the listed item codes are loaded in one query. Sessions are
 * then grouped by onlyScanGroupSessionId, and each group is passed to
 * countingService.deleteAuditSessionProducts with the product matching the group's first item
 * code.
 */
package com.rennero.stockmanagement.scanning.onlyScanningHome

import com.rennero.stockmanagement.model.Product
import com.rennero.stockmanagement.model.SessionData
import com.rennero.stockmanagement.util.Utils
import com.rennero.stockmanagement.util.evictResult

internal class DeleteAuditSessionDetails(private val sessionDataList: List<SessionData>, private val service: OnlyScanningService) :
    (Unit) -> List<SessionData> {
    override fun invoke(unit: Unit): List<SessionData> {
        if (sessionDataList.any { it.sessionId != 0L }) {
            var productList: List<Product> = emptyList()
            Utils.realmDefaultInstance {
                // With item codes A, A and B, the query asks for A and B only once each.
                val result = it.where(Product::class.java).`in`(
                    "itemCode",
                    sessionDataList.distinctBy { session -> session.itemCode }
                        .map { session ->
                            session.itemCode
                        }.toTypedArray()
                ).findAll()
                // Assigned inside the block because the block's own result is not used.
                productList = evictResult(it, result)
            }
            // Delete audit session products per only-scan group session
            sessionDataList.filter {
                // Entries with sessionId 0 are left out here, even though their item codes may
                // still have been queried above.
                it.sessionId != 0L
            }.groupBy { it.onlyScanGroupSessionId }
                .forEach { (_, sessionDataList) ->
                    service.countingService.deleteAuditSessionProducts(
                        productList.first { product ->
                            product.itemCode == sessionDataList[0].itemCode
                        },
                        sessionDataList
                    )
                }
        }
        return sessionDataList
    }
}
