/*
 * Handles one streamed page of the item sync response. It marks full sync as in progress if
 * needed, lets the service store the page data, and writes the next page timestamp and page number
 * back into the shared Ref holders.
 */
package com.rennero.stockmanagement.sync

import com.rennero.stockmanagement.AppState
import com.rennero.stockmanagement.util.Constants
import kotlin.jvm.internal.Ref
import okhttp3.ResponseBody

class PerformItemSyncResponseLambda(private val nextPageTs: Ref.LongRef, private val service: CustomSyncService,
                                    private val stockTakeAvailable: Boolean, private val grnAvailable: Boolean,
                                    private val oseAvailable: Boolean, private val nextPageNumber: Ref.LongRef) : (ResponseBody) -> Unit {

    override fun invoke(responseBody: ResponseBody) {
        // A completed or already running full sync keeps its status, so later pages never
        // downgrade a completed sync.
        if (AppState.fullSyncStatusValue() != Constants.STATUS_COMPLETED && AppState.fullSyncStatusValue() != Constants.STATUS_IN_PROGRESS) {
            AppState.fullSyncStatus(Constants.STATUS_IN_PROGRESS)
        }
        // The page number is advanced only after this call, because handleStreamData still needs
        // the current page number.
        nextPageTs.element = service.handleStreamData(responseBody, stockTakeAvailable, grnAvailable, oseAvailable, nextPageNumber.element)
        nextPageNumber.element = service.getPageNumber(nextPageNumber.element)
    }
}
