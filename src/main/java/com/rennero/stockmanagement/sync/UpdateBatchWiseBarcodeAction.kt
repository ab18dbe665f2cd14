/*
 * Updates variant barcodes for products whose timestamp is at or after the stored resume point,
 * working through their variants in batches. Each batch runs in its own Realm transaction and
 * saves the last variant timestamp it handled as the new resume point. When the run is a first
 * sync or the full sync is not completed, it sets a progress status and emits a percentage for
 * each batch. After all batches, it moves the resume point to the service's next page timestamp
 * plus one.
 */
package com.rennero.stockmanagement.sync

import com.rennero.stockmanagement.AppState
import com.rennero.stockmanagement.StockManagementApplication
import com.rennero.stockmanagement.model.Product
import com.rennero.stockmanagement.model.SyncDetail
import com.rennero.stockmanagement.model.Variant
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.Utils
import io.realm.Realm
import io.realm.Sort

internal class UpdateBatchWiseBarcodeAction(
    private val service: CustomItemSyncService, private val stockTakeAvailable: Boolean,
    private val grnAvailable: Boolean
) : (Realm) -> Unit {

    override fun invoke(realm: Realm) {
        // A stored value of -1L is treated below as a first sync, which always turns on the
        // progress status.
        val startRecordTimestamp = service.getSyncDetail(service.variantBarcodeParamKey, realm)
        val nextRecordTimestamp = service.nextPageTimeStamp(stockTakeAvailable, realm, grnAvailable)

        // Only these item codes select variants; if no product qualifies, nothing is written, not
        // even the final resume point.
        val itemCodes = realm.where(Product::class.java)
            .greaterThanOrEqualTo("timestamp", startRecordTimestamp).findAll()
            .map { it.itemCode }.toTypedArray()

        if (itemCodes.isNotEmpty()) {
            if (startRecordTimestamp == -1L || AppState.fullSyncStatusValue() != Constants.STATUS_COMPLETED) {
                AppState.fullSyncStatus(Constants.VARIANT_BARCODE_UPDATE_PROGRESS)
            }
            // Ascending order makes each slice's last element its latest timestamp, so the resume
            // point saved after each batch only moves forward.
            val variantsToBeUpdate = realm.where(Variant::class.java).`in`("itemCode", itemCodes)
                .sort("timestamp", Sort.ASCENDING)
                .findAll()
            // This counts every variant, not just the selected ones, and is the denominator of the
            // progress percentage.
            val totalCount = realm.where(Variant::class.java).count()
            var skip = 0
            var remaining = variantsToBeUpdate.size
            // Each batch is written in its own transaction and records its last timestamp as a resume point
            while (skip < variantsToBeUpdate.size) {
                realm.executeTransaction {
                    val slice =
                        variantsToBeUpdate.slice(IntRange(skip, Utils.nextBatch(skip, variantsToBeUpdate.size, Constants.VARIANT_BATCH_SIZE)))
                    // Subtracting before the percentage is computed counts the current batch as
                    // already done.
                    remaining -= slice.size
                    if (AppState.fullSyncStatusValue() == Constants.VARIANT_BARCODE_UPDATE_PROGRESS) {
                        val syncedPercentage = (service.getVariantBarcodeSyncedPercentage(
                            totalCount, variantsToBeUpdate.size, skip, remaining) / totalCount.toDouble() * 100).toInt()
                        StockManagementApplication.syncPercentage.onNext(syncedPercentage)
                    }

                    service.createAndUpdateVariantBarcodes(slice, realm)

                    // The offset grows by the fixed batch size whatever the slice size was, and
                    // the loop ends once it passes the list size.
                    skip += Constants.VARIANT_BATCH_SIZE
                    // Saving inside the same transaction commits the resume point together with
                    // that batch's barcode changes.
                    realm.copyToRealmOrUpdate(SyncDetail(service.variantBarcodeParamKey, slice.last().timestamp, 0L))
                }
            }

            realm.executeTransaction {
                // Adding one places the next run's start just past the page boundary reported by
                // the service.
                realm.copyToRealmOrUpdate(SyncDetail(service.variantBarcodeParamKey, nextRecordTimestamp + 1, 0L))
            }
        }
    }
}
