/*
 * Asks the service where paging should resume and stores the timestamp and the page number in Ref
 * holders owned by the caller.
 */
package com.rennero.stockmanagement.sync

import io.realm.Realm
import kotlin.jvm.internal.Ref

class NextPageUpdater(private val nextPageTs: Ref.LongRef,
                      private val service: CustomItemSyncService,
                      private val stockTakeAvailable: Boolean,
                      private val grnAvailable: Boolean,
                      private val nextPageNumber: Ref.LongRef) : (Realm) -> Unit {

    override fun invoke(iService: Realm) {

        // Both calls use the same flags and Realm, so the two values match; callers read the
        // holders after invoke returns.
        nextPageTs.element = service.nextPageTimeStamp(stockTakeAvailable, iService, grnAvailable)
        nextPageNumber.element = service.nextPageNumber(stockTakeAvailable, iService, grnAvailable)

    }

}
