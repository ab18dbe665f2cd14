/*
 * Builds item details for one location in the current audit session. It reads the
 * AuditSessionLocation records that match the current audit session type from AppState and the
 * given location id, and passes them through evictResult. Each record then expands into one
 * ItemDetail per distinct batch parameter of its audit item variants. Each detail is marked with
 * Constants.STOCK_TAKE and carries the record's item code, item name and virtual location.
 */
package com.rennero.stockmanagement.scanning.onlyScanningHome

import com.rennero.stockmanagement.AppState
import com.rennero.stockmanagement.model.AuditSessionLocation
import com.rennero.stockmanagement.model.ItemDetail
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.evictResult
import io.realm.Realm

internal class AuditItemsRealmAction internal constructor(private val locationId: Long, private val service: OnlyScanningService): (Realm) -> List<ItemDetail>{

    override fun invoke(realm: Realm): List<ItemDetail> =
        realm.evictResult(
        realm
        .where(AuditSessionLocation::class.java)
        .equalTo("sessionType", AppState.currentAuditSessionType())
        .equalTo("locationId", locationId)
        .findAll())
        .flatMap { item ->
            item.auditItemVariant.distinctBy {
                // Variants that share a batchParamId collapse to the first one, so three variants
                // over two ids give two details.
                it.batchParamId
            }.map {
                ItemDetail().apply {
                    id = Constants.STOCK_TAKE
                    itemCode = item.itemCode
                    itemName = item.itemName
                    // Only matrix products get batch params, taken as the first list that the
                    // executor service returns for this single variant; every other product type
                    // gets an empty list.
                    batchParams = when (item.productType) {
                        Constants.ITEM_TYPE_MATRIX -> {
                            service.sessionExecutorService.getMatrixItemBatchParams(
                                realm,
                                listOf(it)
                            ).first()
                        }
                        else -> emptyList()
                    }
                    stockTakeLocation = item.virtualLocation

                }            }

        }


}
