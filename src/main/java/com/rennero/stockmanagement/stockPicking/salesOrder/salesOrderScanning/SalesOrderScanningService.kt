/*
 * Handles scans while picking a sales order. Each scan is matched against the order's EAN codes,
 * item barcodes and item codes or alias names, in that order, and the outcome comes back as a pair
 * of the affected SalesOrderItem and a Constants status string. Barcode scans pass a chain of
 * checks (billing, fully picked, piece-wise reuse, manual entry, location, system stock, batch and
 * expiry rules) before a StockPickItemScannedBarcode entry is added or incremented. Picked and
 * free quantities on the item move together with those entries. Writes go through Realm
 * transactions that upsert a detached SalesOrderItem, so each in-memory change becomes persistent
 * only at the copyToRealmOrUpdate or insertOrUpdate call that ends its transaction.
 */
package com.rennero.stockmanagement.stockPicking.salesOrder.salesOrderScanning

import com.rennero.stockmanagement.model.RealmString
import com.rennero.stockmanagement.model.SalesOrderEancode
import com.rennero.stockmanagement.model.SalesOrderHeader
import com.rennero.stockmanagement.model.SalesOrderItem
import com.rennero.stockmanagement.model.StockPickItemScannedBarcode
import com.rennero.stockmanagement.stockPicking.StockPickUtils
import com.rennero.stockmanagement.stockRefill.ItemBarcodes
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.Utils
import com.rennero.stockmanagement.util.lowerCaseTrim
import com.rennero.stockmanagement.util.toConvertScannedUOMFactorToItemConversionFactor
import com.rennero.stockmanagement.util.toDecimalPlacesDoubleValue

import io.realm.Realm

import java.util.Date

import javax.inject.Inject

import rx.Observable
import rx.schedulers.Schedulers

/**
 * Holds no state of its own: every method works on the SalesOrderItem, ItemBarcodes and
 * SalesOrderEancode objects passed in, or loaded from the default Realm. The Observable-returning
 * methods do nothing until subscribed, and then run their work on the scheduler named in
 * observeOn.
 */
class SalesOrderScanningService @Inject constructor() {

    /**
     * Resolves one scanned string against a fresh detached copy of the order header. It returns
     * the scan outcome or, when that scan completes its item, the next item still open. The item
     * inside the pair is the one the status refers to. For PIECEWISE_BARCODE_ALREADY_SCANNED,
     * SCANNED_DIFFERENT_BATCH, SCANNED_EXPIRY_BATCH and INVALID_BARCODE it is a fresh
     * SalesOrderItem.
     */
    fun findBarcodeDetails(
        barcode: String,
        salesOrderHeaderNumber: Long,
        showExpirySuggestion: Boolean
    ): Observable<Pair<SalesOrderItem, String>> {
        return Observable.just(Unit)
            .observeOn(Schedulers.computation())
            .map {
                // The header is reloaded on every scan, so each call sees the stock and scanned
                // entries left by the previous transaction.
                val salesOrderHeaderDetails = getSalesOrderHeaderDetails(salesOrderHeaderNumber)
                //Find for Barcode Details
                var barcodeDetails = salesOrderHeaderDetails.itemBarcodes.find {
                    // The scanned text is lower-cased and trimmed before lookup, so allBarcodes is
                    // expected to hold entries in that same normalized form.
                    it.allBarcodes.contains(barcode.lowerCaseTrim())
                }
                if (barcodeDetails == null) {
                    barcodeDetails = ItemBarcodes()
                }
                //Find for Eancode Details
                val eanCodeDetails = salesOrderHeaderDetails.eancode.find {
                    // Each lookup falls back to a fresh object. The when below treats itemCode -1L
                    // as no match, so a fallback counts as a miss only while its itemCode is -1L.
                    it.code.lowerCaseTrim() == barcode.lowerCaseTrim()
                } ?: SalesOrderEancode()
                //Find for Item by Alias Name and Item Code
                val aliasItemDetails = salesOrderHeaderDetails.salesOrderDetails.find {
                    // The item code is compared, ignoring case, with the raw scanned string. Only
                    // the alias comparison uses the trimmed, lower-cased form.
                    it.itemCode.toString().equals(barcode, true)
                            || it.itemAliasName.equals(barcode.lowerCaseTrim(), true)
                } ?: SalesOrderItem()

                // Priority is EAN code, then item barcode, then item code or alias. A string that
                // matches several of them is handled by the first match only.
                val pair =
                    when {
                        eanCodeDetails.itemCode != -1L -> {
                            getEancodeScanResult(salesOrderHeaderDetails, eanCodeDetails)
                        }
                        barcodeDetails.itemCode != -1L -> {
                            getBarcodeScanResult(
                                salesOrderHeaderDetails,
                                barcodeDetails,
                                barcode,
                                showExpirySuggestion
                            )
                        }
                        aliasItemDetails.itemCode != -1L -> {
                            updateSalesOrderItemQuantity(aliasItemDetails)
                        }
                        else -> Pair(SalesOrderItem(), Constants.INVALID_BARCODE)
                    }
                // The scanned item is an element of salesOrderDetails of the same header copy, so
                // the counts it gained in this scan are also visible to getNextSalesOrderItem.
                if (pair.second == Constants.SCAN_SUCCESS
                    && (pair.first.totalPickedQty == pair.first.totalOrderedQty)
                ) {
                    // Swaps the finished item for the next open one, so the caller moves on
                    // without a further scan.
                    return@map getNextSalesOrderItem(salesOrderHeaderDetails, pair)
                }
                pair
            }
    }

    /**
     * first throws NoSuchElementException when the header holds no item with the EAN code's
     * itemCode. A missing conversionType is passed on as blank, which makes getConvertedQty count
     * the scan as 1.
     */
    private fun getEancodeScanResult(
        salesOrderHeader: SalesOrderHeader,
        eancodeDetails: SalesOrderEancode
    ): Pair<SalesOrderItem, String> {
        val salesOrderItem =
            salesOrderHeader.salesOrderDetails.first { it.itemCode == eancodeDetails.itemCode }
        return updateSalesOrderItemQuantity(
            salesOrderItem,
            eancodeDetails,
            eancodeDetails.conversionType ?: ""
        )
    }

    /**
     * Shared by the EAN-code and alias paths. The alias path uses the defaults, so its scans
     * always count as 1. An item that already holds any non-EAN entry is refused with
     * SCANNED_EANCODE, so EAN-code scans are added only while no barcode entries are present.
     */
    private fun updateSalesOrderItemQuantity(
        salesOrderItem: SalesOrderItem,
        eancodeDetails: SalesOrderEancode = SalesOrderEancode(),
        conversionTypeScanned: String = ""
    ): Pair<SalesOrderItem, String> {
        if (salesOrderItem.billed) {
            return Pair(salesOrderItem, Constants.BILLED_IN_POS)
        } else if (salesOrderItem.totalPickedQty == salesOrderItem.totalOrderedQty) {
            return Pair(salesOrderItem, Constants.PICKED_EQUAL_ORDERED)
        } else if (salesOrderItem.scannedBarcodeDetails.find { !it.isEancode } != null) {
            return Pair(salesOrderItem, Constants.SCANNED_EANCODE)
        } else {
            return updateEancodeScannedQty(
                salesOrderItem,
                conversionTypeScanned,
                eancodeDetails
            )
        }
    }

    /**
     * The when checks run in order and the first true one decides the outcome. Billing and
     * completion come first, then piece-wise reuse, manual entry, location, stock and batch
     * checks. Only the last two branches write anything.
     */
    private fun getBarcodeScanResult(
        salesOrderHeader: SalesOrderHeader,
        barcodeDetails: ItemBarcodes,
        barcode: String,
        showExpirySuggestion: Boolean
    ): Pair<SalesOrderItem, String> {
        val salesOrderItem =
            salesOrderHeader.salesOrderDetails.first { it.itemCode == barcodeDetails.itemCode }
        // Only batches at the item's own location count. An empty result means the barcode exists
        // only elsewhere, which the isLocationDiff branch reports.
        val matchingItemBarcodeDetails = salesOrderHeader.itemBarcodes.filter {
            it.allBarcodes.contains(barcode.lowerCaseTrim()) &&
                    it.locationUniqueId == salesOrderItem.locationUniqueId}
        // Stock of all matching batches at this location, with missing values counted as 0.
        val totalSysQty = matchingItemBarcodeDetails.sumByDouble {
            it.systemQuantity ?: 0.0
        }
        // Entries are matched on the exact scanned text, not on the normalized form used in the
        // lookup above.
        val alreadyScannedBarcodeObj = salesOrderItem.scannedBarcodeDetails.filter {
            it.barcode == barcode
        }
        val alreadyScannedBarcodeQuantity = getScannedBarcodeQty(alreadyScannedBarcodeObj, salesOrderItem)

        val isLocationDiff = matchingItemBarcodeDetails.isEmpty()
        return when {
            salesOrderItem.billed -> {
                Pair(salesOrderItem, Constants.BILLED_IN_POS)
            }
            salesOrderItem.totalPickedQty == salesOrderItem.totalOrderedQty -> {
                Pair(salesOrderItem, Constants.PICKED_EQUAL_ORDERED)
            }
            // A piece-wise barcode, or its auto serial number, may be picked only once per item. A
            // repeat is rejected with an empty item.
            salesOrderItem.piecewiseBarcodeList.contains(RealmString(barcodeDetails.barcode))
                    || salesOrderItem.piecewiseBarcodeList.contains(RealmString(barcodeDetails.autoSerialNo)) -> {
                Pair(SalesOrderItem(), Constants.PIECEWISE_BARCODE_ALREADY_SCANNED)
            }
            else->{
                when {
                    // Entries made only by EAN-code scans, or a picked total above the sum of
                    // entry quantities, show that quantities were set by hand. Barcode scanning is
                    // then refused for the item.
                    salesOrderItem.scannedBarcodeDetails.isNotEmpty() &&
                            salesOrderItem.scannedBarcodeDetails.all { it.isEancode } -> {
                        Pair(salesOrderItem, Constants.MANUAL_ENTERED_DATA_DETECTED)
                    }
                    salesOrderItem.totalPickedQty > salesOrderItem.scannedBarcodeDetails.sumByDouble { it.quantity } -> {
                        Pair(salesOrderItem, Constants.MANUAL_ENTERED_DATA_DETECTED)
                    }
                    // Only the detached item gets the location name here. Nothing is written to
                    // Realm on this path.
                    isLocationDiff -> {
                        // Get Location Name by using Location Id.
                        Realm.getDefaultInstance().use { realm ->
                            salesOrderItem.location = Utils.getLocationName(
                                barcodeDetails.locationId,
                                realm
                            )
                            Pair(
                                salesOrderItem,
                                Constants.IS_PICKING_IN_DIFFERENT_LOCATION
                            )
                        }

                    }
                    (alreadyScannedBarcodeObj.isNotEmpty()
                            && totalSysQty <=  alreadyScannedBarcodeQuantity)
                            || (alreadyScannedBarcodeObj.isEmpty()
                            && totalSysQty < alreadyScannedBarcodeQuantity) -> {
                        Pair(salesOrderItem, Constants.LESSER_SYSTEM_QUANTITY)
                    }
                    // With the nearest-expiry setting on and the item tracked by expiry or packed
                    // date, a batch whose MRP or selling price differs from the item's is treated
                    // as a different batch.
                    StockPickUtils.showStockPickNearestExpiryPopup()
                            && (salesOrderItem.expiryDateFlag || salesOrderItem.packedDateFlag)
                            && (barcodeDetails.mrp != salesOrderItem.mrp
                            || barcodeDetails.sellingPrice != salesOrderItem.sellingPrice) -> {
                        Pair(SalesOrderItem(), Constants.SCANNED_DIFFERENT_BATCH)
                    }
                    // A batch with no expiry date is passed as the current moment.
                    StockPickUtils.showStockPickNearestExpiryPopup()
                            && salesOrderItem.expiryDateFlag
                            && Utils.isDateLessThanCurrentDate(barcodeDetails.expiryDate ?: Date()) -> {
                        Pair(SalesOrderItem(), Constants.SCANNED_EXPIRY_BATCH)
                    }
                    // Unique-barcode items are recorded piece-wise, so this barcode joins
                    // piecewiseBarcodeList and the check above rejects it next time.
                    salesOrderItem.isUniqueBarcodeItem -> {
                       addAndUpdateNewBarcodeDetails(
                            barcodeDetails,
                            totalSysQty,
                            salesOrderItem,
                            showExpirySuggestion,
                            barcode,
                            true
                        )
                    }
                    else -> {
                        updateBatchWiseItemDetails(
                            salesOrderItem,
                            barcodeDetails,
                            matchingItemBarcodeDetails,
                            totalSysQty,
                            showExpirySuggestion
                        )
                    }
                }
            }
        }

    }

    /**
     * Without earlier entries, the result is one unit in the item's conversion factor (1.0 when
     * that factor is 0). With entries, it is their summed quantity times the factor. Example:
     * entries of 2 and 3 at factor 1.5 give 7.5. At factor 0 the same entries give 5.
     */
    private fun getScannedBarcodeQty(
        alreadyScannedBarcodeObj: List<StockPickItemScannedBarcode>,
        salesOrderItem: SalesOrderItem
    ): Double {
        var alreadyScannedBarcodeQuantity = 0.0
        if (alreadyScannedBarcodeObj.isEmpty()) {
            // Fall back to 1 when the conversion factor is zero.
            alreadyScannedBarcodeQuantity = if (salesOrderItem.conversionFactor != 0.0) {
                salesOrderItem.conversionFactor
            } else {
                1.0
            }
        } else {
            alreadyScannedBarcodeObj.forEach { alreadyScannedBarcodeQuantity += it.quantity }
            if (salesOrderItem.conversionFactor != 0.0) {
                alreadyScannedBarcodeQuantity *= salesOrderItem.conversionFactor
            }
        }
        return alreadyScannedBarcodeQuantity
    }

    /**
     * The size test runs on the full candidate list: a single candidate is returned even when it
     * is the scanned batch. With none, the date filters below come out empty and the scanned batch
     * itself is returned.
     */
    private fun getLessExpiryDateBatch(
        itemBarcodes: List<ItemBarcodes>,
        salesOrderItem: SalesOrderItem,
        barcodeDetails: ItemBarcodes,
        barcode: String
    ): ItemBarcodes {
        // Despite its name, this holds the candidates that do not carry the scanned barcode, so
        // the scanned batch can never be suggested over itself.
        val sameBatch = itemBarcodes.filterNot { it.allBarcodes.contains(barcode.lowerCaseTrim()) }
        //Check whether single or multiple batches
        return if (itemBarcodes.size == 1) {
            itemBarcodes.first()
        } else {
            if (salesOrderItem.expiryDateFlag) {
                //Get Item batch details which has less than scanned batch
                val lessExpiryDateBatch = sameBatch.filter {
                    // A candidate without an expiry date is compared as of now. Dates are
                    // compared as formatted strings, so the order holds only while that format
                    // puts the year first with fixed-width fields.
                    Utils.dateForDisplay(it.expiryDate ?: Date(), Constants.DATE_FORMAT_YEAR_FIRST)
                        .compareTo(
                            Utils.dateForDisplay(barcodeDetails.expiryDate, Constants.DATE_FORMAT_YEAR_FIRST)
                        ) < 0
                }.sortedBy { it.expiryDate }

                // Candidates are sorted earliest date first, so the suggestion is the
                // earliest-dated batch that still has unscanned stock.
                return getLessExpiryDateOrPackedDateBatch(
                    lessExpiryDateBatch,
                    barcodeDetails,
                    salesOrderItem
                )
            } else {
                val lessPackedDateBatch = sameBatch.filter {
                    // Every candidate must carry a packedDate here, or the !! throws. The same
                    // year-first string comparison applies as in the expiry branch.
                    Utils.dateForDisplay(it.packedDate!!, Constants.DATE_FORMAT_YEAR_FIRST)
                        .compareTo(
                            Utils.dateForDisplay(barcodeDetails.packedDate, Constants.DATE_FORMAT_YEAR_FIRST)
                        ) < 0
                }.sortedBy { it.packedDate }

                return getLessExpiryDateOrPackedDateBatch(
                    lessPackedDateBatch,
                    barcodeDetails,
                    salesOrderItem
                )
            }
        }
    }

    /**
     * Returns the first batch, in list order, whose system stock exceeds what this item already
     * scanned from it. If none qualifies, it returns the scanned batch. Example: stock 3 with 3
     * scanned is skipped, stock 4 with 3 scanned is chosen.
     */
    private fun getLessExpiryDateOrPackedDateBatch(
        lessDateBatches: List<ItemBarcodes>,
        barcodeDetails: ItemBarcodes,
        salesOrderItem: SalesOrderItem
    ): ItemBarcodes {
        // Get the scanned barcode and systemQuantity list
        return lessDateBatches.find {
            // An entry counts toward a batch only when its barcode is listed in that batch's
            // allBarcodes and its itemRowId is the batch's row.
            val scannedData = salesOrderItem.scannedBarcodeDetails.filter { barcodes ->
                it.allBarcodes.contains(barcodes.barcode) && barcodes.itemRowId == it.itemRowId
            }
            val systemQty = it.systemQuantity ?: 0.0
            val scannedQty = scannedData.sumByDouble { it.quantity }
            // Check System Qty is greater than Scanned Qty
            systemQty > scannedQty
        } ?: barcodeDetails
    }

    /**
     * A null systemQuantity is not equal to 0.0 in Kotlin, so batches without stock data, and
     * negative stock, stay in the list. Only an exact 0.0 is dropped.
     */
    private fun getSameBatchBarcodesWithSystemStock(salesOrderItem: SalesOrderItem): List<ItemBarcodes> {
        return salesOrderItem.itemBarcodes.filter {
            // Check for same batch
            (it.batchId == salesOrderItem.batchId)
                    // Check for System Quantity is not zero
                    && (it.systemQuantity) != 0.0
                    // Check for Expired batches
                    && !Utils.isDateLessThanCurrentDate(it.expiryDate ?: Date())
        }
    }

    /**
     * Applies a hand-edited list of scanned entries to the item on the io scheduler and returns
     * the same item object after it has been written. EAN-code entries are kept as given. Barcode
     * entries are re-split over the item's batches.
     */
    fun updateManualEditBarcodeQty(
        scannedBarcodeList: ArrayList<StockPickItemScannedBarcode>,
        salesOrderItem: SalesOrderItem
    ): Observable<SalesOrderItem> {
        return Observable.just(Unit)
            .observeOn(Schedulers.io())
            .map {
                Utils.realmDefaultInstance { realm ->
                    // Split the edited barcode quantities across the item's batches
                    val addedBarcodeList = ArrayList<StockPickItemScannedBarcode>()
                    scannedBarcodeList.forEach {
                        if (it.isEancode) {
                            addedBarcodeList.add(it)
                        } else {
                            // The split runs before the transaction and reads only in-memory batch
                            // data, so the transaction below has only deletes and the upsert to
                            // do.
                            updateScannedPickingBarcodes(it, salesOrderItem.itemBarcodes, addedBarcodeList)
                        }
                    }
                    // The old ids must be read before clear, because clear leaves nothing to take
                    // ids from for the delete.
                    realm.executeTransaction { transactionRealm ->
                        // Replace the scanned barcode details with the edited ones
                        deleteBarcodeDetails(
                            salesOrderItem.scannedBarcodeDetails.map { it.id }.toTypedArray(),
                            transactionRealm
                        )
                        salesOrderItem.scannedBarcodeDetails.clear()
                        salesOrderItem.scannedBarcodeDetails.addAll(addedBarcodeList)
                        // The picked and free totals are rebuilt from the new entries, not
                        // adjusted step by step. Any earlier manual total is replaced.
                        updateSalesOrderItemPickedQuantity(salesOrderItem)
                        transactionRealm.copyToRealmOrUpdate(salesOrderItem)
                    }
                    salesOrderItem
                }
            }
    }

    /**
     * Counts each entry's paid part, quantity minus freeQuantity, and its free part, each scaled
     * from the entry's unit into the item's unit and rounded per entry. Example: an entry of 5
     * with 1 free, scaled by 2, adds 8 to pickedQuantity and 2 to freeQuantity.
     */
    fun updateSalesOrderItemPickedQuantity(salesOrderItem: SalesOrderItem) {
        salesOrderItem.pickedQuantity = salesOrderItem.scannedBarcodeDetails.sumByDouble {
            (it.quantity - it.freeQuantity)
                .times(
                    toConvertScannedUOMFactorToItemConversionFactor(
                        it.conversionFactor,
                        salesOrderItem.conversionFactor
                    )
                )
                .toDecimalPlacesDoubleValue()
        }
        salesOrderItem.freeQuantity = salesOrderItem.scannedBarcodeDetails.sumByDouble {
            (it.freeQuantity)
                .times(
                    toConvertScannedUOMFactorToItemConversionFactor(
                        it.conversionFactor,
                        salesOrderItem.conversionFactor
                    )
                )
                .toDecimalPlacesDoubleValue()
        }
    }

    /**
     * Deletes every stored scanned-barcode row whose id is in the array. Callers clear the item's
     * own list separately.
     */
    fun deleteBarcodeDetails(ids: Array<String>, realm: Realm) {
        realm.where(StockPickItemScannedBarcode::class.java)
            .`in`("id", ids)
            .findAll()
            .deleteAllFromRealm()
    }

    /**
     * Distributes one edited barcode quantity over the batches with exactly that barcode, earliest
     * expiry first; with sortedBy, batches without a date come first. Example: 7 over batches with
     * 5 and 4 gives entries of 5 and 2. A quantity above the combined stock is not recorded beyond
     * it: 10 gives 5 and 4.
     */
    fun updateScannedPickingBarcodes(
        scannedBarcode: StockPickItemScannedBarcode,
        refillProductBarcode: List<ItemBarcodes>,
        addedBarcodeList: ArrayList<StockPickItemScannedBarcode>
    ): ArrayList<StockPickItemScannedBarcode> {
        // Counts down as batches are filled. Once it reaches 0, later batches get no entry.
        var scannedQuantity = scannedBarcode.quantity
        refillProductBarcode.filter {
            // Filter By Plain Barcode String
            it.barcode == scannedBarcode.barcode
        }.sortedBy { it.expiryDate }// Sort list by expiry date
            // Split the scanned quantity across the batches by their system quantity
            .forEach {
                if (scannedQuantity > 0) {
                    // Each new entry takes the edited entry's totalSysQty and the batch's own
                    // barcode, and starts at 1 before the quantity is set below.
                    val scannedBarcodeDetails =
                        addBarcodeDetails(it, scannedBarcode.totalSysQty, it.barcode)
                    // A batch without stock data counts as 0. Equal stock falls to
                    // the else branch, which takes the whole batch and leaves 0.
                    val batchSystemQty = it.systemQuantity ?: 0.0
                    if (batchSystemQty > scannedQuantity) {
                        scannedBarcodeDetails.quantity = scannedQuantity
                        scannedQuantity = 0.0
                    } else {
                        scannedBarcodeDetails.quantity = batchSystemQty
                        scannedQuantity -= batchSystemQty
                    }
                    addedBarcodeList.add(scannedBarcodeDetails)
                }
            }
        return addedBarcodeList
    }

    /**
     * Rebuilds one EAN-code entry from an edited one. A quantity above 0 requires a
     * SalesOrderEancode with exactly that code, or the !! throws. A quantity of 0 or less adds
     * nothing.
     */
    fun updateScannedPickingEancode(
        scannedBarcode: StockPickItemScannedBarcode,
        salesOrderEancodes: List<SalesOrderEancode>,
        addedEancodeList: ArrayList<StockPickItemScannedBarcode>
    ): ArrayList<StockPickItemScannedBarcode> {
        val eanCodeDetails =
            salesOrderEancodes.find { it.code == scannedBarcode.barcode }
        if (scannedBarcode.quantity > 0) {
            val scannedBarcodeDetails =
                addBarcodeDetails(eanCodeDetails!!)
            scannedBarcodeDetails.quantity = scannedBarcode.quantity
            addedEancodeList.add(scannedBarcodeDetails)
        }

        return addedEancodeList
    }

    /**
     * Returns a detached copy, so changes to it reach Realm only through a later upsert. An
     * unknown order number makes findFirst return null and the !! throw.
     */
    fun getSalesOrderHeaderDetails(salesOrderNumber: Long): SalesOrderHeader {
        return Utils.realmDefaultInstance { realm ->
            realm.copyFromRealm(
                realm.where(SalesOrderHeader::class.java)
                    .equalTo("salesOrderNumber", salesOrderNumber)
                    .findFirst()!!)
        }
    }

    /**
     * Picks the first item in list order whose picked total is still below its ordered total. When
     * none is left, it keeps the scanned item and reports COMPLETED_SO.
     */
    private fun getNextSalesOrderItem(
        salesOrderHeader: SalesOrderHeader,
        scanResult: Pair<SalesOrderItem, String>
    ): Pair<SalesOrderItem, String> {

        val nextSalesOrderItem = salesOrderHeader.salesOrderDetails.find {
            it.totalPickedQty < it.totalOrderedQty
        }
        return if (nextSalesOrderItem != null) {
            scanResult.copy(nextSalesOrderItem, Constants.NEXT_ITEM_SO)
        } else {
            scanResult.copy(second = Constants.COMPLETED_SO)
        }
    }

    /**
     * Decides between adding to an existing entry for this barcode and opening a new batch.
     * Entries are matched on the batch's own barcode, not the raw scan text.
     */
    private fun updateBatchWiseItemDetails(
        salesOrderItem: SalesOrderItem,
        barcodeDetails: ItemBarcodes,
        barcodeDetailsList: List<ItemBarcodes>, totalSysQty: Double,
        showExpirySuggestion: Boolean
    ): Pair<SalesOrderItem, String> {
        val alreadyScannedBarcodeObjs = salesOrderItem.scannedBarcodeDetails.filter {
            it.barcode == barcodeDetails.barcode
        }
        // Only batches at this location with stock above 0 can take a new entry, earliest expiry
        // first.
        val sameBatchBarcodes = barcodeDetailsList.filter {
            (it.systemQuantity ?: 0.0) > 0.0
        }.sortedBy { it.expiryDate }

        return if (alreadyScannedBarcodeObjs.isNotEmpty()) {
            var alreadyScannedBarcodeQuantity = 0.0;
            var alreadyScannedSysQuantity = 0.0;
            alreadyScannedBarcodeObjs.forEach { alreadyScannedBarcodeQuantity += it.quantity }
            // Each entry keeps the stock its batch had when the entry was created. Comparing that
            // snapshot with the scanned units shows whether the entry's batch can still give more.
            alreadyScannedBarcodeObjs.forEach { alreadyScannedSysQuantity += it.systemQuantity }
            val scannedBarcodeObjs = salesOrderItem.scannedBarcodeDetails.filter {
                it.barcode == barcodeDetails.barcode
            }
            val scannedItemRows = scannedBarcodeObjs.map { it.itemRowId }
            val otherBatchBarcodeDetails = sameBatchBarcodes?.filterNot {
                scannedItemRows.contains(it.itemRowId)
            }?.sortedBy { it.expiryDate }
            when {
                // Example: one entry with quantity 2 and systemQuantity 5 gives 5 > 2, so that
                // entry is incremented in place.
                alreadyScannedSysQuantity > alreadyScannedBarcodeQuantity -> {
                    Pair(
                        updateBarcodeDetails(salesOrderItem, barcodeDetails.barcode,
                            true), Constants.SCAN_SUCCESS)
                }
                // Otherwise the earliest-expiring batch with stock that has no entry on this item
                // is opened under its own barcode.
                otherBatchBarcodeDetails != null && otherBatchBarcodeDetails.isNotEmpty() -> {
                    otherBatchBarcodeDetails.first().let {
                        addAndUpdateNewBarcodeDetails(
                            it,
                            totalSysQty,
                            salesOrderItem,
                            showExpirySuggestion,
                            it.barcode
                        )
                    }
                }
                else -> {
                    Pair(salesOrderItem, Constants.LESSER_SYSTEM_QUANTITY)
                }
            }
        } else {
            addNewBarcodes(barcodeDetails, totalSysQty, salesOrderItem, showExpirySuggestion)
        }
    }

    /**
     * A first scan of this barcode is recorded only while the location's batches hold stock above
     * 0.
     */
    private fun addNewBarcodes(
        barcodeDetails: ItemBarcodes,
        totalSysQty: Double,
        salesOrderItem: SalesOrderItem,
        showExpirySuggestion: Boolean
    ): Pair<SalesOrderItem, String> {
        return if (totalSysQty > 0.0) {
            addAndUpdateNewBarcodeDetails(
                barcodeDetails,
                totalSysQty,
                salesOrderItem,
                showExpirySuggestion,
                barcodeDetails.barcode
            )
        } else {
            Pair(salesOrderItem, Constants.LESSER_SYSTEM_QUANTITY)
        }
    }

    /**
     * When expiry suggestions are not suppressed, the setting is on and the item is date-tracked,
     * an older batch with stock is offered before anything is recorded. Otherwise the scan is
     * recorded at once.
     */
    private fun addAndUpdateNewBarcodeDetails(
        barcodeDetails: ItemBarcodes,
        totalSysQty: Double,
        salesOrderItem: SalesOrderItem,
        showExpirySuggestion: Boolean,
        barcode: String,
        isPieceWiseBarcode: Boolean = false
    ): Pair<SalesOrderItem, String> {
        return if (!showExpirySuggestion
            && StockPickUtils.showStockPickNearestExpiryPopup()
            && (salesOrderItem.expiryDateFlag || salesOrderItem.packedDateFlag)
        ) {
            // Get recently expired batch list with system stock
            val recentExpiryDateBatchList =
                getSameBatchBarcodesWithSystemStock(salesOrderItem)
            // Get Less Expired Date Batch from recently expired batch list
            val lessExpiryDateBatch =
                getLessExpiryDateBatch(
                    recentExpiryDateBatchList,
                    salesOrderItem, barcodeDetails, barcode
                )
            // The suggestion is made only when there are at least two candidates and the chosen
            // batch does not carry the scanned barcode. Nothing is written on that path.
            if (recentExpiryDateBatchList.size > 1 && !lessExpiryDateBatch.allBarcodes.contains(
                    barcode.lowerCaseTrim()
                )
            ) {
                // The status packs the suggestion constant, the batch barcode, its expiry or
                // packed date and its manufacturer batch number into one string separated by
                // colons.
                Pair(
                    salesOrderItem,
                    Constants.LESS_DATE_SUGGESTION + ":" + lessExpiryDateBatch.barcode + ":" +
                            getDate(salesOrderItem.expiryDateFlag, lessExpiryDateBatch)
                            + ":" + lessExpiryDateBatch.mfrBatchNumber
                )
            } else {
               createAndUpdatePieceWiseOrBatchWiseBarcodeList(
                    barcodeDetails,
                    totalSysQty,
                    salesOrderItem,
                    barcode,
                    isPieceWiseBarcode
                )
            }
        } else {
            createAndUpdatePieceWiseOrBatchWiseBarcodeList(
                barcodeDetails,
                totalSysQty,
                salesOrderItem,
                barcode,
                isPieceWiseBarcode
            )
        }
    }

    /**
     * Records one unit from a batch. The entry, the counters, the status change, the piece-wise
     * list and the stored stock decrement are all done in one transaction, so they are saved
     * together.
     */
    private fun createAndUpdatePieceWiseOrBatchWiseBarcodeList(
        barcodeDetails: ItemBarcodes,
        totalSysQty: Double,
        salesOrderItem: SalesOrderItem,
        barcode: String,
        isPieceWiseBarcode: Boolean
    ): Pair<SalesOrderItem, String> {
        return Utils.realmDefaultInstance { realm ->
            val pieceBarcodeDetails =addBarcodeDetails(barcodeDetails, totalSysQty, barcode)
            realm.executeTransaction {
                updateSalesOrderItemStatus(salesOrderItem)
                if(isPieceWiseBarcode) {
                    if (barcodeDetails.barcode.isNotEmpty())
                        salesOrderItem.piecewiseBarcodeList.add(RealmString(barcodeDetails.barcode))
                    if (barcodeDetails.autoSerialNo.isNotEmpty())
                        salesOrderItem.piecewiseBarcodeList.add(RealmString(barcodeDetails.autoSerialNo))
                }
                salesOrderItem.scannedBarcodeDetails.add(pieceBarcodeDetails)
                incSalesOrderQty(salesOrderItem, pieceBarcodeDetails)
                // If no stored batch row has this itemRowId, the stock decrement is skipped and
                // the scan is still recorded.
                realm.where(ItemBarcodes::class.java)
                    .equalTo("itemRowId", barcodeDetails.itemRowId)
                    .findFirst()
                    ?.let { stored -> stored.systemQuantity = stored.systemQuantity?.minus(1.0) }
                realm.copyToRealmOrUpdate(salesOrderItem)
            }
            // The detached barcodeDetails object is decremented as well, after the transaction.
            barcodeDetails.systemQuantity = barcodeDetails.systemQuantity?.minus(1.0)
            Pair(salesOrderItem, Constants.SCAN_SUCCESS)
        }
    }

    /**
     * Any item that gets a new scan or a quantity change is marked STATUS_CONFIRMED.
     */
    fun updateSalesOrderItemStatus(salesOrderItem: SalesOrderItem) {
        salesOrderItem.status = Constants.STATUS_CONFIRMED
    }

    /**
     * Returns the date shown in the suggestion: expiry when the item is expiry-tracked, otherwise
     * packed date.
     */
    private fun getDate(isExpiredFlag: Boolean, barcodeDetails: ItemBarcodes): String? {
        return if (isExpiredFlag) {
            Utils.dateForDisplay(barcodeDetails.expiryDate)
        } else {
            Utils.dateForDisplay(barcodeDetails.packedDate)
        }
    }

    /**
     * Builds a new scanned entry of one unit for a batch. It records the barcode text passed in,
     * and a snapshot of the batch's current stock (0.0 when absent) that
     * updateBatchWiseItemDetails later compares against.
     */
    fun addBarcodeDetails(
        barcodeDetails: ItemBarcodes,
        totalSysQty: Double,
        barcode: String
    ): StockPickItemScannedBarcode {
        val scannedBarcodeDetails = StockPickItemScannedBarcode()
        scannedBarcodeDetails.id = barcodeDetails.id
        scannedBarcodeDetails.barcode = barcode
        scannedBarcodeDetails.barcodeId = barcodeDetails.barcodeId
        scannedBarcodeDetails.itemRowId = barcodeDetails.itemRowId
        scannedBarcodeDetails.quantity = 1.0
        scannedBarcodeDetails.totalSysQty = totalSysQty
        scannedBarcodeDetails.salesOrderNumber = barcodeDetails.salesOrderNumber
        scannedBarcodeDetails.systemQuantity = barcodeDetails.systemQuantity ?: 0.0
        return scannedBarcodeDetails
    }

    /**
     * EAN-code entries carry no batch row or stock snapshot. Their conversion factor comes from
     * the EAN code's conversion type, so the picked total can scale them later.
     */
    private fun addBarcodeDetails(stockPickEancode: SalesOrderEancode): StockPickItemScannedBarcode {
        val scannedBarcodeDetails = StockPickItemScannedBarcode()
        scannedBarcodeDetails.id = stockPickEancode.eancodeId
        scannedBarcodeDetails.barcode = stockPickEancode.code
        scannedBarcodeDetails.quantity = 1.0
        scannedBarcodeDetails.salesOrderNumber = stockPickEancode.salesOrderNumber
        scannedBarcodeDetails.isEancode = true
        scannedBarcodeDetails.conversionFactor =
            Utils.getConversionQty(stockPickEancode.conversionType ?: "", stockPickEancode.itemCode)
        scannedBarcodeDetails.conversionType = stockPickEancode.conversionType ?: ""
        return scannedBarcodeDetails
    }

    /**
     * Steps one barcode entry up or down by one unit and moves stored stock the opposite way, in
     * one transaction. The item must hold a non-EAN entry with this barcode, or the [0] lookup
     * throws.
     */
    fun updateBarcodeDetails(
        salesOrderItem: SalesOrderItem,
        barcode: String,
        incDec: Boolean
    ): SalesOrderItem {
        return Utils.realmDefaultInstance { realm ->
            realm.executeTransaction { transactionRealm ->
                // Get ItemRowId from Scanned Barcode List
                // Using ItemRowId we will get exact itemBarcode belongs to which list
                val scannedBarcodeObj = salesOrderItem.scannedBarcodeDetails
                    .filter{ it.barcode == barcode  && !it.isEancode }.sortedBy { it.quantity}[0]
                val itemRowId = scannedBarcodeObj.itemRowId
                val itemBarcodes = transactionRealm.where(ItemBarcodes::class.java)
                    .equalTo("itemRowId", itemRowId)
                    .findFirst() ?: ItemBarcodes()
                if (incDec) {
                    scannedBarcodeObj.quantity = scannedBarcodeObj.quantity + 1
                    itemBarcodes.systemQuantity = itemBarcodes.systemQuantity?.minus(1)
                    incSalesOrderQty(salesOrderItem, scannedBarcodeObj)
                } else {
                    // An entry at 1 is removed instead of being reduced to 0. The counters below
                    // are still lowered by one unit.
                    if (scannedBarcodeObj.quantity == 1.0) {
                        removeScannedBarcodeDetails(
                            salesOrderItem,
                            scannedBarcodeObj,
                            transactionRealm,
                            barcode
                        )
                    } else {
                        scannedBarcodeObj.quantity = scannedBarcodeObj.quantity - 1
                    }
                    itemBarcodes.systemQuantity = itemBarcodes.systemQuantity?.plus(1)
                    decSalesOrderQty(salesOrderItem, scannedBarcodeObj)
                }
                transactionRealm.insertOrUpdate(salesOrderItem)
            }
            salesOrderItem
        }
    }

    /**
     * Detaches the entry from the item, deletes its stored row by id and drops the scanned text
     * from the piece-wise list, so that barcode can be scanned again.
     */
    fun removeScannedBarcodeDetails(
        salesOrderItem: SalesOrderItem,
        barcodeDetails: StockPickItemScannedBarcode, realm: Realm, barcode: String
    ) {
        salesOrderItem.scannedBarcodeDetails.remove(barcodeDetails)
        StockPickUtils.deleteBarcodeDetails(arrayOf(barcodeDetails.id), realm)
        if (salesOrderItem.piecewiseBarcodeList.isNotEmpty()) {
            salesOrderItem.piecewiseBarcodeList.remove(RealmString(barcode))
        }

    }

    /**
     * The converted quantity is worked out inside the transaction from the item's UOMs, and the
     * result is always SCAN_SUCCESS.
     */
    private fun updateEancodeScannedQty(
        salesOrderItem: SalesOrderItem,
        conversionTypeScanned: String,
        salesOrderEancode: SalesOrderEancode
    ): Pair<SalesOrderItem, String> {
        return Utils.realmDefaultInstance { realm ->
            realm.executeTransaction {
                addOrUpdateSalesOrderBarcodeDetails(
                    salesOrderItem,
                    salesOrderEancode,
                    it,
                    getConvertedQty(salesOrderItem, conversionTypeScanned)
                )
            }
            Pair(salesOrderItem, Constants.SCAN_SUCCESS)
        }
    }

    /**
     * A repeat of a listed code adds 1 to its entry's quantity but convertedQty to the item
     * counters. With a pack converting to 12, the entry grows by 1 and the picked total by 12.
     */
    fun addOrUpdateSalesOrderBarcodeDetails(
        salesOrderItem: SalesOrderItem,
        salesOrderEancode: SalesOrderEancode,
        realm: Realm, convertedQty: Double
    ) {
        val eancodeAlreadyListed = salesOrderItem.scannedBarcodeDetails.filter {
            it.barcode.lowerCaseTrim() == salesOrderEancode.code.lowerCaseTrim()
        }
        if (eancodeAlreadyListed.isNotEmpty()) {
            eancodeAlreadyListed.first().quantity++
            incSalesOrderQty(salesOrderItem, eancodeAlreadyListed.first(), convertedQty)
        } else {
            val eancodeDetails: StockPickItemScannedBarcode
            // A new code makes an entry only when it belongs to an item. Otherwise the item is
            // counted once, with no entry, and only while it has no entries yet.
            if (salesOrderEancode.itemCode != -1L) {
                eancodeDetails = addBarcodeDetails(salesOrderEancode)
                incSalesOrderQty(salesOrderItem, eancodeDetails, convertedQty)
                salesOrderItem.scannedBarcodeDetails.add(eancodeDetails)
            } else if (salesOrderItem.scannedBarcodeDetails.isEmpty()) {
                incSalesOrderQty(salesOrderItem, null, convertedQty)
            }
            // The status is set only on a first scan. Repeats leave it as it is.
            updateSalesOrderItemStatus(salesOrderItem)
        }
        realm.copyToRealmOrUpdate(salesOrderItem)
    }

    /**
     * Tests the paid count while it is below the ordered quantity, otherwise the free count
     * against the ordered free quantity. Example: ordered 10, picked 9, convertedQty 2 gives 11 >
     * 10, so true.
     */
    fun isPickedQtyGreaterThanOrderedQtyAfterConversion(convertedQty: Double, salesOrderItem: SalesOrderItem): Boolean {
        return if (salesOrderItem.pickedQuantity < salesOrderItem.orderedQuantity) {
            (salesOrderItem.pickedQuantity + convertedQty) > salesOrderItem.orderedQuantity
        } else {
            (salesOrderItem.freeQuantity + convertedQty) > salesOrderItem.orderedFreeQuantity
        }
    }

    /**
     * The whole amount goes to the paid count while it is below the ordered quantity, even if that
     * passes it: picked 9 of 10 plus 6 gives 15. Only once the ordered quantity is reached does
     * the amount go to the free counts, on both the entry and the item.
     */
    internal fun incSalesOrderQty(
        salesOrderItem: SalesOrderItem,
        barcodeDetails: StockPickItemScannedBarcode?,
        qtyToIncreased: Double = 1.0
    ) {
        if (salesOrderItem.pickedQuantity < salesOrderItem.orderedQuantity) {
            salesOrderItem.pickedQuantity += qtyToIncreased
        } else {
            barcodeDetails?.let { scannedBarcodeDetails ->
                scannedBarcodeDetails.freeQuantity += qtyToIncreased
            }
            salesOrderItem.freeQuantity += qtyToIncreased
        }
    }

    /**
     * Returns 1.0 when no scanned type is given or it matches the item's own type. Otherwise it
     * takes the scanned UOM's conversionQuantity (1.0 if the item has no such UOM) and scales it
     * to the item's conversion factor.
     */
    fun getConvertedQty(
        salesOrderItem: SalesOrderItem,
        conversionTypeScanned: String
    ): Double {
        var convertedQty = 1.0
        if (conversionTypeScanned.isNotBlank() && salesOrderItem.conversionType != conversionTypeScanned) {
            convertedQty = salesOrderItem.uoms
                .find { it.conversionType == conversionTypeScanned }?.conversionQuantity ?: 1.0
            return toConvertScannedUOMFactorToItemConversionFactor(
                convertedQty,
                salesOrderItem.conversionFactor
            )
        }
        return convertedQty
    }

    /**
     * The opposite of incSalesOrderQty, taking from free units first. With a free count of 2, one
     * step leaves free at 1 and picked unchanged. Picked drops only when free is exactly 0.
     */
    fun decSalesOrderQty(
        salesOrderItem: SalesOrderItem,
        barcodeDetails: StockPickItemScannedBarcode?,
        scannedConversionType: String = ""
    ) {
        var qtyToDecreased = 1.0
        if (scannedConversionType.isNotBlank()) {
            qtyToDecreased = getConvertedQty(
                salesOrderItem,
                scannedConversionType
            )
        }
        if (salesOrderItem.freeQuantity == 0.0) {
            salesOrderItem.pickedQuantity -= qtyToDecreased
        } else {
            barcodeDetails?.let { scannedBarcodeDetails ->
                scannedBarcodeDetails.freeQuantity -= qtyToDecreased
            }
            salesOrderItem.freeQuantity -= qtyToDecreased
        }
    }

    /**
     * Works on the managed item inside the transaction and returns a detached copy afterwards, so
     * the caller gets the cleared state. An unknown id makes the !! throw.
     */
    fun resetScannedDetails(itemId: String): Observable<Pair<SalesOrderItem, String>> {
        return Observable.just(Unit)
            .observeOn(Schedulers.computation())
            .map {
                Utils.realmDefaultInstance { realm ->
                    val salesOrderItem = realm.where(SalesOrderItem::class.java)
                        .equalTo("salesOrderNumberSerialId", itemId)
                        .findFirst()!!
                    // Clear all scanned details of the item
                    realm.executeTransaction { transactionRealm ->
                        StockPickUtils.deleteBarcodeDetails(
                            salesOrderItem.scannedBarcodeDetails.map { it.id }.toTypedArray(),
                            transactionRealm
                        )
                        salesOrderItem.scannedBarcodeDetails.clear()
                        // Clearing the piece-wise list lets the item's unique barcodes be scanned
                        // again. Stored batch stock is not restored here.
                        salesOrderItem.piecewiseBarcodeList.clear()
                        salesOrderItem.pickedQuantity = 0.0
                        salesOrderItem.freeQuantity = 0.0
                    }
                    Pair(realm.copyFromRealm(salesOrderItem), Constants.SCAN_SUCCESS)
                }
            }
    }

    /**
     * Sets an absolute quantity on the first entry with exactly lastScannedBarcode. If none
     * matches, nothing is set, but the totals are still rebuilt and the status is confirmed.
     */
    fun updateQuantity(itemId: String, quantity: Double, lastScannedBarcode: String): Observable<SalesOrderItem> {
        return Observable.just(Unit)
            .observeOn(Schedulers.computation())
            .map {
                Utils.realmDefaultInstance { realm ->
                    val salesOrderItem = realm.copyFromRealm(
                        realm.where(SalesOrderItem::class.java)
                            .equalTo("salesOrderNumberSerialId", itemId)
                            .findFirst()!!
                    )
                    // Set the quantity on the last scanned barcode and recalculate the picked quantity
                    realm.executeTransaction { transactionRealm ->
                        val scannedBarcodeDetails = salesOrderItem.scannedBarcodeDetails.find {
                            it.barcode == lastScannedBarcode
                        }
                        scannedBarcodeDetails?.quantity = quantity
                        // The entry keeps its freeQuantity, so the new paid count for that entry
                        // is quantity minus freeQuantity, scaled to the item's unit.
                        updateSalesOrderItemPickedQuantity(salesOrderItem)
                        updateSalesOrderItemStatus(salesOrderItem)
                        transactionRealm.copyToRealmOrUpdate(salesOrderItem)
                    }
                    salesOrderItem
                }
            }
    }
}
