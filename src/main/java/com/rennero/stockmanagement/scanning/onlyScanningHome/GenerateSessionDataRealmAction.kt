/*
 * Turns scanned barcodes into session data for counting. Barcodes are grouped by item code, and
 * the scanned variant of each one is resolved. The barcode then either updates a matching pending
 * entry, stored in realm or built earlier in this run, or creates a new entry plus entries for
 * sibling active batches. New entries collect in productList and go to
 * service.updateNewSessionData only after every barcode is processed. Progress is reported once
 * per barcode.
 */
package com.rennero.stockmanagement.scanning.onlyScanningHome

import com.rennero.stockmanagement.model.Product
import com.rennero.stockmanagement.model.ScannedBarcode
import com.rennero.stockmanagement.model.Session
import com.rennero.stockmanagement.model.SessionData
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.Utils
import com.rennero.stockmanagement.util.evictResult
import io.realm.Realm
import org.joda.time.DateTime

internal class GenerateSessionDataRealmAction(private val service: OnlyScanningService) : (Realm) -> Unit {
    override fun invoke(realm: Realm) {
        // Zero-quantity scans and scans remarked as not available in POS are dropped;
        // MismatchScannedBarcodesRealmAction lists the latter.
        val scannedBarcode = realm.evictResult(realm.where(ScannedBarcode::class.java).findAll())
            .filter {
                it.totalQuantity > 0 &&
                        it.remarks != Constants.BARCODE_NOT_AVAILABLE_IN_POS
            }
            .groupBy { barcode -> barcode.itemCode }

        // Count of kept barcodes over all item codes, passed to updateSyncPercentage; for example,
        // groups of 3 and 2 barcodes give 5.
        val totalBarcodes = scannedBarcode.values.sumBy { it.size }
        var progress = 0
        val productList = mutableListOf<SessionData>()
        scannedBarcode.forEach {
            // A Product must exist for every scanned item code, because findFirst()!! throws
            // otherwise.
            val product: Product = realm.where(Product::class.java)
                .equalTo("itemCode", it.key)
                .findFirst()!!
            // The index restarts at 0 for each item code and advances by two per new entry. The
            // first entry gets uid index 0 and passed index 1, and the next entry gets 2 and 3.
            var index = 0
            it.value.forEachIndexed { i, scannedBarcode ->
                val variant = service.getScannedVariant(scannedBarcode, product, realm)
                // A barcode whose variant can't be resolved changes nothing except the progress
                // update.
                if (variant != null) {
                    val sessionData = realm.where(SessionData::class.java)
                        .equalTo("status", Constants.STATUS_PENDING)
                        .equalTo("batchUid", scannedBarcode.batchUid)
                        .equalTo("locationId", scannedBarcode.locationId)
                        .equalTo("rackName", scannedBarcode.rackName)
                        .findFirst()
                    // Entries added earlier in this run are matched by batchUid, location and rack.
                    val productSession = productList.find { sessionData ->
                        sessionData.batchUid == scannedBarcode.batchUid &&
                                sessionData.locationId == scannedBarcode.locationId &&
                                sessionData.rackName == scannedBarcode.rackName
                    }
                    // A new entry is made only when neither the stored pending data nor this run's
                    // list covers the barcode's batch, location and rack.
                    if (sessionData == null && productSession == null) {
                        val session = Session().apply {
                            // The session id comes from the service for this barcode, while the
                            // location comes from the resolved variant rather than the barcode.
                            id = service.getSessionId(scannedBarcode, realm)
                            locationId = variant.locationId
                        }
                        // The uid carries the index before it is advanced; the passed index is the next one
                        val uid =
                            "${session.id}:${product.itemCode}:${session.locationId}:${index++}:${DateTime.now().toDate()}"
                        val productSessionData = service.sessionExecutorService.toSessionData(
                            variant,
                            product,
                            session,
                            uid,
                            index++,
                            realm, scannedBarcode.rackName
                        )
                        // The conversion split-up and EAN code stats are updated on the new entry
                        // first; productList then receives what updateSessionData returns, not
                        // productSessionData itself.
                        service.createOrUpdateConversionSplitUp(
                            product,
                            productSessionData,
                            scannedBarcode,
                            realm,
                            it.value
                        )
                        service.updateEancodeStats(realm, productSessionData, scannedBarcode, product)
                        // Marks where this barcode's additions begin, so the start time set below
                        // reaches only the new entry and its siblings.
                        val newEntriesStart = productList.size
                        productList.add(service.updateSessionData(product, scannedBarcode, productSessionData, realm))
                        // Siblings are active variants of the same product at the barcode's
                        // location that have another batchUid, the same batchParamId, and a
                        // variant id that Utils.checkVariantId accepts against the scanned one.
                        val updatedVariants = product.variants
                            .filter { productVariants ->
                                productVariants.batchUid != scannedBarcode.batchUid &&
                                        productVariants.locationId == scannedBarcode.locationId &&
                                        productVariants.type == Constants.VARIANT_TYPE_ACTIVE &&
                                        productVariants.batchParamId == variant.batchParamId &&
                                        Utils.checkVariantId(
                                            scannedBarcode.itemVariantId,
                                            productVariants.variantId
                                        )
                            }
                        if (updatedVariants.isNotEmpty()) {
                            val batchUids = updatedVariants.map { updatedVariant ->
                                updatedVariant.batchUid
                            }
                            // Siblings that already have pending stored session data at this
                            // location and rack are left out.
                            val currentlyRunningActiveSessionBatchUids = realm.where(SessionData::class.java)
                                .equalTo("status", Constants.STATUS_PENDING)
                                .`in`("batchUid", batchUids.toTypedArray())
                                .equalTo("locationId", session.locationId)
                                .equalTo("rackName", scannedBarcode.rackName)
                                .findAll()
                                .map { currentlyRunningActiveSessionItem -> currentlyRunningActiveSessionItem.batchUid }
                            val list = mutableListOf<String?>()
                            list.addAll(currentlyRunningActiveSessionBatchUids)
                            // Entries built earlier in this run for the same item code, location,
                            // rack and accepted variant id are left out too, including the main
                            // entry just added.
                            val productListBasedItemCode = productList.filter { it ->
                                it.itemCode == product.itemCode &&
                                        it.locationId == session.locationId &&
                                        it.rackName == scannedBarcode.rackName &&
                                        Utils.checkVariantId(scannedBarcode.itemVariantId, it.variantId)
                            }
                                .map { currentlyRunningActiveSessionItem -> currentlyRunningActiveSessionItem.batchUid }
                            val combinedLists = list.plus(productListBasedItemCode)
                            // Sibling active batches without a pending session get their own session data
                            updatedVariants
                                .filter { variantItem ->
                                    !combinedLists.contains(variantItem.batchUid)
                                }.forEach { variantItem ->
                                    productList.add(
                                        service.sessionExecutorService.toSessionData(
                                            variantItem,
                                            product,
                                            session,
                                            "${session.id}:${product.itemCode}:${session.locationId}:${index++}:${DateTime.now().toDate()}",
                                            index++,
                                            realm,
                                            scannedBarcode.rackName
                                        )
                                    )
                                }
                        }
                        // Sets the start time on the entries added for this barcode.
                        productList.drop(newEntriesStart).forEach { item -> item.startTime = scannedBarcode.startTime }
                    } else {
                        // At least one of the two is non-null here, and the stored pending data
                        // wins over this run's entry.
                        val activeSessionData = sessionData ?: productSession!!
                        with(scannedBarcode) {
                            service.updateEancodeStats(realm, activeSessionData, this, product)
                            service.createOrUpdateConversionSplitUp(
                                product,
                                activeSessionData,
                                this,
                                realm,
                                it.value
                            )
                            service.updateSessionData(product, this, activeSessionData, realm)
                        }
                        // The updated entry is written back in its own transaction, so an entry
                        // matched from productList is stored now, ahead of updateNewSessionData.
                        realm.executeTransaction {
                            realm.copyToRealmOrUpdate(activeSessionData)
                        }
                    }
                }
                // Runs for every barcode, skipped ones included, with the index within its
                // item-code group and the group itself.
                progress = service.updateSyncPercentage(i, it, progress, totalBarcodes)
            }
        }
        // All new entries are handed over together at the end.
        service.updateNewSessionData(productList, realm)
    }
}
