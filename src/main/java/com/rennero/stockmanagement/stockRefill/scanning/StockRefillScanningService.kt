/*
 * Resolves a scanned code against the products of a refill session and applies the scan to their
 * picked or refilled quantity. The stage is picking when the status is in
 * Constants.REFILL_PICKING_STATUS_ARRAY and refilling otherwise. findBarcodeDetails is the entry
 * point. It looks the code up as an eancode, a matrix eancode, an item barcode, and an item code
 * or alias. It then picks one result and returns it as a pair of product and Constants status
 * string. Database writes go through transaction objects run by Utils.realmDefaultInstance, and
 * several of them are given this service. The internal helpers change Realm objects or delete from
 * Realm, so they belong inside a write transaction. An itemCode of -1L is how the code tells a
 * default fallback object from a real match.
 */
package com.rennero.stockmanagement.stockRefill.scanning

import com.rennero.stockmanagement.model.MatrixBatchEancode
import com.rennero.stockmanagement.model.RealmString
import com.rennero.stockmanagement.stockRefill.ItemBarcodes
import com.rennero.stockmanagement.stockRefill.RefillProduct
import com.rennero.stockmanagement.stockRefill.StockRefillEancode
import com.rennero.stockmanagement.stockRefill.StockRefillItemScannedBarcode
import com.rennero.stockmanagement.stockRefill.StockRefillTasks
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.StockRefillUtils
import com.rennero.stockmanagement.util.Utils
import io.realm.Realm
import java.util.AbstractList
import javax.inject.Inject
import kotlin.jvm.internal.Ref
import rx.Observable
import rx.schedulers.Schedulers

class StockRefillScanningService @Inject constructor() {

    /**
     * Returns the session's tasks as produced by RefillTasksDetailQuery for the given session ids
     * and status.
     */
    fun refillTasksDetail(
        refillSessionId: LongArray,
        refillStatus: String
    ): List<StockRefillTasks> {
        return Utils.realmDefaultInstance(RefillTasksDetailQuery(refillSessionId, refillStatus))
    }

    // While refilling, only barcodes that were already picked are taken into account.
    private fun getStockRefillBarcode(
        scannedBarcode: String,
        stockRefillTasks: List<StockRefillTasks>,
        refillStatus: String
    ): Pair<List<ItemBarcodes>, String> {
        // Products of all tasks are merged into one list, so a code matches regardless of which
        // task holds it.
        val refillProduct = stockRefillTasks
            .flatMap { it.refillProducts }

        var barcodeList = refillProduct.flatMap { it.itemBarcodes }
        val allBarcodes = refillProduct.flatMap { it.barcodes }.flatMap { it.allBarcodes }
        if (!isPicking(refillStatus)) {
            // barcodeExist with a list keeps an item barcode when it matches any code of the
            // product's scanned rows.
            barcodeList = barcodeList.filter { it.barcodeExist(allBarcodes) }
        }
        barcodeList = barcodeList.filter { it.barcodeExist(scannedBarcode) }
        // The returned list always has at least one element, a placeholder ItemBarcodes on a miss,
        // so callers can call first() on it.
        return if (barcodeList.isNotEmpty()) {
            Pair(barcodeList, Constants.BARCODE_FOUND)
        } else if (refillProduct.flatMap { it.itemBarcodes }.any { it.barcodeExist(scannedBarcode) } && !isPicking(refillStatus)) {
            Pair(listOf(ItemBarcodes()), Constants.BARCODE_NOT_PICKED)
        } else {
            Pair(listOf(ItemBarcodes()), Constants.INVALID_BARCODE)
        }
    }

    fun getStockRefillEancode(
        barcode: String,
        stockRefillTasks: List<StockRefillTasks>
    ): StockRefillEancode {
        val eanCodeDetails = stockRefillTasks
            .flatMap { it.refillProducts }
            .flatMap { it.eancodes }
        // Only the first matching eancode counts. On no match a default StockRefillEancode is
        // returned instead of null, and callers test its itemCode.
        return eanCodeDetails.firstOrNull { it.code == barcode } ?: StockRefillEancode()
    }

    private fun getStockRefillMatrixEancode(
        barcode: String, stockRefillTasks: List<StockRefillTasks>
    ): MatrixBatchEancode {
        val eanCodeDetails = stockRefillTasks
            .flatMap { it.refillProducts }
            .flatMap { it.matrixCombinationEancode }
        // A matrix entry matches on either its matrix eancode or its barcode, as decided by
        // isScannedMatrixEancodeOrBarcode; a miss returns a default MatrixBatchEancode.
        return eanCodeDetails.firstOrNull { it.isScannedMatrixEancodeOrBarcode(barcode) } ?: MatrixBatchEancode()
    }

    fun findBarcodeDetails(
        scannedBarcode: String, stockRefillTasks: List<StockRefillTasks>, refillStatus: String
    ): Observable<Pair<RefillProduct, String>> {
        // Nothing runs until subscription. The lookup and every Realm transaction below run inside
        // this map on the computation scheduler.
        return Observable.just(Unit).observeOn(Schedulers.computation()).map {
            val barcodeDetailsList =
                getStockRefillBarcode(scannedBarcode, stockRefillTasks, refillStatus)
            val bcodeList = barcodeDetailsList.first
            val eancodeDetails = getStockRefillEancode(scannedBarcode, stockRefillTasks)
            val matrixBatchEancode = getStockRefillMatrixEancode(scannedBarcode, stockRefillTasks)
            val refillProduct = stockRefillTasks
                .flatMap { it.refillProducts }
            // The scanned text may also be the item code or the item alias.
            val scannedRefillProduct =
                refillProduct
                    .firstOrNull {
                        // The item code is compared as text and, like the alias, without regard to
                        // case.
                        it.itemCode.toString().equals(scannedBarcode, true) || it.itemAlias.equals(
                            scannedBarcode,
                            true
                        )
                    }
                    ?: RefillProduct()

            // Precedence: for a SaaS base product an eancode match wins, then an item code or
            // alias match. Otherwise, when neither eancode nor matrix matched, the order is: not
            // picked, item barcode match, item code or alias, then invalid. Any eancode or matrix
            // match goes to getEancodeScanResult.
            var scanResult = when {
                Utils.isSaasBaseProduct() && eancodeDetails.itemCode != -1L -> Pair(
                    refillProduct.firstOrNull { it.itemCode == eancodeDetails.itemCode }!!,
                    Constants.SCANNED_EANCODE
                )

                Utils.isSaasBaseProduct() && scannedRefillProduct.itemCode != -1L -> Pair(
                    scannedRefillProduct,
                    Constants.SCANNED_ITEMCODE
                )

                eancodeDetails.itemCode == -1L && matrixBatchEancode.itemCode == -1L -> when {
                    barcodeDetailsList.second == Constants.BARCODE_NOT_PICKED -> Pair(
                        RefillProduct(),
                        Constants.BARCODE_NOT_PICKED
                    )

                    // first() is safe here because getStockRefillBarcode never returns an empty
                    // list. The placeholder element carries the no-match item code.
                    bcodeList.first().itemCode != -1L -> getBarcodeScanResult(
                        stockRefillTasks, bcodeList, scannedBarcode, refillStatus
                    )

                    scannedRefillProduct.itemCode != -1L -> checkScannedRefillProduct(
                        scannedRefillProduct, refillStatus
                    )

                    else -> Pair(RefillProduct(), Constants.INVALID_BARCODE)
                }

                else -> getEancodeScanResult(
                    stockRefillTasks, eancodeDetails, matrixBatchEancode, refillStatus
                )
            }

            // Only results whose product has item barcodes are passed to
            // FindBarcodeDetailsTransaction. Fallback RefillProduct results that have none skip
            // it.
            if (scanResult.first.itemBarcodes.isNotEmpty()) {
                Utils.realmDefaultInstance(FindBarcodeDetailsTransaction(this, scanResult, refillStatus))
            }

            // When a successful scan finishes the current product for the stage, the result moves
            // on. For example, with pick 5 and picked 5, the product returned becomes the next
            // unfinished one, or the status becomes COMPLETED_SR.
            if (scanResult.second == Constants.SCAN_SUCCESS) {
                if (isPicking(refillStatus) && scanResult.first.pickedQuantity == scanResult.first.pickQuantity) {
                    scanResult = getNextRefillProduct(stockRefillTasks, scanResult, refillStatus)
                } else if (!isPicking(refillStatus) && scanResult.first.pickedQuantity == scanResult.first.refilledQuantity) {
                    scanResult = getNextRefillProduct(stockRefillTasks, scanResult, refillStatus)
                }
            }
            scanResult
        }
    }

    private fun getEancodeScanResult(
        stockRefillTasks: List<StockRefillTasks>,
        eancodeDetails: StockRefillEancode,
        matrixBatchEancode: MatrixBatchEancode,
        refillStatus: String
    ): Pair<RefillProduct, String> {
        val refillProduct = stockRefillTasks
            .flatMap { it.refillProducts }
        // An eancode match takes priority over a matrix match. first throws NoSuchElementException
        // if no product has that item code, so a matched code must belong to a listed product.
        val scannedRefillProduct = if (eancodeDetails.itemCode != -1L) {
            refillProduct.first { it.itemCode == eancodeDetails.itemCode }
        } else {
            refillProduct.first { it.itemCode == matrixBatchEancode.itemCode }
        }
        return checkScannedRefillProduct(scannedRefillProduct, refillStatus)
    }

    private fun checkScannedRefillProduct(
        refillProduct: RefillProduct, refillStatus: String
    ): Pair<RefillProduct, String> {
        // A product already complete for the stage is reported without changing anything. A
        // product that already has scanned rows returns SCANNED_EANCODE without an update. Only a
        // product with no rows is incremented through UpdateEancodeScannedQtyTransaction.
        return when {
            refillProduct.pickQuantity == refillProduct.pickedQuantity && isPicking(refillStatus) -> {
                Pair(refillProduct, Constants.PICK_EQUAL_PICKED)
            }

            refillProduct.refilledQuantity == refillProduct.pickedQuantity && !isPicking(
                refillStatus
            ) -> {
                Pair(refillProduct, Constants.PICKED_EQUAL_REFILLED)
            }

            refillProduct.barcodes.isNotEmpty() -> Pair(
                refillProduct,
                Constants.SCANNED_EANCODE
            )

            else -> Pair(
                updateEancodeScannedQty(refillProduct, refillStatus), Constants.SCAN_SUCCESS
            )
        }
    }

    internal fun isPicking(status: String): Boolean {
        return Constants.REFILL_PICKING_STATUS_ARRAY.contains(status)
    }

    private fun updateEancodeScannedQty(
        refillProduct: RefillProduct, refillStatus: String
    ): RefillProduct {
        return Utils.realmDefaultInstance(UpdateEancodeScannedQtyTransaction(refillProduct, this, refillStatus))
    }

    private fun getBarcodeScanResult(
        stockTasks: List<StockRefillTasks>,
        barcodeDetailsList: List<ItemBarcodes>,
        scannedBarcode: String,
        refillStatus: String
    ): Pair<RefillProduct, String> {
        // Only batches at the first task's location are considered, ordered with the earliest
        // expiry first.
        val barcodeDetails =
            barcodeDetailsList.filter { it.locationUniqueId == stockTasks.first().locationUniqueId }
                .sortedBy { it.expiryDate }
        // When no batch is at that location, the first unfiltered match is used instead. That
        // batch then differs in location, which sets batchIdNotInSystem below.
        val barcodeDetail = getBarcodeDetail(barcodeDetails, barcodeDetailsList)
        val refillProduct = getRefillProduct(refillStatus, stockTasks, barcodeDetail)
        // A null system quantity counts as 0. For example, location batches of 4, null and 6 give
        // 10.
        val totalSysQty = barcodeDetails.sumOf { it.systemQuantity ?: 0.0 }

        // True when the rows for this code that have a refilled quantity are fully refilled in
        // total. For example, rows picked 2 and 1 and refilled 2 and 1 give true, while refilled 2
        // and 0 leave only the first row and also give true.
        val barcodePickedQty = refillProduct.barcodes
            .filter { it.barcodeExist(scannedBarcode) && it.refilledQuantity > 0 }
            .run {
                if (isNotEmpty()) {
                    sumOf { it.pickedQuantity } == sumOf { it.refilledQuantity }
                } else {
                    false
                }
            }

        val batchIdNotInSystem = barcodeDetail.locationUniqueId != stockTasks.first().locationUniqueId
        // Order matters. Stage completion is checked first, then a product total higher than the
        // sum of its rows. For example, picked 4 with rows summing to 3 means a typed-in quantity.
        // The location, piecewise and batch-wise handling follow.
        return when {
            isPicking(refillStatus) && refillProduct.pickedQuantity == refillProduct.pickQuantity -> {
                Pair(refillProduct, Constants.PICK_EQUAL_PICKED)
            }

            isPicking(refillStatus)
                    && refillProduct.pickedQuantity > refillProduct.barcodes.sumOf { it.pickedQuantity } -> {
                Pair(refillProduct, Constants.MANUAL_ENTERED_DATA_DETECTED)
            }

            !isPicking(refillStatus) && refillProduct.refilledQuantity == refillProduct.pickedQuantity -> {
                Pair(refillProduct, Constants.PICKED_EQUAL_REFILLED)
            }

            !isPicking(refillStatus)
                    && refillProduct.refilledQuantity > refillProduct.barcodes.sumOf { it.refilledQuantity } -> {
                Pair(refillProduct, Constants.MANUAL_ENTERED_DATA_DETECTED)
            }

            !isPicking(refillStatus) && barcodePickedQty -> {
                Pair(refillProduct, Constants.BARCODE_QUANTITY_ALREADY_SCANNED)
            }

            // BarcodeScanLocationTransaction supplies the whole result pair for a batch that
            // exists only at another location.
            batchIdNotInSystem && barcodeDetails.isEmpty() -> {
                Utils.realmDefaultInstance(BarcodeScanLocationTransaction(refillProduct, barcodeDetail))
            }

            // Piecewise codes are recorded as "code:status", so the same piece can be scanned once
            // per stage.
            refillProduct.piecewiseBarcodeList.contains(RealmString("$scannedBarcode:$refillStatus")) -> {
                Pair(RefillProduct(), Constants.PIECEWISE_BARCODE_ALREADY_SCANNED)
            }

            isPicking(refillStatus) && refillProduct.piecewiseBarcode && barcodeDetail.barcodeStatus == Constants.PIECEWISEBARCODE_SOLD_STATUS -> {
                Pair(refillProduct, Constants.PIECEWISE_BARCODE_ALREADY_SOLD)
            }

            isPicking(refillStatus) && refillProduct.piecewiseBarcode && barcodeDetail.barcodeStatus == Constants.PIECEWISEBARCODE_RETURN_STATUS -> {
                Pair(refillProduct, Constants.PIECEWISE_BARCODE_RETURNED)
            }

            refillProduct.piecewiseBarcode && barcodeDetail.barcodeStatus == Constants.PIECEWISEBARCODE_AVAILABLE_STATUS -> {
                Pair(
                    updatePiecewiseItemDetails(
                        refillProduct,
                        barcodeDetail,
                        refillStatus,
                        scannedBarcode
                    ),
                    Constants.SCAN_SUCCESS
                )
            }

            else -> {
                updateBatchWiseItemDetails(
                    refillProduct,
                    barcodeDetail,
                    refillStatus,
                    totalSysQty,
                    barcodeDetailsList,
                    stockTasks,
                    scannedBarcode
                )
            }
        }
    }

    private fun getBarcodeDetail(
        filteredBarcodeDetailsList: List<ItemBarcodes>, barcodeDetailsList: List<ItemBarcodes>
    ): ItemBarcodes {
        // Needs barcodeDetailsList to be non-empty; first() throws otherwise.
        return if (filteredBarcodeDetailsList.isEmpty()) barcodeDetailsList.first()
        else filteredBarcodeDetailsList.first()
    }

    private fun getRefillProduct(
        refillStatus: String, stockTasks: List<StockRefillTasks>, barcodeDetails: ItemBarcodes
    ): RefillProduct {
        val refillProduct = stockTasks.flatMap { it.refillProducts }
        // The >= test also accepts a finished product, for example pick 3 and picked 3. The caller
        // then reports it as PICK_EQUAL_PICKED rather than failing here. first throws if no
        // product has the batch's item code.
        return if (isPicking(refillStatus)) {
            refillProduct.first {
                it.itemCode == barcodeDetails.itemCode
                        && it.pickQuantity >= it.pickedQuantity
            }
        } else {
            refillProduct.first {
                it.itemCode == barcodeDetails.itemCode
                        && it.pickedQuantity >= it.refilledQuantity
            }
        }
    }

    private fun updatePiecewiseItemDetails(
        refillProduct: RefillProduct,
        barcodeDetails: ItemBarcodes,
        refillStatus: String,
        scannedBarcode: String,
    ): RefillProduct {
        return Utils.realmDefaultInstance(
            PiecewiseItemDetailsTransaction(refillProduct, this, refillStatus, barcodeDetails, scannedBarcode)
        )
    }

    private fun updateBatchWiseItemDetails(
        refillProduct: RefillProduct,
        barcodeDetails: ItemBarcodes,
        refillStatus: String,
        totalSysQty: Double,
        barcodeDetailsList: List<ItemBarcodes>,
        stockRefillTask: List<StockRefillTasks>,
        scannedBarcode: String
    ): Pair<RefillProduct, String> {
        // Rows already scanned for this code decide between adding to an existing row and creating
        // a new one.
        val data = refillProduct.barcodes.filter { it.barcodeExist(scannedBarcode) }
        if (data.isNotEmpty()) {
            // Candidate batches are those at the task location with non-zero system quantity,
            // earliest expiry first.
            var scannedItems =
                barcodeDetailsList.filter { it.locationUniqueId == stockRefillTask.first().locationUniqueId && it.systemQuantity != 0.0 }
                    .sortedBy { it.expiryDate }
            val sItems = data.sumOf { it.pickedQuantity }
            val totalSysQty1 = data.sumOf { it.systemQuantity!! }
            if (isPicking(refillStatus)) {
                // Batches of this barcode that are not added to the refill product yet
                val addedBarcodeRowIds =
                    refillProduct.barcodes.filter { it.barcodeExist(barcodeDetails.allBarcodes) }
                        .map { it.itemRowId }
                // Batches already present as rows are dropped. Because sortedBy is stable, the
                // later sort by barcodeStatus keeps expiry order within each status.
                scannedItems = scannedItems.filter {
                    addedBarcodeRowIds.none { s -> s == it.itemRowId }
                }.sortedBy { it.barcodeStatus }

                // If the existing rows still have stock, for example system 10 against picked 7,
                // the existing row is incremented. Otherwise the next unused batch is opened, and
                // when there is none the scan is refused.
                if (totalSysQty1 > sItems) {
                    return Pair(updateBarcodeDetails(refillProduct, scannedBarcode, true, refillStatus), Constants.SCAN_SUCCESS)
                } else if (scannedItems.isNotEmpty()) {
                    return addAndUpdateNewBarcodeDetails(
                        scannedItems.first(),
                        refillStatus,
                        totalSysQty,
                        refillProduct,
                        scannedBarcode
                    )
                } else {
                    return Pair(refillProduct, Constants.LESSER_SYSTEM_QUANTITY)
                }
            } else {
                // Refilling never creates rows; it only increments an existing one for the scanned
                // code.
                return Pair(updateBarcodeDetails(refillProduct, scannedBarcode, true, refillStatus), Constants.SCAN_SUCCESS)
            }
        } else {
            return addNewBarcodes(
                refillStatus,
                barcodeDetails,
                totalSysQty,
                refillProduct,
                scannedBarcode
            )
        }
    }

    private fun addNewBarcodes(
        refillStatus: String,
        barcodeDetails: ItemBarcodes,
        totalSysQty: Double,
        refillProduct: RefillProduct,
        scannedBarcode: String
    ): Pair<RefillProduct, String> {
        // First scan of a code while picking: a new row is added only when the location's batches
        // hold stock in total. For example, a total of 0.0 gives LESSER_SYSTEM_QUANTITY.
        return if (isPicking(refillStatus)) {
            if (totalSysQty > 0.0) {
                addAndUpdateNewBarcodeDetails(
                    barcodeDetails,
                    refillStatus,
                    totalSysQty,
                    refillProduct,
                    scannedBarcode
                )
            } else {
                Pair(refillProduct, Constants.LESSER_SYSTEM_QUANTITY)
            }
        } else {
            Pair(updateBarcodeDetails(refillProduct, scannedBarcode, true, refillStatus), Constants.SCAN_SUCCESS)
        }
    }

    private fun addAndUpdateNewBarcodeDetails(
        barcodeDetails: ItemBarcodes,
        refillStatus: String,
        totalSysQty: Double,
        refillProduct: RefillProduct,
        scannedBarcode: String
    ): Pair<RefillProduct, String> {
        // AddAndUpdateNewBarcodeDetails produces the full result pair, status included, rather
        // than only the product.
        return Utils.realmDefaultInstance(
            AddAndUpdateNewBarcodeDetails(refillProduct, barcodeDetails, refillStatus, totalSysQty, scannedBarcode, this)
        )

    }

    /**
     * Changes the matching row with the lowest item row id (for an increment, one that still has
     * quantity left in this stage); without one, nothing changes. incDec true increments, false decrements.
     */
    fun updateBarcodeDetails(
        refillProduct: RefillProduct,
        scannedBarcode: String,
        incDec: Boolean,
        refillStatus: String
    ): RefillProduct {

        return Utils.realmDefaultInstance(
            UpdateBarcodeDetailsTransaction(refillProduct, this, refillStatus, incDec, scannedBarcode)
        )
    }

    /**
     * Increments are capped: picked never passes pick, and refilled never passes picked. When
     * capped, neither the product nor the row changes. A null row updates only the product.
     */
    internal fun incPickedOrRefilledQty(
        refillProduct: RefillProduct, barcodeDetails: StockRefillItemScannedBarcode?, refillStatus: String
    ) {
        if (Utils.isPicking(refillStatus)) {
            if (refillProduct.pickedQuantity < refillProduct.pickQuantity) {
                refillProduct.pickedQuantity += 1
                barcodeDetails?.pickedQuantity = (barcodeDetails?.pickedQuantity
                    ?: 0.0) + 1
            }
        } else {
            if (refillProduct.refilledQuantity < refillProduct.pickedQuantity) {
                refillProduct.refilledQuantity += 1
                barcodeDetails?.refilledQuantity = (barcodeDetails?.refilledQuantity
                    ?: 0.0) + 1
            }
        }
    }

    /**
     * Decrements have no lower bound on the product. A row at exactly 1.0 in the current stage is
     * deleted rather than set to 0. While refilling, that deletion also removes the row's picked
     * quantity.
     */
    internal fun decPickedOrRefilledQty(
        refillProduct: RefillProduct,
        barcodeDetails: StockRefillItemScannedBarcode?,
        refillStatus: String,
        realm: Realm
    ) {
        if (Utils.isPicking(refillStatus)) {
            refillProduct.pickedQuantity -= 1
            barcodeDetails?.run {
                if (barcodeDetails.pickedQuantity == 1.0) {
                    deleteBarcodeDetails(arrayOf(barcodeDetails.id), realm)
                } else {
                    barcodeDetails.pickedQuantity -= 1
                }
            }
        } else {
            refillProduct.refilledQuantity -= 1
            barcodeDetails?.run {
                if (barcodeDetails.refilledQuantity == 1.0) {
                    deleteBarcodeDetails(arrayOf(barcodeDetails.id), realm)
                } else {
                    barcodeDetails.refilledQuantity -= 1
                }
            }
        }
    }

    internal fun deleteBarcodeDetails(ids: Array<String>, realm: Realm) {
        // `in` is escaped because it is a Kotlin keyword. The query deletes every scanned row
        // whose id is in ids.
        realm.where(StockRefillItemScannedBarcode::class.java).`in`("id", ids).findAll().deleteAllFromRealm()
    }

    private fun getNextRefillProduct(
        stockTasks: List<StockRefillTasks>,
        scanResult: Pair<RefillProduct, String>,
        refillStatus: String
    ): Pair<RefillProduct, String> {
        // The next product is the first unfinished one in task order for the current stage.
        val refillProduct = stockTasks.flatMap { it.refillProducts }
        val nextRefillProduct = if (isPicking(refillStatus)) {
            refillProduct.firstOrNull { it.pickedQuantity < it.pickQuantity }
        } else {
            refillProduct.firstOrNull { it.refilledQuantity < it.pickedQuantity }
        }
        return if (nextRefillProduct != null) {
            scanResult.copy(
                first = nextRefillProduct,
                second = Constants.NEXT_ITEM_SR
            )
        } else {
            // With no unfinished product left, the finished product is kept and only the status
            // changes.
            scanResult.copy(
                second = Constants.COMPLETED_SR
            )
        }
    }

    /**
     * Clears the current stage's product and variant quantities and the piecewise records. Picking
     * deletes the scanned rows; refilling zeroes their refilled quantities.
     */
    fun resetScannedDetails(
        refillProduct: RefillProduct,
        refillStatus: String
    ): Observable<Pair<RefillProduct, String>> {
        // ResetScannedDetailsAction is the map function and runs on the computation scheduler once
        // subscribed.
        return Observable.just(Unit)
            .observeOn(Schedulers.computation())
            .map(ResetScannedDetailsAction(refillProduct, this, refillStatus))
    }

    /**
     * Only the current stage's quantity is cleared; the other stage's value stays, and nothing is
     * saved here.
     */
    internal fun resetQty(refillStatus: String, refillProduct: RefillProduct) {
        if (Utils.isPicking(refillStatus)) {
            refillProduct.pickedQuantity = 0.0
        } else {
            refillProduct.refilledQuantity = 0.0
        }
    }

    /**
     * While picking, the entered rows are deleted and redistributed over batches into new rows,
     * which are returned. While refilling, the existing rows are adjusted in place.
     */
    fun updateManualEditBarcodeQty(
        scannedBarcodeList: ArrayList<StockRefillItemScannedBarcode>,
        refillStatus: String, refillProduct: RefillProduct
    ): Observable<List<StockRefillItemScannedBarcode>> {
        // This runs on the io scheduler, unlike scanning, which uses computation.
        return Observable.just(Unit)
            .observeOn(Schedulers.io())
            .map {
                // Ref.ObjectRef holders give the transaction objects a shared mutable slot.
                // addedBarcodeList collects the rows built while picking.
                val addedBarcodeList = Ref.ObjectRef<ArrayList<StockRefillItemScannedBarcode>>()
                addedBarcodeList.element = ArrayList()
                val barcodeList = Ref.ObjectRef<AbstractList<StockRefillItemScannedBarcode>>()
                barcodeList.element = if (isPicking(refillStatus)) {
                    // Detached rows, rebuilt from the entered quantities.
                    Utils.realmDefaultInstance(
                        ScannedBarcodesTransaction(addedBarcodeList, scannedBarcodeList, this, refillProduct, refillStatus)
                    )
                } else {
                    // While refilling, the entered totals are spread over refillProduct.barcodes
                    // in place. That same list is then handed on.
                    scannedBarcodeList.forEach {
                        updateScannedRefillingBarcodes(it, refillProduct)
                    }
                    refillProduct.barcodes
                }

                // This runs for both stages, after barcodeList holds the rows to apply.
                Utils.realmDefaultInstance(ManualEditBarcodeQtyTransaction(this, refillProduct, refillStatus, barcodeList))
                barcodeList.element
            }
    }

    // Spreads the picked quantity over the matching batches, limited by each batch's system quantity.
    internal fun updateScannedPickingBarcodes(
        scannedBarcode: StockRefillItemScannedBarcode,
        refillProductBarcode: List<ItemBarcodes>,
        refillStatus: String,
        addedBarcodeList: ArrayList<StockRefillItemScannedBarcode>
    ): ArrayList<StockRefillItemScannedBarcode> {
        // Example: picked 7 over batches with system quantities 5 then 4 gives rows of 5 and 2.
        // With picked 12, the rows are 5 and 4, and the remaining 3 is not recorded anywhere.
        var pickedQty = scannedBarcode.pickedQuantity
        refillProductBarcode.filter {
            it.barcodeExist(scannedBarcode.allBarcodes)
        }.sortedBy {
            it.expiryDate
        }
            .forEach {
                if (pickedQty > 0) {
                    val barcodeDetails = StockRefillUtils.addBarcodeDetails(it, refillStatus, scannedBarcode.totalSysQty, scannedBarcode.barcode)
                    // The comparison is strict, so a batch whose system quantity equals the
                    // remainder takes the else branch. It is filled exactly, and pickedQty becomes
                    // 0.
                    val sysQty = it.systemQuantity!!
                    if (sysQty > pickedQty) {
                        barcodeDetails.pickedQuantity = pickedQty
                        pickedQty = 0.0
                    } else {
                        barcodeDetails.pickedQuantity = sysQty
                        pickedQty -= sysQty
                    }
                    addedBarcodeList.add(barcodeDetails)
                }
            }
        return addedBarcodeList
    }

    private fun updateScannedRefillingBarcodes(
        scannedBarcode: StockRefillItemScannedBarcode,
        refillProduct: RefillProduct
    ) {
        // Rows are filled in list order, not by expiry, each up to its own picked quantity.
        val allBarcodes = refillProduct.barcodes.filter { it.barcodeExist(scannedBarcode.allBarcodes) }
        var refillQty = scannedBarcode.refilledQuantity
        allBarcodes.forEach {
            // The test is >= 0, so once the total is used up every later row is set to 0. For
            // example, refill 6 over rows picked 4, 4 and 3 gives 4, 2 and 0. Any excess beyond
            // all picked quantities is dropped.
            if (refillQty >= 0) {
                if (refillQty <= it.pickedQuantity) {
                    it.refilledQuantity = refillQty
                    refillQty = 0.0
                } else {
                    it.refilledQuantity = it.pickedQuantity
                    refillQty -= it.pickedQuantity
                }
            }
        }
    }

    internal fun updateQuantityInVariants(
        refillProduct: RefillProduct, status: String, list: List<StockRefillItemScannedBarcode>, realm: Realm
    ) {
        // Only for a TruePOS base product: each variant gets the sum of the rows sharing its
        // batchUid for the current stage. A variant with no rows gets 0, and the product is then
        // written back with copyToRealmOrUpdate.
        if (Utils.isTruePOSBaseProduct()) {
            refillProduct.variants.forEach { variant ->
                if (isPicking(status)) {
                    variant.pickedQuantity = list.filter { it.batchUid == variant.batchUid }.sumOf { it.pickedQuantity }
                } else {
                    variant.refilledQuantity = list.filter { it.batchUid == variant.batchUid }.sumOf { it.refilledQuantity }
                }
            }
            realm.copyToRealmOrUpdate(refillProduct)
        }


    }
}
