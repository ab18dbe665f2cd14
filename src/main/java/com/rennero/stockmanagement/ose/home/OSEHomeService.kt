/*
 * Runs the Realm reads and writes behind the inward home screen for the OSE, purchase order and
 * GRN screen types. Each public method wraps its work in an Observable that opens a Realm through
 * Utils.realmDefaultInstance and emits the block's result. A header is loaded or created first,
 * and its id then scopes the detail queries. Barcode lookup resolves an item code, and the pending
 * details for that item decide whether an existing detail is reopened or a new one is built.
 * getDetailBundle saves that detail and packs the ids for the counting screen. Objects handed back
 * pass through evict or evictResult, and writes go through executeTransaction with
 * copyToRealmOrUpdate.
 */
package com.rennero.stockmanagement.ose.home

import android.os.Bundle
import com.rennero.stockmanagement.model.Company
import com.rennero.stockmanagement.model.Division
import com.rennero.stockmanagement.model.GRNItemMaster
import com.rennero.stockmanagement.model.GRNMatrixDetails
import com.rennero.stockmanagement.model.GRNVariantDetails
import com.rennero.stockmanagement.model.InwardDetails
import com.rennero.stockmanagement.model.InwardHeader
import com.rennero.stockmanagement.model.Location
import com.rennero.stockmanagement.model.MatrixBatchEancode
import com.rennero.stockmanagement.model.OSEScannedEancode
import com.rennero.stockmanagement.model.PieceWiseBarcodes
import com.rennero.stockmanagement.model.Product
import com.rennero.stockmanagement.model.Variant
import com.rennero.stockmanagement.model.VariantBarcodes
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.GRNUtils
import com.rennero.stockmanagement.util.Utils
import com.rennero.stockmanagement.util.evict
import com.rennero.stockmanagement.util.evictResult
import com.rennero.stockmanagement.util.isBatchParamId
import io.realm.Case
import io.realm.Realm
import java.text.DateFormat
import java.util.Calendar
import javax.inject.Inject
import rx.Observable
import rx.schedulers.Schedulers

class OSEHomeService @Inject constructor() {

    /**
     * Emits the header's id together with the header passed through evict. A non-blank headerId
     * looks up that exact header; a blank one takes the first header of the screen type whose
     * status is pending or in progress. Either way createOrGetUpdatedInwardHeader fills in a
     * missing header or location and rolls the date, and the result is written back before it is
     * returned.
     */
    fun getInwardHeader(headerId: String, screenType: String): Observable<Pair<String, InwardHeader>> {
        return Observable.just(Unit)
                .observeOn(Schedulers.computation())
                .map {
                    // The map runs on the computation scheduler because observeOn sits before it,
                    // so the Realm block is opened off the subscriber's thread.
                    Utils.realmDefaultInstance {
                        var inwardHeader: InwardHeader? = null

                        if (headerId.isNotBlank()) {
                            inwardHeader = Utils.queryInwardHeaderBasedOnScreenType(it, screenType, headerId).findFirst()
                            inwardHeader = createOrGetUpdatedInwardHeader(inwardHeader, it, screenType)
                        } else {
                            inwardHeader = Utils.queryInwardHeaderBasedOnScreenType(it, screenType,
                                    statuses = Constants.PENDING_INPROGRESS_ARRAY).findFirst()
                            inwardHeader = createOrGetUpdatedInwardHeader(inwardHeader, it, screenType)
                        }
                        // This is a separate transaction from the one inside
                        // createOrGetUpdatedInwardHeader. A newly built header exists only in
                        // memory until this copy stores it.
                        it.executeTransaction { _ ->
                            it.copyToRealmOrUpdate(inwardHeader!!)
                        }
                        // The non-null assertion holds because createOrGetUpdatedInwardHeader
                        // always returns a header, building one when the query found none.
                        Pair(inwardHeader!!.id, it.evict(inwardHeader!!))
                    }
                }

    }

    /**
     * Must be called outside an open transaction because it starts its own. A null input becomes a
     * new pending header with the default location. An existing header gets a location when
     * locationName is blank, and has its counter reset when its stored date is not today.
     */
    private fun createOrGetUpdatedInwardHeader(inwardHeader: InwardHeader?, realm: Realm, screenType: String): InwardHeader {
        var inwardHeader1 = inwardHeader

        realm.executeTransaction {

            if (inwardHeader1 == null) {
                inwardHeader1 = createNewInwardHeader(screenType, realm)
            } else {

                if (inwardHeader1!!.locationName.isBlank()) {
                    inwardHeader1 = GRNUtils.updateInwardLocation(inwardHeader1!!, realm, screenType)
                }

                // The date string uses the device's SHORT date format, so the comparison is by
                // calendar day in the current locale. For example, a header last touched yesterday
                // has a different string, so its counter is reset below.
                val date: String = DateFormat.getDateInstance(DateFormat.SHORT).format(Calendar.getInstance().time)

                if (date != inwardHeader1!!.lastDate) {
                    inwardHeader1 = updateHeaderCounterAndLastDate(inwardHeader1!!, screenType)
                }

            }
        }
        return inwardHeader1!!
    }

    /**
     * The counter and lastDate are set before the status and default location. The header is not
     * saved here; getInwardHeader's later copyToRealmOrUpdate stores it.
     */
    private fun createNewInwardHeader(screenType: String, realm: Realm): InwardHeader {
        var inwardHeader = InwardHeader()
        inwardHeader.screenType = screenType
        inwardHeader = updateHeaderCounterAndLastDate(inwardHeader, screenType)
        inwardHeader.status = Constants.STATUS_PENDING
        inwardHeader = GRNUtils.updateInwardDefaultLocation(inwardHeader, realm)
        return inwardHeader
    }

    /**
     * For the OSE, PURCHASE_ORDER and GRN screen types the counter goes back to 1. Any other
     * screen type keeps its counter, but every type gets today's lastDate.
     */
    private fun updateHeaderCounterAndLastDate(inwardHeader: InwardHeader, screenType: String): InwardHeader {

        if (screenType == Constants.OSE) {
            inwardHeader.counter = 1L
        } else if (screenType == Constants.PURCHASE_ORDER) {
            inwardHeader.counter = 1L
        } else if (screenType == Constants.GRN) {
            inwardHeader.counter = 1L
        }

        val date: String = DateFormat.getDateInstance(DateFormat.SHORT).format(Calendar.getInstance().time)
        inwardHeader.lastDate = date
        return inwardHeader
    }

    /**
     * Emits whatever Utils.locationDetail builds from the Realm, as companies, divisions and
     * locations, computed on the computation scheduler.
     */
    fun getLocationDetails(): Observable<Triple<List<Company>, List<Division>, List<Location>>> {
        return Observable.just(Unit)
                .observeOn(Schedulers.computation())
                .map {
                    Utils.realmDefaultInstance {
                        Utils.locationDetail(it)
                    }
                }
    }

    /**
     * Saves on the caller's thread, before the header dialog closes and the home screen reloads
     * the header.
     */
    fun updateInwardHeader(inwardHeader: InwardHeader): Observable<Unit> {

        return Observable.just(Unit)
                .map {
                    Utils.realmDefaultInstance {
                        it.executeTransaction { _ ->
                            it.copyToRealmOrUpdate(inwardHeader)
                            // All Location rows are loaded so the selection for this screen type
                            // can be cleared on every row before one is set. This keeps at most
                            // the single chosen location marked for the screen type.
                            val results = it.where(Location::class.java).findAll()

                            for (result in results) {
                                result.select(inwardHeader.screenType, false)
                            }
                            // find stops at the first location whose locationId equals the
                            // header's location id. If no row matches, every location stays
                            // unselected for this screen type.
                            results.find { result -> result.locationId == inwardHeader.inwardHeaderLocationId }?.select(inwardHeader.screenType, true)
                            it.copyToRealmOrUpdate(results)
                        }
                    }
                }
    }

    /**
     * Resolves a scanned or typed string to an item code by checking several sources in a fixed
     * order, each lookup ignoring case where it compares text. It emits 0L when no source yields a
     * code.
     */
    fun findItemByBarcode(barcode: String): Observable<Long> {
        return Observable.just(Unit)
                .observeOn(Schedulers.computation())
                .map {
                    Utils.realmDefaultInstance {
                        val item = Utils.getEanCodeScannedList(barcode, it).firstOrNull()
                        // Every lookup falls back to a fresh instance instead of null, so the
                        // chain below can read itemCode without null checks and compare it against
                        // a no-match value.
                        val variantBarcodes = it.where(VariantBarcodes::class.java).equalTo("barcode", barcode, Case.INSENSITIVE).findFirst() ?: VariantBarcodes()
                        val product = it.where(Product::class.java).equalTo("productStatus", Constants.PRODUCT_STATUS_ACTIVE)
                                .beginGroup()
                                .equalTo("itemName", barcode, Case.INSENSITIVE)
                                .or()
                                .equalTo("itemAlias", barcode, Case.INSENSITIVE)
                                .or()
                                .equalTo("itemCode", barcode.toLongOrNull() ?: 0L)
                                .endGroup()
                                .findFirst() ?: Product()
                        val pieceWiseBarcode = it.where(PieceWiseBarcodes::class.java).equalTo("barcode", barcode, Case.INSENSITIVE).findFirst()
                                ?: PieceWiseBarcodes()
                        val matrixBatchEancode = it.where(MatrixBatchEancode::class.java).beginGroup()
                                .equalTo("eancode", barcode, Case.INSENSITIVE)
                                .or()
                                .equalTo("barcode", barcode, Case.INSENSITIVE)
                                .endGroup()
                                .findFirst() ?: MatrixBatchEancode()

                        // Priority order: scanned eancode list, variant barcode, active product,
                        // piece-wise barcode, matrix batch eancode. The scanned item and the
                        // piece-wise barcode treat 0L as no match, while the other three treat -1L
                        // as no match. The elvis operator binds tighter than !=, so a null item
                        // compares as 0L.
                        if (item?.itemCode ?: 0L != 0L)
                            item?.itemCode ?: 0L
                        else if (variantBarcodes.itemCode != -1L)
                            variantBarcodes.itemCode
                        else if (product.itemCode != -1L)
                            product.itemCode
                        else if (pieceWiseBarcode.itemCode != 0L)
                            pieceWiseBarcode.itemCode
                        else if (matrixBatchEancode.itemCode != -1L)
                            matrixBatchEancode.itemCode
                        else
                            0L
                    }
                }
    }

    /**
     * In cart view nothing is written, and the detail only supplies the ids for the
     * counting-screen bundle.
     */
    fun getUpdatedOSEOrPODetailsBundle(details: InwardDetails, isCartView: Boolean, screenType: String): Observable<Bundle> {
        return Observable.just(Unit)
                .observeOn(Schedulers.computation())
                .map {
                    Utils.realmDefaultInstance {
                        getDetailBundle(it, isCartView, details, screenType)
                    }
                }
    }

    fun getLastInwardDetails(headerId: String, screenType: String): Observable<List<InwardDetails>> {
        return Observable.just(Unit)
                .observeOn(Schedulers.io())
                .map {
                    Utils.realmDefaultInstance {
                        // Only in-progress details of the header are returned. Rows where both
                        // quantity and freeQuantity are 0.0 are dropped, so a row with quantity 0
                        // and freeQuantity 2 is kept.
                        evictResult(it, Utils.queryInwardDetailsBasedOnScreenType(it, screenType, headerId, arrayOf(Constants.STATUS_IN_PROGRESS)).findAll()).filter { !((it.quantity == 0.0) && (it.freeQuantity == 0.0)) }
                    }
                }
    }

    /**
     * Emits the oseDetailId of each pending detail for the item in this header. The list is
     * narrowed by batchParamId and by the GRN purchase-order rule in
     * getPendingPOOrOSEDetailsOfProduct.
     */
    fun getPendingOSEOrPODetailsIdList(headerId: String, itemCode: Long, screenType: String, batchParamId: String): Observable<List<String>> {
        return Observable.just(Unit)
                .observeOn(Schedulers.io())
                .map {
                    Utils.realmDefaultInstance {
                        getPendingPOOrOSEDetailsOfProduct(it, headerId, itemCode, screenType, batchParamId).map { detail ->
                            detail.oseDetailId
                        }
                    }
                }
    }

    /**
     * The Boolean is true only when an empty Bundle is returned. In that case no pending detail
     * exists, and the product's variants, checked through checkVariantsNotEmpty, call for a
     * variant choice before counting. Otherwise the Bundle opens the counting screen.
     */
    fun getPendingPOOrOSEDetails(itemCode: Long, headerId: String, screenType: String, matrixDetails: GRNMatrixDetails = GRNMatrixDetails(), barcode: String = ""): Observable<Pair<Bundle, Boolean>> {
        return Observable.just(Unit)
                .observeOn(Schedulers.io())
                .map {
                    Utils.realmDefaultInstance { realm ->
                        val details = getPendingPOOrOSEDetailsOfProduct(realm, headerId, itemCode, screenType, matrixDetails.getBatchParamId())
                        val product = GRNUtils.getGRNItemMasterByItemCode(realm, itemCode)
                        val inwardHeader = Utils.getInwardHeader(realm, screenType, headerId)

                        // On GRN screens the item master's variant configuration against the
                        // header decides this flag; on other screens the header's show-all-batch
                        // setting decides it.
                        val variantConfigExists = if (Utils.isGRNScreen(screenType))
                            GRNUtils.checkVariantConfigIsEnabledAndExist(GRNUtils.getGRNItemMasterByItemCode(realm, itemCode), inwardHeader)
                        else
                            GRNUtils.isShowAllBatchConfigEnabled(inwardHeader)

                        if (details.isNotEmpty())
                            // An existing pending detail takes precedence. The bundle is built
                            // from the first detail's batchParamId with a blank detail id and cart
                            // view false.
                            Pair(Utils.getCountingScreenBundle(details[0].batchParamId, itemCode, false, screenType, headerId, ""), false)
                        else if (product.productType == Constants.ITEM_TYPE_MATRIX ||
                                !checkVariantsNotEmpty(product.variants, variantConfigExists, screenType)) {

                            // For matrix items, only the variants sharing the matrix batchParamId
                            // are checked. A new detail is created only when that filtered check
                            // is false; non-matrix items reaching this branch always get one.
                            val matchingVariantDoesNotExist = if (product.productType == Constants.ITEM_TYPE_MATRIX) {
                                checkVariantsNotEmpty(product.variants.filter { it.batchParamId == matrixDetails.getBatchParamId() }, variantConfigExists, screenType)
                            } else
                                false

                            if (!matchingVariantDoesNotExist)
                                Pair(getOSEOrPODetailBundle(product, screenType, headerId, matrixDetails, realm, barcode), false)
                            else
                                Pair(Bundle(), true)
                        } else
                            Pair(Bundle(), true)
                    }
                }
    }

    /**
     * Returns true in three cases. On screens other than PO and GRN, it is true when any variant
     * exists. On GRN screens it ignores the list: it is true when variant config is enabled and
     * either no PO is selected or the show-all-items box is on. On PO screens it needs both the
     * config and at least one variant.
     */
    private fun checkVariantsNotEmpty(variants: List<Variant>, isVariantConfigEnabled: Boolean, screenType: String): Boolean {
        return (!Utils.isPOOrGRNScreen(screenType) && variants.isNotEmpty()) ||
                (Utils.isGRNScreen(screenType) && isVariantConfigEnabled && (!GRNUtils.isSelectedPO() || GRNUtils.selectedPOAndShowAllItemsCheckBoxEnabled())) ||
                (Utils.isPOScreen(screenType) && isVariantConfigEnabled && variants.isNotEmpty())
    }

    private fun getOSEOrPODetailBundle(product: GRNItemMaster, screenType: String, headerId: String, matrixDetails: GRNMatrixDetails, realm: Realm, barcode: String = ""): Bundle {
        // Builds a new detail from the item master with an empty Variant and the matrix
        // batchParamId. Passing isCartView false makes getDetailBundle save it before the bundle
        // is built.
        return getDetailBundle(realm, false, Utils.createInwardDetail(GRNVariantDetails(headerId, product, barcode, matrixDetails.getBatchParamId(), matrixDetails, Variant(), screenType), realm), screenType)
    }

    fun getCreatedInwardDetails(variantDetails: GRNVariantDetails): Observable<Bundle> {
        return Observable.just(Unit)
                .observeOn(Schedulers.computation())
                .map {
                    Utils.realmDefaultInstance { realm ->
                        val bundle = Bundle()
                        // Only OSE screens reuse or create a detail here. For other screen types
                        // the bundle carries no INWARD_DETAILS entry.
                        if (Utils.isOSEScreen(variantDetails.screenType)) {
                            var inwardDetails = realm.evict(Utils.queryInwardDetailsBasedOnScreenType(realm, variantDetails.screenType, variantDetails.headerId,
                                    Constants.PENDING_INPROGRESS_ARRAY, variantDetails.itemMaster.itemCode).findFirst()
                                    ?: InwardDetails())

                            // The query falls back to a fresh InwardDetails, so an itemCode of 0
                            // means no pending or in-progress detail exists for this item in the
                            // header, and one is created and saved.
                            if (inwardDetails.itemCode == 0L) {
                                inwardDetails = Utils.createInwardDetail(variantDetails, realm)

                                realm.executeTransaction {
                                    it.copyToRealmOrUpdate(inwardDetails)
                                }
                            }
                            bundle.putParcelable(Constants.INWARD_DETAILS, inwardDetails)
                        }
                        bundle.putParcelable(Constants.GRN_ITEM_MASTER, variantDetails.itemMaster)
                        bundle.putString(Constants.INWARD_HEADER_ID, variantDetails.headerId)
                        bundle.putBoolean(Constants.IS_CART_VIEW, false)

                        // Barcode data is added last, so it is present whichever screen-type
                        // branch ran above.
                        GRNUtils.updateBundleWithNewBarcodeAndBarcodeType(bundle, variantDetails.barcodeType, variantDetails.barcode)

                        bundle
                    }
                }
    }


    /**
     * Must run outside an open transaction. For non-GRN screens, the saved row is a new
     * InwardDetails built from the passed detail with STATUS_PENDING; GRN screens save the passed
     * detail unchanged.
     */
    private fun getDetailBundle(realm: Realm, isCartView: Boolean, details: InwardDetails, screenType: String): Bundle {
        var saved = details
        realm.executeTransaction {
            if (!isCartView) {
                val inwardDetails = if (!Utils.isGRNScreen(screenType))
                    Utils.updateOSEOrPOCommonDataValues(InwardDetails(), listOf(details), Constants.STATUS_PENDING, "")
                else
                    details

                it.copyToRealmOrUpdate(inwardDetails)
                saved = inwardDetails
            }
        }

        // The bundle names the detail the counting screen opens: the copy saved above, else the
        // passed one.
        return Utils.getCountingScreenBundle(details.batchParamId, details.itemCode, isCartView, screenType, details.headerId, saved.id)
    }

    /**
     * Starts from pending details of the item in the header. The list is narrowed to one batch
     * when batchParamId passes isBatchParamId. On GRN screens with a selected PO and the show-all
     * box on, only details without a poNoSno are kept.
     */
    private fun getPendingPOOrOSEDetailsOfProduct(realm: Realm, headerId: String, itemCode: Long, screenType: String, batchParamId: String): List<InwardDetails> {
        var details = evictResult(realm, Utils.queryInwardDetailsBasedOnScreenType(realm, screenType, headerId, arrayOf(Constants.STATUS_PENDING), itemCode).findAll())

        if (isBatchParamId(batchParamId))
            details = details.filter { detail -> detail.batchParamId == batchParamId }

        if (Utils.isGRNScreen(screenType) && GRNUtils.selectedPOAndShowAllItemsCheckBoxEnabled())
            details = details.filter { detail ->
                detail.poNoSno.isBlank()
            }
        return details
    }

    /**
     * Emits the item master, a detail list and the header. A header that is not pending or in
     * progress comes back as a fresh InwardHeader. A blank detailId gives the item's pending
     * details; otherwise the list holds only details of the item in this header whose id equals
     * detailId, so it can be empty.
     */
    fun getInwardProductDetails(itemCode: Long, batchParamId: String, detailId: String, headerId: String, screenType: String): Observable<Triple<GRNItemMaster, List<InwardDetails>, InwardHeader>> {
        return Observable.just(Unit)
                .observeOn(Schedulers.computation())
                .map {
                    Utils.realmDefaultInstance { realm ->
                        val item = GRNUtils.getGRNItemMasterByItemCode(realm, itemCode)
                        val inwardHeader = realm.evict(Utils.queryInwardHeaderBasedOnScreenType(realm, screenType, headerId,
                                Constants.PENDING_INPROGRESS_ARRAY).findFirst() ?: InwardHeader())

                        val inwardDetailsList = if (detailId.isBlank())
                            getPendingPOOrOSEDetailsOfProduct(realm, headerId, itemCode, screenType, batchParamId)
                        else
                            evictResult(realm, Utils.queryInwardDetailsBasedOnScreenType(realm, screenType, headerId, itemCode = itemCode).findAll())
                                    .filter { detail ->
                                        detail.id == detailId
                                    }

                        Triple(item, inwardDetailsList, inwardHeader)
                    }
                }
    }

    /**
     * Ids are collected before the Realm opens, so the passed objects are not read inside the
     * block. All stored eancodes whose id is in that list are deleted in one transaction.
     */
    fun deleteScannedEancode(eancodesList: List<OSEScannedEancode>): Observable<Unit> {
        return Observable.just(Unit)
                .observeOn(Schedulers.computation())
                .map {
                    val eancodesListIds = eancodesList.map { eancode -> eancode.id }
                    Utils.realmDefaultInstance { realm ->
                        val eancodes = realm.where(OSEScannedEancode::class.java).`in`("id", eancodesListIds.toTypedArray()).findAll()

                        realm.executeTransaction {
                            eancodes.deleteAllFromRealm()
                        }
                    }
                }
    }

}
