/*
 * Wraps AuditItemsRealmAction as a Unit-taking function, so callers that hold no Realm can fetch
 * audit item details for one location through Utils.realmDefaultInstance.
 */
package com.rennero.stockmanagement.scanning.onlyScanningHome

import com.rennero.stockmanagement.model.ItemDetail
import com.rennero.stockmanagement.util.Utils

internal class AuditItemsAction internal constructor(private val locationId: Long, private val service: OnlyScanningService): (Unit) -> List<ItemDetail>{

    override fun invoke(p1: Unit):List<ItemDetail> =
             Utils.realmDefaultInstance(
                AuditItemsRealmAction(
                    locationId,
                    service
                )
            )
        }
