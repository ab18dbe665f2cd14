/*
 * Stores and checks goods-receipt (GRN) scan data in Realm. Each public method builds an RxJava 1
 * Observable from Observable.just and moves the work to an io or computation scheduler with
 * observeOn, so nothing runs until a subscriber arrives and then it runs off the caller's thread.
 * Inside, Utils.realmDefaultInstance hands a Realm to a lambda, and writes go through
 * executeTransaction. Realm rows handed back are passed through evict, evictResult or
 * copyFromRealm. A barcode lookup runs a chain of filters that each pass on a list and a result
 * code, and batch quantity changes are checked against purchase-order limits by checkPoQty. Serial
 * barcodes are sent to schedulerServiceApi with a blocking call, and updateSerialValid then marks
 * the local rows.
 */
package com.rennero.stockmanagement.grn.dataservice

import com.rennero.stockmanagement.api.SchedulerServiceApi
import com.rennero.stockmanagement.model.Detail
import com.rennero.stockmanagement.model.GRNBagWeightDetails
import com.rennero.stockmanagement.model.GRNItemMaster
import com.rennero.stockmanagement.model.GRNMatrixDetails
import com.rennero.stockmanagement.model.GRNVariantDetails
import com.rennero.stockmanagement.model.InwardDetails
import com.rennero.stockmanagement.model.InwardHeader
import com.rennero.stockmanagement.model.MatrixBatchEancode
import com.rennero.stockmanagement.model.POItemDetails
import com.rennero.stockmanagement.model.SerialBarcodes
import com.rennero.stockmanagement.model.UOM
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.GRNUtils
import com.rennero.stockmanagement.util.Utils
import com.rennero.stockmanagement.util.evict
import com.rennero.stockmanagement.util.evictResult
import com.rennero.stockmanagement.util.isBatchParamId
import com.rennero.stockmanagement.util.toLongList
import io.realm.Realm
import rx.Observable
import rx.schedulers.Schedulers
import java.net.HttpURLConnection
import javax.inject.Inject

class GRNDataService @Inject constructor(private val schedulerServiceApi: SchedulerServiceApi) {

    val tag = "GRNData Service"

    var message = false

    /**
     * Does no Realm work: it pairs the given item with the barcode text on an io thread, so the
     * subscriber's next steps run off the calling thread.
     */
    fun itemFinder(item: GRNItemMaster, barcodeText: String): Observable<Pair<GRNItemMaster, String>> {
        return Observable.just(item)
                .observeOn(Schedulers.io())
                .map {
                    Pair(it, barcodeText)
                }
    }

    /**
     * Writes a new GRN row for id and emits (row count for id after the write, quantity written).
     * For example, if the query finds 4 rows after the write and grnQuantity is 2, the result is
     * (4.0, 2.0). mrpQuantity replaces mrp only when it is above zero, so the default 0.0 leaves
     * whatever mrp InwardDetails starts with.
     */
    fun addItem(id: String, name: String, grnQuantity: Int, mrpQuantity: Double = 0.0): Observable<Pair<Double, Double>> {
        // Declared outside the lambdas because it is set inside the transaction and read after it.
        var itemCount = 0
        return Observable.just(Unit)
                .observeOn(Schedulers.io())
                .map {
                    Utils.realmDefaultInstance { realm ->
                        val grnBatchDetails = getGrnDetailObject(id, name, grnQuantity)
                        if (mrpQuantity > 0) {
                            grnBatchDetails.mrp = mrpQuantity
                        }
                        realm.executeTransaction {
                            realm.copyToRealmOrUpdate(grnBatchDetails)
                            // Counted inside the same transaction, after the upsert, so the total
                            // includes the row just written.
                            itemCount = Utils.queryInwardDetailsBasedOnScreenType(realm, Constants.GRN, id).findAll().size
                        }
                        Pair(itemCount.toDouble(), grnBatchDetails.quantity)
                    }
                }
    }

    /**
     * Builds an unmanaged row with GRN screen type and an empty EAN code, widening the Int
     * quantity to Double. Nothing is persisted here; addItem does the write.
     */
    internal fun getGrnDetailObject(id: String, name: String, grnQuantity: Int): InwardDetails {
        val inwardDetail = InwardDetails()
        inwardDetail.screenType = Constants.GRN
        inwardDetail.itemName = name
        inwardDetail.grnId = id
        inwardDetail.quantity = grnQuantity.toDouble()
        inwardDetail.eanCode = ""
        return inwardDetail
    }

    /**
     * Reuses or creates one batch row in a single transaction and emits it as a one-element list,
     * paired with the variant's item master.
     */
    fun createGRNBatchDetails(variantDetails: GRNVariantDetails): Observable<Pair<List<InwardDetails>, GRNItemMaster>> {
        return Observable.just(Unit)
                .observeOn(Schedulers.computation())
                .map {
                    Utils.realmDefaultInstance { realm ->
                        val details = arrayListOf<InwardDetails>()
                        realm.executeTransaction {
                            val batchDetail = checkAndCreateInwardDetail(realm, variantDetails)
                            // evict is called while the transaction's Realm is still in use, and
                            // the list keeps what evict returns rather than the managed row.
                            details.add(realm.evict(batchDetail))
                        }
                        Pair<List<InwardDetails>, GRNItemMaster>(details, variantDetails.itemMaster)
                    }
                }
    }

    /**
     * Pending rows are queried by screen type, header id and pending status, then narrowed in
     * memory to the variant's batchParamId. The first match in query order is reused. If none
     * matches, Utils.createInwardDetail makes a new one, so repeated calls with the same variant
     * do not add rows while a pending one exists. createGRNBatchDetails calls this inside a
     * transaction.
     */
    internal fun checkAndCreateInwardDetail(realm: Realm, variantDetails: GRNVariantDetails): InwardDetails {
        val pendingBatchList = Utils.queryInwardDetailsBasedOnScreenType(realm,
                variantDetails.screenType,
                variantDetails.headerId,
                arrayOf(Constants.STATUS_PENDING)).findAll().filter { it.batchParamId == variantDetails.batchParamId }
        // If pending batch exists, picking first available batch. Otherwise create InwardDetail
        return if (pendingBatchList.isNotEmpty()) {
            pendingBatchList.first()
        } else {
            Utils.createInwardDetail(variantDetails, realm)
        }
    }

    /**
     * Writes one scan through WriteDetailsLambda: a new batch when scannedData.newBatch is set,
     * otherwise the scanned batch is updated in place.
     */
    fun writeDetails(grnId: String, scannedData: GRNScanningData): Observable<Pair<String, InwardDetails>> {
        // The emitted grnId is the map input. WriteDetailsLambda also receives the scan data, this
        // service and grnId.
        return Observable.just(grnId).observeOn(Schedulers.io())
                .map(WriteDetailsLambda(scannedData, this, grnId))
    }

    /**
     * Chooses the variant shape by batchParamId. When isBatchParamId accepts it, matrix details
     * for that param are built and attached. Otherwise the variant carries no matrix details. Both
     * branches use GRN screen type and the scanned barcode.
     */
    internal fun createNewBatchDetail(scannedData: GRNScanningData, grnId: String, realm: Realm): InwardDetails {
        if (isBatchParamId(scannedData.batchParamId)) {
            val inwardMatrixDetails = GRNUtils.createGRNMatrixDetails(scannedData.itemMaster, scannedData.batchParamId, realm)
            return Utils.createInwardDetail(GRNVariantDetails(grnId, scannedData.itemMaster, scannedData.scannedBarcode, matrixDetails = inwardMatrixDetails, screenType = Constants.GRN), realm)
        } else {
            return Utils.createInwardDetail(GRNVariantDetails(grnId, scannedData.itemMaster, scannedData.scannedBarcode, screenType = Constants.GRN), realm)
        }
    }

    /**
     * Duplicated is kept as it is. Every other status, including pending or an empty one, maps to
     * in-progress.
     */
    internal fun getBatchStatus(scannedData: GRNScanningData): String {
        if (scannedData.batchDetail.status == Constants.STATUS_DUPLICATED) {
            return Constants.STATUS_DUPLICATED
        }
        return Constants.STATUS_IN_PROGRESS
    }

    /**
     * Mutates and returns the same object. Conversion values are copied only when the UOM has a
     * non-empty conversionType, with conversionQuantity stored as the factor. Otherwise the row
     * keeps its current conversion values.
     */
    internal fun updateConversion(uom: UOM, inwardDetails: InwardDetails): InwardDetails {
        if (uom.conversionType.isNotEmpty()) {
            inwardDetails.conversionType = uom.conversionType
            inwardDetails.conversionFactor = uom.conversionQuantity
        }
        return inwardDetails
    }

    /**
     * Only the last serial barcode of the scanned batch is appended. The isNotEmpty check keeps
     * last() from throwing NoSuchElementException on an empty list.
     */
    internal fun updateSerialBarcodes(scannedData: GRNScanningData, inwardDetails: InwardDetails): InwardDetails {
        val grnCartMaster = scannedData.itemMaster
        if (GRNUtils.checkSerialItem(grnCartMaster, inwardDetails.screenType) && scannedData.batchDetail.serialBarcodes.isNotEmpty()) {
            inwardDetails.serialBarcodes.add(scannedData.batchDetail.serialBarcodes.last())
        }
        return inwardDetails
    }

    /**
     * Runs as one transaction. It updates barcodes, changes the quantity per scanOperator, then
     * tests the PO limit. When the limit is exceeded, one unit is taken back off free or regular
     * quantity and the result becomes QUANTITY_GREATER_THAN_PO, but the row is still saved.
     * Example: with a PO limit of 10 and 10 already counted, an increment to 11 fails the check,
     * quantity returns to 10, and the pair is (QUANTITY_GREATER_THAN_PO, row).
     */
    internal fun updateBatch(batchDetails: InwardDetails, scannedData: GRNScanningData, realm: Realm): Pair<String, InwardDetails> {
        var scanResult = Constants.SCAN_SUCCESS
        realm.executeTransaction {
            GRNUtils.updateBarcodes(scannedData.barcodeType, scannedData.scannedBarcode, batchDetails, scannedData.itemMaster)
            GRNUtils.incrementDecrementBatchQty(scannedData.itemMaster, scannedData.scanOperator, batchDetails)
            val isQtyLesserThanOrEqualToPO = checkPoQty(batchDetails, scannedData.itemMaster, realm)
            if (!isQtyLesserThanOrEqualToPO) {
                scanResult = Constants.QUANTITY_GREATER_THAN_PO
                // Any operator containing "free" in any letter case takes the unit from
                // freeQuantity. All others take it from quantity.
                if (scannedData.scanOperator.contains("free", true)) {
                    batchDetails.freeQuantity--
                } else {
                    batchDetails.quantity--
                }
            }
            realm.copyToRealmOrUpdate(batchDetails)
        }

        // Evicted after the transaction commits, so the returned row reflects the saved values.
        return Pair(scanResult, realm.evict(batchDetails))
    }

    /**
     * Emits checkPoQty's result unchanged: true means the quantities are within PO limits or no
     * limit applies.
     */
    fun isQtyGreaterThanPo(grnBatchDetail: InwardDetails, grnItemMaster: GRNItemMaster): Observable<Boolean> {
        return Observable.just(Unit)
                .observeOn(Schedulers.computation())
                .map {
                    Utils.realmDefaultInstance { realm ->
                        checkPoQty(grnBatchDetail, grnItemMaster, realm)
                    }
                }
    }

    /**
     * Returns true unless all of these hold: a PO is selected, the batch has a non-blank poNoSno,
     * the PO line's itemCode is not -1, and neither side allows excess. A missing PO line falls
     * back to a new POItemDetails(). Totals are summed as quantity × conversionFactor across
     * sibling batches plus this one. Example: siblings of 2 and 3 at factor 1, and this batch 4 at
     * factor 2, give 2 + 3 + 8 = 13. Against a poQuantity of 12, that returns false.
     */
    internal fun checkPoQty(grnBatchDetail: InwardDetails, grnItemMaster: GRNItemMaster, realm: Realm): Boolean {
        if (GRNUtils.isSelectedPO() && !grnBatchDetail.poNoSno.isBlank()) {
            val poItemDetails = GRNUtils.getPOItemDetails(poNoSno = grnBatchDetail.poNoSno, realm = realm).firstOrNull()
                    ?: POItemDetails()
            // Either the PO line's or the batch's allowQtyGreaterPo flag switches the limit off.
            if (poItemDetails.itemCode != -1L && !poItemDetails.allowQtyGreaterPo && !grnBatchDetail.allowQtyGreaterPo) {
                // The sibling filter uses the item master's poNoSNo, not the batch's own poNoSno.
                val batchDetails = getItemBatchesQty(grnBatchDetail, grnItemMaster.poNoSNo, realm)
                var itemDetailQtyWithCf = 0.0
                batchDetails.forEach { item ->
                    itemDetailQtyWithCf += item.quantity * item.conversionFactor
                }
                // This batch is added on its own because getItemBatchesQty excludes its id. That
                // way its in-memory, just-changed quantity counts instead of the stored one.
                itemDetailQtyWithCf += grnBatchDetail.quantity * grnBatchDetail.conversionFactor
                var freeItemDetailQtyWithCf = 0.0
                batchDetails.forEach { item ->
                    freeItemDetailQtyWithCf += item.freeQuantity * item.conversionFactor
                }
                freeItemDetailQtyWithCf += grnBatchDetail.freeQuantity * grnBatchDetail.conversionFactor
                // When free-quantity validation is ignored, only regular quantity is compared.
                // Otherwise both totals must stay within their PO amounts.
                val isQtyLesserThanOrEqualToPO = if (GRNUtils.isIgnorePoFreeQtyValidationEnabled()) {
                    itemDetailQtyWithCf <= poItemDetails.poQuantity
                } else {
                    itemDetailQtyWithCf <= poItemDetails.poQuantity && freeItemDetailQtyWithCf <= poItemDetails.freeQuantity
                }
                return isQtyLesserThanOrEqualToPO
            }
        }
        return true
    }

    /**
     * Gets GRN rows with the same header and item code, narrowed to poNoSno only when that is not
     * blank, so a blank value spans all PO lines. The batch's own id is then dropped, and only
     * rows with the same batchParamId are kept.
     */
    private fun getItemBatchesQty(grnBatchDetail: InwardDetails, poNoSno: String, realm: Realm): List<InwardDetails> {
        var inwardDetailsQuery = Utils.queryInwardDetailsBasedOnScreenType(realm, Constants.GRN, grnBatchDetail.headerId, itemCode = grnBatchDetail.itemCode)
        if (!poNoSno.isBlank()) {
            inwardDetailsQuery = inwardDetailsQuery.equalTo("poNoSno", poNoSno)
        }
        return realm.evictResult(inwardDetailsQuery.findAll()).filter { batchDetail ->
            grnBatchDetail.id != batchDetail.id && batchDetail.batchParamId == grnBatchDetail.batchParamId
        }
    }

    /**
     * Looks the barcode up through FindBarcodeUnitFunction: result code, matching items and the
     * batch param id.
     */
    fun findBarcode(barcodeText: String, grnId: String): Observable<Triple<String, List<GRNItemMaster>, String>> {
        return Observable.just(Unit).observeOn(Schedulers.computation())
                .map(FindBarcodeUnitFunction(barcodeText, grnId, this))
    }

    /**
     * Checks run in a fixed order, and the first failure returns its code: supplier mapping, then
     * (for SaaS base products) location, property-level purchase, item-level purchase, then
     * barcode type. The supplier check runs only when the list-supplier-only setting is on, the
     * header has a supplier, and poNo is 0.
     */
    internal fun getBarcodeFinalResult(detail: Detail, batchParamId: ArrayList<String>, barcodeResult: String, inwardHeader: InwardHeader): String {
        // Shadows the parameter so it can be reassigned. The incoming value survives only on the
        // no-match branch of the success cases.
        var barcodeResult = barcodeResult
        if (GRNUtils.listSupplierItemOnlyEnabled() && (inwardHeader.supplierCode != 0L) && inwardHeader.poNo == 0L) {
            // Passes when at least one result item lists the header's supplier code.
            val suppliers = detail.resultItems.any { item ->
                item.suppliers.toLongList().contains(inwardHeader.supplierCode)
            }
            if (!suppliers) {
                barcodeResult = Constants.ITEM_NOT_MAPPED_FOR_SUPPLIER
                return barcodeResult
            }
        }

        if (Constants.SAAS_PRODUCT.contains(Utils.baseProduct())) {
            // Passes when any item has an itemProperties entry whose locationId equals the
            // header's location.
            val locations = detail.resultItems.any { item ->
                val itemProperties = item.itemProperties
                val locationIds = itemProperties.map { it.locationId }
                locationIds.contains(inwardHeader.inwardHeaderLocationId)
            }
            if (!locations) {
                barcodeResult = Constants.ITEM_NOT_FOUND_IN_LOCATION
                return barcodeResult
            }
        }

        if (Constants.SAAS_PRODUCT.contains(Utils.baseProduct())) {
            // Passes when at least one item has a property with allowPurchase equal to
            // Constants.YES.
            val notAllowed = detail.resultItems.any { item ->
                val itemProperties = item.itemProperties
                itemProperties.any { it.allowPurchase == Constants.YES }
            }
            if (!notAllowed) {
                barcodeResult = Constants.ITEMS_NOT_ALLOWED_FOR_PURCHASE
                return barcodeResult
            }
        }

        if (Constants.SAAS_PRODUCT.contains(Utils.baseProduct())) {
            // Also requires an item-level allowPurchase of YES. It shares the result code of the
            // property check above.
            val allowPurchase = detail.resultItems.any { item ->
                item.allowPurchase == Constants.YES
            }
            if (!allowPurchase) {
                barcodeResult = Constants.ITEMS_NOT_ALLOWED_FOR_PURCHASE
                return barcodeResult
            }
        }

        // A non-zero piecewise itemCode skips every barcode check below and returns
        // BARCODE_TYPE_UNIQUE.
        if (detail.piecewiseBarcodeDetails.itemCode == 0L) {
            if (detail.barcodeDetails.isNotEmpty()) {
                // The isNotEmpty guard matters because all() on an empty list is true and would
                // wrongly report unique.
                val allEasyBarcode = detail.barcodeDetails.all { it.eancodeType == Constants.EASY_BARCODE }
                if (allEasyBarcode) {
                    barcodeResult = Constants.BARCODE_TYPE_UNIQUE
                    return barcodeResult
                }
            }
            // Success cases
            if ((detail.resultItems.size > 1 || batchParamId.size > 1) && detail.newManualBarcodeScannedInCart.isNotEmpty()) {
                return Constants.MULTIPLE_MANUAL_BARCODE_FOUND
            } else if (detail.newManualBarcodeScannedInCart.isNotEmpty()) {
                return Constants.BARCODE_TYPE_MANUAL
            } else if (detail.newEancodeScannedInCart.isNotEmpty()) {
                return Constants.BARCODE_TYPE_EANCODE
            } else if (detail.matrixEancode.itemCode == -1L &&
                    detail.poEancode.itemCode == -1L &&
                    detail.barcodeDetails.isEmpty()) {
                return barcodeResult
            } else {
                return Constants.BARCODE_TYPE_EXISTING
            }
        } else {
            return Constants.BARCODE_TYPE_UNIQUE
        }
    }

    /**
     * Runs a filter chain: the scanned items feed the supplier check, its list and code feed the
     * PO check, and that output feeds the category check. The category stage's list and code are
     * the final answer.
     */
    internal fun getResultItemAndBarcodeResult(itemCodes: List<Long>,
                                              realm: Realm, inwardHeader: InwardHeader, matrixEancode: MatrixBatchEancode, barcodeText: String): Pair<List<GRNItemMaster>, String> {
        var barcodeResult = Constants.SCAN_SUCCESS
        val resultItems = GRNUtils.getScannedItems(itemCodes, barcodeText, realm)
        val pair = GRNUtils.checkItemAvailableInSupplier(resultItems, inwardHeader.supplierCode, Constants.GRN)
        val poPair = checkItemAvailableInPo(pair.first, matrixEancode, realm, pair.second)
        val (filteredResultItems, categoryResult) = checkItemCategoryMapped(poPair.first, poPair.second, realm)
        barcodeResult = categoryResult
        return Pair(filteredResultItems, barcodeResult)
    }

    /**
     * Active only when selectedPOAndShowAllItemsCheckBoxDisabled is false, items exist and
     * category mapping is enabled. This is the opposite gate of checkItemAvailableInPo, so for one
     * flag value at most one of the two narrows the list. Example: items in subcategories 5 and 7,
     * with mapped {5, 7} and checked {9}, give an empty list with BARCODE_NOT_AVAILABLE_IN_FILTER.
     */
    private fun checkItemCategoryMapped(resultItems: List<GRNItemMaster>, barcodeResult: String, realm: Realm): Pair<List<GRNItemMaster>, String> {
        if (!GRNUtils.selectedPOAndShowAllItemsCheckBoxDisabled() && resultItems.isNotEmpty() && GRNUtils.isGRNEmployeeCategoryMappingConfigEnabled()) {
            val list = GRNUtils.getMappedCategory(realm)
            val mappedCategory = list.map { it.categoryId }
            val checkedCategory = list.filter { it.isGRNCategorySelected }.map { it.categoryId }
            val filteredResultItems = resultItems.filter { resultItem ->
                mappedCategory.contains(resultItem.subCategoryId)
            }
            if (filteredResultItems.isEmpty()) {
                // When no item is mapped, the unfiltered list is returned with
                // CATEGORY_NOT_MAPPED.
                return Pair(resultItems, Constants.CATEGORY_NOT_MAPPED)
            } else if (checkedCategory.isEmpty()) {
                // With no category ticked, every mapped item passes and the incoming code is kept.
                return Pair(filteredResultItems, barcodeResult)
            }
            val checkedResultItems = filteredResultItems.filter { item ->
                checkedCategory.contains(item.subCategoryId)
            }
            return if (checkedResultItems.isEmpty()) {
                Pair(checkedResultItems, Constants.BARCODE_NOT_AVAILABLE_IN_FILTER)
            } else {
                Pair(checkedResultItems, barcodeResult)
            }
        }
        return Pair(resultItems, barcodeResult)
    }

    /**
     * Keeps only items whose code appears on a PO line. On success the code is reset to
     * SCAN_SUCCESS, replacing the incoming one. An empty list, or a false
     * selectedPOAndShowAllItemsCheckBoxDisabled, passes everything through untouched.
     */
    private fun checkItemAvailableInPo(resultItems: List<GRNItemMaster>, matrixEancode: MatrixBatchEancode, realm: Realm, barcodeResult: String): Pair<List<GRNItemMaster>, String> {
        if (resultItems.isEmpty() || !GRNUtils.selectedPOAndShowAllItemsCheckBoxDisabled()) {
            return Pair(resultItems, barcodeResult)
        }

        val results = realm.where(POItemDetails::class.java).findAll()
        val listPoItemDetails = realm.evictResult(results)
        // The preference is stored as a string. toBoolean yields true only for "true" in any case,
        // and the default "false" gives false.
        val isSelectedPOOnly = Utils.sharedPreferences().getString(Constants.IS_SELECTED_PO_ONLY, "false")!!.toBoolean()
        // In selected-only mode, completed PO lines no longer admit their items.
        val poItemCodes = if (isSelectedPOOnly) {
            listPoItemDetails.filter { !it.isCompleted }.map { it.itemCode }
        } else {
            listPoItemDetails.map { it.itemCode }
        }
        val scannedItemCodes = resultItems.map { it.itemCode }
        val filteredResultItems = resultItems.filter { item ->
            poItemCodes.contains(item.itemCode)
        }
        // Example: item 101 is scanned with no matrix (itemCode -1), and its PO line is completed
        // in selected-only mode. The filtered list is empty, and a completed line carries a
        // scanned code, so the result is PO_ITEM_ALREADY_PICKED. Without any such line it is
        // BARCODE_NOT_FOUND_PO. With a matrix eancode, both paramId and itemCode must match.
        val poResult = when {
            filteredResultItems.isEmpty() && listPoItemDetails.any { poDetail ->
                poDetail.isCompleted &&
                        ((poDetail.paramId == matrixEancode.batchParamId && poDetail.itemCode == matrixEancode.itemCode) ||
                                (matrixEancode.itemCode == -1L && poDetail.itemCode in scannedItemCodes))
            } -> Constants.PO_ITEM_ALREADY_PICKED
            filteredResultItems.isEmpty() -> Constants.BARCODE_NOT_FOUND_PO
            else -> Constants.SCAN_SUCCESS
        }
        return Pair(filteredResultItems, poResult)
    }

    /**
     * The item's matrix rows for this GRN and its total stock there (MatrixParamDetailsUnitFunction).
     */
    fun getMatrixParamDetails(itemCode: Long, grnId: String): Observable<Triple<List<GRNMatrixDetails>, Double, List<String>>> {
        // Unlike the other function objects used here, MatrixParamDetailsUnitFunction receives
        // only grnId and itemCode, not this service.
        return Observable.just(Unit)
                .observeOn(Schedulers.computation())
                .map(MatrixParamDetailsUnitFunction(grnId, itemCode))
    }

    /**
     * The four steps share one transaction, so the deletes and the PO reset commit together or not
     * at all.
     */
    fun resetAllDetails(grnId: String): Observable<Unit> {
        return Observable.just(Unit)
                .observeOn(Schedulers.io())
                .map {
                    Utils.realmDefaultInstance { realm ->
                        realm.executeTransaction {
                            deleteInwardDetails(realm, grnId)
                            resetPOItemDetails(realm)
                            deleteSerialBarcodes(realm, grnId)
                            deleteGRNBagWeightDetails(realm, grnId)
                        }
                    }
                }
    }

    /**
     * Removes every GRN-screen row for grnId. The emptiness check only skips the delete call.
     */
    internal fun deleteInwardDetails(realm: Realm, grnId: String) {
        val InwardDetailsList = Utils.queryInwardDetailsBasedOnScreenType(realm, Constants.GRN, grnId).findAll()
        if (InwardDetailsList.isNotEmpty())
            InwardDetailsList.deleteAllFromRealm()
    }

    /**
     * Clears isCompleted on every POItemDetails row, without scoping to a GRN, and only when
     * PO-only items are enabled. The rows are managed inside the caller's transaction, so the
     * assignment is persisted.
     */
    internal fun resetPOItemDetails(realm: Realm) {
        if (GRNUtils.isPoOnlyItemEnabled()) {
            val results = realm.where(POItemDetails::class.java).findAll()
            for (poItemDetails in results)
                poItemDetails.isCompleted = false
        }
    }

    /**
     * Deletes all serial barcodes whose headerId is grnId.
     */
    internal fun deleteSerialBarcodes(realm: Realm, grnId: String) {
        val serialBarcodeList = realm.where(SerialBarcodes::class.java)
                .equalTo("headerId", grnId).findAll()
        if (serialBarcodeList.isNotEmpty())
            serialBarcodeList.deleteAllFromRealm()
    }

    /**
     * Deletes all bag-weight rows whose headerId is grnId.
     */
    internal fun deleteGRNBagWeightDetails(realm: Realm, grnId: String) {
        val bagWeightDetailsList = realm.where(GRNBagWeightDetails::class.java).equalTo("headerId", grnId).findAll()
        if (bagWeightDetailsList.isNotEmpty())
            bagWeightDetailsList.deleteAllFromRealm()
    }

    /**
     * The batch row is deleted first. The PO check that follows then counts the remaining
     * in-progress rows, and it also excludes the batch by id.
     */
    fun resetCurrentBatch(batchDetail: InwardDetails, screenType: String): Observable<Unit> {
        return Observable.just(Unit)
                .observeOn(Schedulers.io())
                .map {
                    Utils.realmDefaultInstance { realm ->
                        realm.executeTransaction {
                            checkAndResetItemDetail(realm, batchDetail, screenType)
                            checkAndResetPoItemDetail(realm, batchDetail)
                        }
                    }
                }
    }

    /**
     * A PO line is reopened only when no other in-progress GRN row for the same item and poNoSno
     * remains. The query has no header filter, so rows from any GRN count. Example: with two
     * batches on one PO line, resetting one leaves the line completed. The PO line is matched by
     * its id equal to the batch's poNoSno.
     */
    internal fun checkAndResetPoItemDetail(realm: Realm, batchDetail: InwardDetails) {
        val batchDetailsList = Utils.queryInwardDetailsBasedOnScreenType(realm, Constants.GRN,
                status = arrayOf(Constants.STATUS_IN_PROGRESS), itemCode = batchDetail.itemCode).equalTo("poNoSno", batchDetail.poNoSno)
                .notEqualTo("id", batchDetail.id).findAll()
        if (GRNUtils.isPoOnlyItemEnabled() && batchDetailsList.isEmpty()) {
            val poItemDetailsList = realm.where(POItemDetails::class.java)
                    .equalTo("id", batchDetail.poNoSno).findAll()
            for (poItemDetails in poItemDetailsList) {
                poItemDetails.isCompleted = false
            }
            realm.copyToRealmOrUpdate(poItemDetailsList)
        }
    }

    /**
     * Deletes the batch row whose id and header match and whose status is in
     * INWARD_ITEM_DETAIL_STATUS. Its serial-barcode and bag-weight child rows are deleted first,
     * because a Realm object's lists cannot be read once the object itself is deleted.
     */
    internal fun checkAndResetItemDetail(realm: Realm, batchDetail: InwardDetails, screenType: String) {
        val itemDetailList = Utils.queryInwardDetailsBasedOnScreenType(realm,
                screenType,
                batchDetail.headerId,
                Constants.INWARD_ITEM_DETAIL_STATUS)
                .equalTo("id", batchDetail.id).findAll()
        if (itemDetailList.isNotEmpty()) {
            for (inwardDetail in itemDetailList) {
                // isValid is checked so that deleteAllFromRealm is only called on a list that is
                // still valid.
                if (inwardDetail.serialBarcodes.isNotEmpty() && inwardDetail.serialBarcodes.isValid) {
                    inwardDetail.serialBarcodes.deleteAllFromRealm()
                }
                if (inwardDetail.bagWeightDetails.isNotEmpty()) {
                    inwardDetail.bagWeightDetails.deleteAllFromRealm()
                }
            }
            itemDetailList.deleteAllFromRealm()
        }
    }

    /**
     * An empty id returns "" without querying, and a missing row also returns "", so the caller
     * cannot tell the two apart.
     */
    fun getLastBatchRemarks(oseDetailId: String): Observable<String> {
        return Observable.just(Unit)
                .observeOn(Schedulers.io())
                .map {
                    Utils.realmDefaultInstance { realm ->
                        if (oseDetailId.isEmpty()) return@realmDefaultInstance ""
                        val lastInwardDetail = realm.where(InwardDetails::class.java)
                                .equalTo("id", oseDetailId).findFirst()
                                ?: return@realmDefaultInstance ""
                        return@realmDefaultInstance lastInwardDetail.remarks
                    }
                }
    }

    /**
     * Looks the barcode up by its composite key. An unknown key emits false, the same as a row
     * marked invalid.
     */
    fun validateBarcode(itemCodeGRNIdSerialNo: String): Observable<Boolean> {
        return Observable.just(Unit)
                .observeOn(Schedulers.io())
                .map {
                    Utils.realmDefaultInstance { realm ->
                        val serialBarcode = realm.where(SerialBarcodes::class.java).equalTo("itemCodeGrnIdSerialNo1", itemCodeGRNIdSerialNo).findFirst()
                        return@realmDefaultInstance serialBarcode?.valid ?: false
                    }
                }
    }

    /**
     * Upserts the barcode, then emits every serial barcode for the same header and item, including
     * the one just saved.
     */
    fun updateSerialBarcodes(serialBarcodes: SerialBarcodes): Observable<List<SerialBarcodes>> {
        return Observable.just(Unit)
                .observeOn(Schedulers.io())
                .map {
                    Utils.realmDefaultInstance { realm ->
                        val headerId = serialBarcodes.headerId
                        val itemCode = serialBarcodes.itemCode
                        realm.executeTransaction {
                            realm.copyToRealmOrUpdate(serialBarcodes)
                        }
                        return@realmDefaultInstance realm.evictResult(realm.where(SerialBarcodes::class.java)
                                .equalTo("headerId", headerId)
                                .equalTo("itemCode", itemCode)
                                .findAll())
                    }
                }
    }

    /**
     * rejectedQty is set on the caller's object itself, then both objects are upserted in one
     * transaction.
     */
    fun updateSerialBarcodeRejectedQty(serialBarcode: SerialBarcodes, inwardDetails: InwardDetails, rejectedQty: Int): Observable<Unit> {
        return Observable.just(Unit)
                .observeOn(Schedulers.computation())
                .map {
                    Utils.realmDefaultInstance { realm ->
                        realm.executeTransaction {
                            serialBarcode.rejectedQty = rejectedQty
                            realm.copyToRealmOrUpdate(serialBarcode)
                            realm.copyToRealmOrUpdate(inwardDetails)
                        }
                    }
                }
    }

    /**
     * The server round trip in validateSerialItemBarcodes blocks before the transaction opens,
     * which is why this runs on the io scheduler. Emits true when the server reports any
     * duplicate.
     */
    fun sendAndValidateBarcode(grnId: String, itemCode: Long, screenType: String): Observable<Boolean> {
        return Observable.just(Unit)
                .observeOn(Schedulers.io())
                .map {
                    var isBarcodeExist = false
                    Utils.realmDefaultInstance { realm ->
                        val duplicateBarcodes = validateSerialItemBarcodes(grnId, itemCode, realm)
                        realm.executeTransaction {
                            updateSerialValid(grnId, duplicateBarcodes, realm, screenType)
                        }
                        isBarcodeExist = duplicateBarcodes.isNotEmpty()
                    }
                    isBarcodeExist
                }
    }

    /**
     * Deletes the row by its composite key, removes the matching element from the caller's list,
     * and sets the caller's inwardDetails quantity to the remaining count (five barcodes minus one
     * gives 4.0). That quantity is not written to Realm here.
     */
    fun deleteScannedSerialBarcodes(serialBarcodes: SerialBarcodes, serialBarcodeList: ArrayList<SerialBarcodes>, inwardDetails: InwardDetails): Observable<ArrayList<SerialBarcodes>> {
        return Observable.just(Unit)
                .observeOn(Schedulers.io())
                .map {
                    Utils.realmDefaultInstance { realm ->
                        realm.executeTransaction {
                            realm.where(SerialBarcodes::class.java)
                                    .equalTo("itemCodeGrnIdSerialNo1", serialBarcodes.itemCodeGrnIdSerialNo1)
                                    .findAll().deleteAllFromRealm()
                        }
                        serialBarcodeList.remove(serialBarcodes)
                        inwardDetails.quantity = serialBarcodeList.size.toDouble()
                        return@realmDefaultInstance serialBarcodeList
                    }
                }
    }

    /**
     * Collects invalid barcodes for the header, limited to one item unless itemCode is -1. Each
     * one is prepared by resetting duplicate and moving serial1 into serial2, with serial1 left
     * empty. These changes are made on the list evictResult returns and are not written back here.
     * A non-200 response or a null body yields an empty list, the same as no duplicates. An
     * IOException from execute reaches the subscriber as an error.
     */
    fun validateSerialItemBarcodes(grnId: String, itemCode: Long, realm: Realm): List<SerialBarcodes> {
        val realmQueryItem = realm.where(SerialBarcodes::class.java)
                .equalTo("headerId", grnId)
                .equalTo("valid", false)
        if (itemCode != -1L) {
            // RealmQuery.equalTo adds the condition to the same query object, so its return value
            // is not needed.
            realmQueryItem.equalTo("itemCode", itemCode)
        }
        val serialBarcodes = realm.evictResult(realmQueryItem.findAll())
        for (barcodes in serialBarcodes) {
            barcodes.duplicate = false
            barcodes.serial2 = barcodes.serial1
            barcodes.serial1 = ""
        }
        val response = schedulerServiceApi.sendSerialBarcodes(serialBarcodes).execute()
        var validateSerialBarcodes: List<SerialBarcodes> = emptyList()
        if (response.isSuccessful && response.code() == HttpURLConnection.HTTP_OK) {
            val barcodesList = response.body()
            if (barcodesList != null) {
                validateSerialBarcodes = barcodesList.filter { it.duplicate }
            }
        }
        return validateSerialBarcodes
    }

    /**
     * Returns every item flagged isSerialItem, not limited to one GRN.
     */
    fun getSerialItemList(): Observable<List<GRNItemMaster>> {
        return Observable.just(Unit)
                .observeOn(Schedulers.io())
                .map {
                    Utils.realmDefaultInstance { realm ->
                        return@realmDefaultInstance realm.evictResult(realm.where(GRNItemMaster::class.java)
                                .equalTo("isSerialItem", true).findAll())
                    }
                }
    }

    /**
     * Lists the other headers of the given screen type, excluding grnId itself.
     */
    fun duplicateGRNHeaderList(grnId: String, screenType: String): Observable<List<InwardHeader>> {
        return Observable.just(Unit)
                .observeOn(Schedulers.io())
                .map {
                    Utils.realmDefaultInstance { realm ->
                        val headerList = realm.where(InwardHeader::class.java)
                                .equalTo("screenType", screenType)
                                .notEqualTo("id", grnId).findAll()
                        return@realmDefaultInstance realm.copyFromRealm(headerList)
                    }
                }
    }

    /**
     * Upserts the edited barcode. Every list entry whose serial1 equals the edited serial,
     * ignoring case, is replaced with the edited object. Assigning with set does not change the
     * list's structure, so the for-loop continues without a ConcurrentModificationException.
     * inwardDetails is then written in a second transaction.
     */
    fun updateEditedSerialBarcodes(serialBarcode: SerialBarcodes, serialBarcodeList: ArrayList<SerialBarcodes>, inwardDetails: InwardDetails): Observable<ArrayList<SerialBarcodes>> {
        return Observable.just(Unit)
                .observeOn(Schedulers.io())
                .map {
                    val serialNo = serialBarcode.serial1
                    Utils.realmDefaultInstance { realm ->
                        realm.executeTransaction {
                            realm.copyToRealmOrUpdate(serialBarcode)
                        }
                        for (barcodes in serialBarcodeList) {
                            if (barcodes.serial1.equals(serialNo, true)) {
                                val index = serialBarcodeList.indexOf(barcodes)
                                serialBarcodeList[index] = serialBarcode
                            }
                        }
                        realm.executeTransaction { realm.insertOrUpdate(inwardDetails) }
                        return@realmDefaultInstance serialBarcodeList
                    }
                }
    }

    /**
     * Returns the item's detail in this GRN, created in progress for the item when there is none
     * (or when [reset] asks for a new one).
     */
    fun getLastScannedSerialItemList(grnId: String, scannedGRNItemMaster: GRNItemMaster, reset: Boolean, screenType: String): Observable<InwardDetails> {
        // reset, screenType, grnId and the item master are passed on to
        // LastScannedSerialItemUnitFunction.
        return Observable.just(Unit)
                .observeOn(Schedulers.io())
                .map(LastScannedSerialItemUnitFunction(reset, screenType, grnId, scannedGRNItemMaster))
    }

    /**
     * Duplicate keys are built as itemCode:grnId:serial1, so item 42 in GRN "G1" with serial "S9"
     * becomes "42:G1:S9". That string must match itemCodeGrnIdSerialNo1 on the stored rows. Every
     * other barcode of the header becomes valid and non-duplicate, clearing earlier marks. The
     * caller must hold an open transaction for copyToRealmOrUpdate, as sendAndValidateBarcode
     * does.
     */
    fun updateSerialValid(grnId: String, duplicateSerialBarcodes: List<SerialBarcodes>, realm: Realm, screenType: String) {
        // Marks the duplicate barcodes as invalid and all others as valid in local db
        val barcodes = duplicateSerialBarcodes.map {
            "${it.itemCode}:${it.grnId}:${it.serial1}"
        }
        val serialBarcodes = realm.evictResult(realm.where(SerialBarcodes::class.java).equalTo("headerId", grnId).findAll())
        for (barcode in serialBarcodes) {
            if (barcodes.contains(barcode.itemCodeGrnIdSerialNo1)) {
                barcode.valid = false
                barcode.duplicate = true
            } else {
                barcode.valid = true
                barcode.duplicate = false
            }
        }
        realm.copyToRealmOrUpdate(serialBarcodes)
    }

    /**
     * If no row has the id, the !! throws a NullPointerException, which reaches the subscriber as
     * an error.
     */
    fun getBatchDetailById(id: String, screenType: String): Observable<InwardDetails> {
        return Observable.just(Unit).observeOn(Schedulers.io())
                .map {
                    Utils.realmDefaultInstance { realm ->
                        return@realmDefaultInstance realm.evict(realm.where(InwardDetails::class.java)
                                .equalTo("id", id)
                                .findFirst()!!)
                    }
                }
    }

    /**
     * Deletes every serial barcode with the given composite key in one transaction.
     */
    fun deleteSerialBarcode(itemCodeGrnIdSerialNo1: String): Observable<Unit> {
        return Observable.just(Unit)
                .observeOn(Schedulers.computation())
                .map {
                    Utils.realmDefaultInstance { realm ->
                        realm.executeTransaction {
                            realm.where(SerialBarcodes::class.java)
                                    .equalTo("itemCodeGrnIdSerialNo1", itemCodeGrnIdSerialNo1)
                                    .findAll().deleteAllFromRealm()
                        }
                    }
                }
    }

    /**
     * All ids are deleted in one transaction, and ids with no matching row are skipped.
     */
    fun deleteBagWeightDetails(deletedRowIds: ArrayList<String>): Observable<Unit> {
        return Observable.just(Unit)
                .observeOn(Schedulers.computation())
                .map {
                    Utils.realmDefaultInstance {
                        realm ->
                        realm.executeTransaction {
                            for (rowId in deletedRowIds) {
                                val realmResults = realm.where(GRNBagWeightDetails::class.java).equalTo("id", rowId).findAll()
                                if (!realmResults.isEmpty()) {
                                    realmResults.deleteAllFromRealm()
                                }
                            }
                        }
                    }
                }
    }

}
