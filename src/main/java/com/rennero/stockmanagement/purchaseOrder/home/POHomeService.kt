/*
 * Serves purchase-order and goods-inward screens with Realm reads and writes. Each method wraps
 * its work in an RxJava Observable that starts from a single Unit and runs a map on the io or
 * computation scheduler. Inside the map, the method opens a realm through
 * Utils.realmDefaultInstance and emits what its block yields. clearHeaderDetails blanks a header
 * and drops its pending lines and matrix rows, and findBarcode resolves scanned text to items.
 * getMatrixParamDetails builds a triple of matrix rows, in-progress quantity and pending batch
 * ids, and deleteMatrixDetails takes that triple back with edited rows to prune stale matrix rows.
 */
package com.rennero.stockmanagement.purchaseOrder.home

import com.rennero.stockmanagement.model.GRNItemMaster
import com.rennero.stockmanagement.model.GRNItemMasterBarcode
import com.rennero.stockmanagement.model.GRNMatrixDetails
import com.rennero.stockmanagement.model.InwardDetails
import com.rennero.stockmanagement.model.InwardHeader
import com.rennero.stockmanagement.model.MatrixBatchEancode
import com.rennero.stockmanagement.model.PieceWiseBarcodes
import com.rennero.stockmanagement.model.SupplierDetails
import com.rennero.stockmanagement.model.VariantBarcodes
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.GRNUtils
import com.rennero.stockmanagement.util.Utils
import com.rennero.stockmanagement.util.evict
import com.rennero.stockmanagement.util.evictResult
import io.realm.Case
import io.realm.Realm
import io.realm.RealmResults
import javax.inject.Inject
import rx.Observable
import rx.schedulers.Schedulers

/**
 * Holds no fields, so calls share nothing but the database they read and write.
 */
class POHomeService @Inject constructor() {
    fun fetchSupplierList(): Observable<List<SupplierDetails>> {
        // observeOn placed after just moves the map onto the io scheduler, so the supplier query
        // runs there rather than on the subscribing thread.
        return Observable.just(Unit)
			.observeOn(Schedulers.io())
            .map {
                var supplierDetails: List<SupplierDetails> = arrayListOf()
                Utils.realmDefaultInstance { realm: Realm ->
                    supplierDetails = GRNUtils.getSupplierDetails(realm)
                }
                supplierDetails
            }
    }

    fun clearHeaderDetails(inwardHeader: InwardHeader, screenType: String): Observable<InwardHeader> {
        return Observable.just(Unit)
			.observeOn(Schedulers.computation())
            .map {
                // inwardHeaderData starts as the same object as inwardHeader, so the else-branch
                // writes through inwardHeader land on the header being reset. Afterwards it is
                // replaced by whatever updateInwardDefaultLocation returns.
                var inwardHeaderData: InwardHeader = inwardHeader
                Utils.realmDefaultInstance { realm: Realm ->
                    inwardHeaderData.apply {
                        this.supplierName = ""
                        this.supplierCode = 0
                        // PO screens clear only the three PO dates. Other screens keep those dates
                        // and instead clear the PO numbers, invoice fields, remarks and the
                        // price-master flag.
                        if (Utils.isPOScreen(screenType)) {
                            this.poDeliveryDate = null
                            this.poExpiryDate = null
                            this.poDate = null
                        } else {
                            inwardHeader.supplierPriceMasterAvailable = false
                            inwardHeader.poNo = 0
                            inwardHeader.hqPoNo = 0
                            inwardHeader.poRefNo = 0
                            inwardHeader.invoiceNo = ""
                            inwardHeader.invoiceAmount = 0.0
                            inwardHeader.remarks = ""
                            inwardHeader.invoiceDate = null
                        }
                        inwardHeaderData = GRNUtils.updateInwardDefaultLocation(this, realm)
                    }
                    // Both queries run before the transaction. Pending lines are matched by header
                    // id, but matrix rows are matched by screenType alone, so every matrix row of
                    // this screen type is deleted, not only this header's.
                    val pendingDetails: RealmResults<InwardDetails> =
                        Utils.queryInwardDetailsBasedOnScreenType(realm, screenType, inwardHeaderData.id)
                            .findAll()
                    val matrixDetails: RealmResults<GRNMatrixDetails> = (
                        realm
                            .where(
                                GRNMatrixDetails::class.java
                            )
                            .equalTo(
                                "screenType",
                                screenType
                            )
                        ).findAll()
                    // The header save, the GRN-only PO reset and both deletions share one
                    // transaction, so they commit together or not at all.
                    realm.executeTransaction {
                        realm.copyToRealmOrUpdate(inwardHeaderData)
                        pendingDetails.deleteAllFromRealm()
                        if (Utils.isGRNScreen(screenType)) {
                            GRNUtils.resetPODetails(realm)
                        }
                        matrixDetails.deleteAllFromRealm()
                    }
                    // The value returned by evict is what the block, and so the Observable, emits.
                    evict(realm, inwardHeaderData)
                }
            }
    }

    fun resetDeliveryDateAndExpiryDate(poHeader: InwardHeader): Observable<InwardHeader> {
        return Observable.just(Unit)
            .observeOn(Schedulers.computation())
			.map {
                Utils.realmDefaultInstance { realm: Realm ->
                    poHeader.apply {
                        this.poDeliveryDate = null
                        this.poExpiryDate = null
                        // apply returns poHeader itself, so after this write the same header
                        // object is emitted with both dates nulled.
                        realm.executeTransaction { realm.copyToRealmOrUpdate(this) }
                    }
                }
            }
    }

    fun findBarcode(barcodeText: String, poId: String, screenType: String): Observable<Triple<String, List<GRNItemMaster>, String>> {
        return Observable.just(Unit)
            .observeOn(Schedulers.computation())
			.map {
                var barcodeResult: String = Constants.SCAN_SUCCESS
                var resultItems: List<GRNItemMaster> = emptyList()
                return@map Utils.realmDefaultInstance { realm: Realm ->
                    realm.refresh()
                    val itemMasterBarcodes: RealmResults<GRNItemMasterBarcode> =
                        GRNUtils.getGRNItemMasterBarcodeByBarcodeValue(realm, barcodeText)
                    var poHeaderDetails: InwardHeader? =
                        Utils.queryInwardHeaderBasedOnScreenType(
                            realm,
                            screenType,
							poId,
                            Constants.PENDING_INPROGRESS_ARRAY
                        )
                            .findFirst()
                    // A missing header is replaced by a blank one so its default supplierCode can
                    // still be passed to the supplier check.
                    if (poHeaderDetails == null) {
                        poHeaderDetails = InwardHeader()
                    }
                    val itemMasters: List<GRNItemMaster> =
                        GRNUtils.getGRNItemMasterByItemNameOrAlias(realm, barcodeText)
                    var variantBarcodes: VariantBarcodes? =
                        (
                            realm
                                .where(
                                    VariantBarcodes::class.java
                                )
                                .equalTo("barcode", barcodeText, Case.INSENSITIVE)
                            )
                            .findFirst()
                    if (variantBarcodes == null) {
                        variantBarcodes = VariantBarcodes()
                    }
                    val matrixBatchEancode: MatrixBatchEancode =
                        GRNUtils.getMatrixBatchEancodeByBarcodeOrEancode(realm, barcodeText)
                    val pieceWiseBarcode: PieceWiseBarcodes =
                        GRNUtils.getPieceWiseBarcodes(realm, barcodeText)
                    // Sources are tried in a fixed order: item-master barcodes, then variant
                    // barcodes (OSE screens only), then matrix batch EAN codes, then item name or
                    // alias, then piece-wise barcodes. Variant and matrix lookups signal no match
                    // with -1, piece-wise with 0. If a text matches both a matrix EAN code and an
                    // item name, only the matrix item code is used.
                    val itemCodes: List<Long> = when {
                        itemMasterBarcodes.isNotEmpty() ->
                            itemMasterBarcodes.map {
                                it.itemCode
                            }
                        Utils.isOSEScreen(screenType) &&
                            variantBarcodes.itemCode != -1L ->
                            listOf(
                                variantBarcodes.itemCode
                            )
                        matrixBatchEancode.itemCode != -1L ->
                            listOf(
                                matrixBatchEancode.itemCode
                            )
                        itemMasters.isNotEmpty() ->
                            itemMasters.map {
                                it.itemCode
                            }
                        pieceWiseBarcode.itemCode != 0L ->
                            listOf(pieceWiseBarcode.itemCode)
                        else ->
                            emptyList()
                    }
                    // getScannedItems turns the chosen codes into items, and
                    // checkItemAvailableInSupplier then returns the item list and the status
                    // string that replace the initial SCAN_SUCCESS.
                    resultItems = GRNUtils.getScannedItems(itemCodes, barcodeText, realm)
                    val result: Pair<List<GRNItemMaster>, String> =
                        GRNUtils.checkItemAvailableInSupplier(
                            resultItems,
                            poHeaderDetails.supplierCode,
                            screenType
                        )

                    resultItems = result.first
                    barcodeResult = result.second
                    // batchParamId always comes from the matrix EAN lookup, even when another
                    // source supplied the item codes.
                    return@realmDefaultInstance Triple(
                        barcodeResult,
                        resultItems,
                        matrixBatchEancode.batchParamId
                    )
                }
            }
    }

    fun getMatrixParamDetails(
        itemCode: Long,
        headerId: String,
        screenType: String
    ): Observable<Triple<MutableList<GRNMatrixDetails>, Double, List<String>>> {
        return Observable.just(Unit)
            .observeOn(Schedulers.computation())
			.map {
                Utils.realmDefaultInstance { realm: Realm ->
                    val pendingDetails: RealmResults<InwardDetails> =
                        Utils.queryInwardDetailsBasedOnScreenType(
                            realm,
                            screenType,
                            itemCode = itemCode
                        )
                            .equalTo("headerId", headerId)
                            .findAll()
                    val inwardDetails: List<InwardDetails> =
                        evictResult(realm, pendingDetails)
                    // Sums totalStock over in-progress lines only, e.g. in-progress lines of 3.0
                    // and 2.0 plus a pending line of 4.0 give 5.0.
                    var inProgressQty = 0.0
                    inwardDetails.filter { it.status == Constants.STATUS_IN_PROGRESS }
                        .forEach { inProgressQty += it.totalStock }
                    // Batch ids of this item's pending lines under the header decide which
                    // header-bound matrix rows are returned and, later, which rows
                    // deleteMatrixDetails keeps.
                    val batchParamId: List<String> = inwardDetails.filter {
                        it.status == Constants.STATUS_PENDING
                    }.map { it.batchParamId }
                    // Returns the item's matrix rows that are either not yet bound to a header
                    // (empty headerId) or belong to one of the pending batch ids.
                    val matrixDetails: RealmResults<GRNMatrixDetails> =
                        GRNUtils.getGRNMatrixDetailsQuery(
                            itemCode,
                            screenType,
                            realm
                        ).beginGroup().equalTo("headerId", "")
                            .or().`in`("batchParamId", batchParamId.toTypedArray())
                            .endGroup().findAll()

                    val matrixDetailsList: MutableList<GRNMatrixDetails> =
                        evictResult(realm, matrixDetails).toMutableList()
                    // The whole triple is meant to be handed back as matrixDetailsList to
                    // deleteMatrixDetails, whose third element must be these pending batch ids.
                    return@realmDefaultInstance Triple(matrixDetailsList, inProgressQty, batchParamId)
                }
            }
    }

    /**
     * matrixDetailsList is the triple from getMatrixParamDetails; matrixDetails holds the rows the
     * caller now wants. The emitted list merges the two, and stored matrix rows of the item that
     * no longer belong to any kept batch id are deleted.
     */
    fun deleteMatrixDetails(
        itemCode: Long,
        matrixDetailsList: Triple<List<GRNMatrixDetails>, Double, List<String>>,
        matrixDetails: List<GRNMatrixDetails>,
        headerId: String,
        screenType: String
    ): Observable<List<GRNMatrixDetails>> {
        return Observable.just(Unit)
            .observeOn(Schedulers.computation())
			.map {
                Utils.realmDefaultInstance { realm: Realm ->
                    val matrixBatchParamId: List<String> = matrixDetails.map { it.batchParamId }
                    // Pending ids not present in the new rows, e.g. pending [A, B] and new rows
                    // with [B, C] give [A]. The result is then the old row for A followed by the
                    // new rows for B and C.
                    val remainingBatchParamId: List<String> = matrixDetailsList.third.minus(
                        matrixBatchParamId
                    )
                    val resultList: List<GRNMatrixDetails> =
                        matrixDetailsList.first.filter {
                            remainingBatchParamId.contains(it.batchParamId)
                        }.plus(matrixDetails)
                    val pendingDetails: RealmResults<InwardDetails> =
                        Utils.queryInwardDetailsBasedOnScreenType(
                            realm,
                            screenType,
                            headerId,
                            arrayOf(Constants.STATUS_IN_PROGRESS),
                            itemCode
                        ).findAll()
                    val invardDetails: List<InwardDetails> =
                        evictResult(
                            realm,
                            pendingDetails
                        )
                    // Batch ids of this item's in-progress lines under the header are protected
                    // from deletion, even if they appear in neither list passed in.
                    val deletedBatchParamId: List<String> = invardDetails.map {
                        it.batchParamId
                    }
                    // Keep list is pending ids plus new-row ids plus in-progress ids; duplicates
                    // are harmless for the in query. With rows A, B, C, E stored and keep list A,
                    // B, C, D, only E is removed.
                    val list: List<String> = matrixDetailsList.third
                        .plus(
                        matrixBatchParamId
                    )
                        .plus(
                        deletedBatchParamId
                    )
                    // Matrix rows of this item whose batch param id is in none of the kept lists are removed
                    val grnMatrixDetails: RealmResults<GRNMatrixDetails> =
                        GRNUtils.getGRNMatrixDetailsQuery(itemCode, screenType, realm)
                            .not()
                            .`in`("batchParamId", list.toTypedArray())
                            .findAll()
                    // Only the deletion needs a transaction, since everything above reads or works
                    // on lists in memory.
                    realm.executeTransaction {
                        grnMatrixDetails.deleteAllFromRealm()
                    }
                    // resultList was built before the deletion and is emitted as is, whatever rows
                    // the transaction removed.
                    return@realmDefaultInstance resultList
                }
            }
    }
}
