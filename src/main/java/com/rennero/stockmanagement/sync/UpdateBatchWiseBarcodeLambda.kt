/*
 * Rebuilds variant barcodes for products whose timestamp is at or after the last recorded barcode
 * sync point. Each batch runs in its own Realm transaction. The variants are loaded oldest first
 * and sliced into batches for createAndUpdateVariantBarcodes, and progress is published as they
 * go. The stored timestamp advances with every batch, then finally jumps past the product page
 * timestamp read at the start. The companion function runs one such batch for callers that drive
 * the loop themselves.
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
import io.realm.RealmResults
import io.realm.Sort
import kotlin.jvm.internal.Ref

class UpdateBatchWiseBarcodeLambda (private val service: CustomSyncService,
                                    private val stockTakeAvailable: Boolean,
                                    private val grnAvailable: Boolean) : (Realm) -> Unit {

    override fun invoke(realm: Realm) {
        val timeStamp = service.getSyncDetail(service.variantBarcodeParamKey, realm)
        // This value is read before any batch runs, and the final transaction stores it plus one.
        val prevStarredProductTs = service.nextPageTimeStamp(stockTakeAvailable, realm, grnAvailable)
        val products = realm.where(Product::class.java)
                .greaterThanOrEqualTo("timestamp", timeStamp)
                .findAll()
        val matrixIds = products.map { it.itemCode }.toTypedArray()

        // When no products match, nothing is written, not even the final sync point.
        if (matrixIds.isNotEmpty()) {
            // Progress is reported only on a first run (-1) or while full sync is incomplete, so
            // later runs update silently.
            if (timeStamp == -1L
                    || AppState.fullSyncStatusValue() != Constants.STATUS_COMPLETED) {
                AppState.fullSyncStatus(Constants.VARIANT_BARCODE_UPDATE_PROGRESS)
            }
            // Ascending timestamp order makes each batch's last element its newest, which is the
            // value the per-batch SyncDetail records.
            val variants = realm.where(Variant::class.java)
                    .`in`("itemCode", matrixIds)
                    .sort("timestamp", Sort.ASCENDING)
                    .findAll()
            // This counts every variant, not just the matched ones, and serves as the percentage
            // denominator.
            val totalVariants = realm.where(Variant::class.java).count()
            var count = 0
            var syncPendingVariantSize = variants.size

            // count steps by VARIANT_BATCH_SIZE, so 250 variants with a batch size of 100 give
            // three transactions, at 0, 100 and 200.
            while (count < variants.size) {
                realm.executeTransaction {
                    val variantBatch = variants.slice(count..Utils.nextBatch(count, variants.size, Constants.VARIANT_BATCH_SIZE))
                    syncPendingVariantSize -= variantBatch.size
                    if(AppState.fullSyncStatusValue() == Constants.VARIANT_BARCODE_UPDATE_PROGRESS) {
                        // The service result is read as a share of totalVariants, so 250 of 1000
                        // gives 0.25 × 100 = 25.
                        val percentage = (service.getVariantBarcodeSyncedPercentage(totalVariants, variants.size, count, syncPendingVariantSize) / totalVariants.toDouble() * 100).toInt()
                        StockManagementApplication.syncPercentage.onNext(percentage)
                    }
                    service.createAndUpdateVariantBarcodes(variantBatch, realm)
                    count += Constants.VARIANT_BATCH_SIZE
                    // This is committed together with its batch, so if a later batch fails, the
                    // stored timestamp stays at the last finished batch's newest variant.
                    realm.copyToRealmOrUpdate(SyncDetail(service.variantBarcodeParamKey, variantBatch.last().timestamp, 0L))
                }
            }
            realm.executeTransaction {
                realm.copyToRealmOrUpdate(SyncDetail(service.variantBarcodeParamKey, prevStarredProductTs + 1, 0L))
            }
        }
    }

    companion object {
        /**
         * One batch of [CustomItemSyncService]'s variant barcode update, as [BatchWiseBarcodeTransaction]
         * runs it: [skip] and [remaining] move on by the batch, and its last timestamp is the resume point.
         */
        fun transaction(variants: RealmResults<*>, skip: Ref.IntRef, remaining: Ref.IntRef,
                        service: CustomItemSyncService, totalVariants: Long, realm: Realm, transactionRealm: Realm) {
            val variantBatch = variants.filterIsInstance<Variant>()
                    .slice(skip.element..Utils.nextBatch(skip.element, variants.size, Constants.VARIANT_BATCH_SIZE))
            remaining.element -= variantBatch.size
            if (AppState.fullSyncStatusValue() == Constants.VARIANT_BARCODE_UPDATE_PROGRESS) {
                val percentage = (service.getVariantBarcodeSyncedPercentage(totalVariants, variants.size, skip.element,
                        remaining.element) / totalVariants.toDouble() * 100).toInt()
                StockManagementApplication.syncPercentage.onNext(percentage)
            }
            service.createAndUpdateVariantBarcodes(variantBatch, transactionRealm)
            skip.element += Constants.VARIANT_BATCH_SIZE
            transactionRealm.copyToRealmOrUpdate(SyncDetail(service.variantBarcodeParamKey, variantBatch.last().timestamp, 0L))
        }
    }
}
