/*
 * Finalises inward carts (OSE, purchase order and GRN) that are stored in Realm, and uploads them
 * through GRNServerUtilService. Most public methods return an Rx Observable that starts from
 * just(Unit), moves to a scheduler, and opens the default Realm inside map, so no work happens
 * until something subscribes. The main path is normalSendItemDetails, which runs one transaction.
 * In it, the in-progress details are completed, renumbered, merged for weighted average and
 * attached to the header, the header is stamped completed, pending details are dropped, and a new
 * pending header with the next counter is saved. Uploading is separate, through
 * normalSendInwardDetails or gcmSendOSE.
 */
package com.rennero.stockmanagement.ose.scanneditems

import android.os.Bundle

import com.rennero.stockmanagement.grn.sync.GRNServerUtilService
import com.rennero.stockmanagement.model.GRNItemMaster
import com.rennero.stockmanagement.model.GRNWeightedAverage
import com.rennero.stockmanagement.model.InwardDetails
import com.rennero.stockmanagement.model.InwardHeader
import com.rennero.stockmanagement.model.NewSubcategoryDetails
import com.rennero.stockmanagement.model.OSEScannedEancode
import com.rennero.stockmanagement.model.POItemDetails
import com.rennero.stockmanagement.util.Constants.DATE_CONFIRMATION_TYPE_MONTH
import com.rennero.stockmanagement.util.Constants.DEFAULT_BATCH_PARAM_ID
import com.rennero.stockmanagement.util.Constants.GRN
import com.rennero.stockmanagement.util.Constants.GRN_DURATION_FBA
import com.rennero.stockmanagement.util.Constants.GRN_INVOICE_FBA
import com.rennero.stockmanagement.util.Constants.GRN_ITEM_DETAIL_STATUS
import com.rennero.stockmanagement.util.Constants.GRN_ITEM_FBA
import com.rennero.stockmanagement.util.Constants.GRN_ITEM_MANUAL_SCANNNED_FBA
import com.rennero.stockmanagement.util.Constants.GRN_PO_FBA
import com.rennero.stockmanagement.util.Constants.GRN_QTY_FBA
import com.rennero.stockmanagement.util.Constants.GRN_START_TIME_FBA
import com.rennero.stockmanagement.util.Constants.GRN_SUPPLIER_FBA
import com.rennero.stockmanagement.util.Constants.LAST_SELECTED_GRN_LOCATION_DETAILS
import com.rennero.stockmanagement.util.Constants.LAST_SELECTED_OSE_LOCATION_DETAILS
import com.rennero.stockmanagement.util.Constants.LAST_SELECTED_PO_LOCATION_DETAILS
import com.rennero.stockmanagement.util.Constants.NONE
import com.rennero.stockmanagement.util.Constants.OSE
import com.rennero.stockmanagement.util.Constants.PENDING_INPROGRESS_DUPLICATE_ARRAY
import com.rennero.stockmanagement.util.Constants.PURCHASE_ORDER
import com.rennero.stockmanagement.util.Constants.RPOS_6
import com.rennero.stockmanagement.util.Constants.SEND_OSE_DETAILS_API
import com.rennero.stockmanagement.util.Constants.STATUS_COMPLETED
import com.rennero.stockmanagement.util.Constants.STATUS_IN_PROGRESS
import com.rennero.stockmanagement.util.Constants.STATUS_PENDING
import com.rennero.stockmanagement.util.GRNUtils
import com.rennero.stockmanagement.util.Utils
import com.rennero.stockmanagement.util.Utils.baseProduct
import com.rennero.stockmanagement.util.Utils.fireBaseBundle
import com.rennero.stockmanagement.util.Utils.getInwardDocFile
import com.rennero.stockmanagement.util.Utils.getLastDayOfMonth
import com.rennero.stockmanagement.util.Utils.getPackageDateBasedOnExpiryDate
import com.rennero.stockmanagement.util.Utils.isGRNScreen
import com.rennero.stockmanagement.util.Utils.isOSEOrGRNScreen
import com.rennero.stockmanagement.util.Utils.isOSEScreen
import com.rennero.stockmanagement.util.Utils.isPOScreen
import com.rennero.stockmanagement.util.Utils.queryInwardDetailsBasedOnScreenType
import com.rennero.stockmanagement.util.Utils.queryInwardHeaderBasedOnScreenType
import com.rennero.stockmanagement.util.Utils.realmDefaultInstance
import com.rennero.stockmanagement.util.Utils.saveErrorMessage
import com.rennero.stockmanagement.util.Utils.setSharedPrefStr
import com.rennero.stockmanagement.util.Utils.updateOSEOrPOCommonDataValues
import com.rennero.stockmanagement.util.evictResult

import io.realm.Realm

import java.text.DateFormat
import java.util.Calendar
import java.util.Locale

import javax.inject.Inject

import org.joda.time.DateTime

import rx.Observable
import rx.schedulers.Schedulers

/**
 * The injected GRNServerUtilService is used only by gcmSendOSE and normalSendInwardDetails; every
 * other method works on the local Realm alone.
 */
class OSECartService @Inject constructor(private val grnServerUtilService: GRNServerUtilService) {

    /**
     * Runs synchronously on the caller's thread. When offline it makes no server call, writes an
     * error record through saveErrorMessage and returns false. Otherwise it returns whatever
     * sendGRNInward(OSE) reports.
     */
    fun gcmSendOSE(): Boolean {
        var sent = false
        if (Utils.checkInternetConnection().not()) {
            realmDefaultInstance { realm -> saveErrorMessage("", "SEND OSE DETAILS", SEND_OSE_DETAILS_API, "Not connected to internet", realm) }
        } else {
            sent = grnServerUtilService.sendGRNInward(OSE)
        }
        return sent
    }

    /**
     * Emits one list: the header's details whose status is in GRN_ITEM_DETAIL_STATUS, in ascending
     * order of their time field. The results are passed through evictResult with the open realm
     * before the list is emitted.
     */
    fun getOSEDetailsList(headerId: String, screenType: String): Observable<List<InwardDetails>> {
        return Observable.just(Unit)
                .observeOn(Schedulers.io())
                .map {
                    return@map realmDefaultInstance { realm ->
                        val results = queryInwardDetailsBasedOnScreenType(realm, screenType, headerId, GRN_ITEM_DETAIL_STATUS).sort("time").findAll()
                        return@realmDefaultInstance evictResult(realm, results)
                    }
                }
    }

    /**
     * Deletes one detail by id, together with its serial barcodes and the OSEScannedEancode rows
     * whose oseDetailsUniqueId matches, all in a single transaction. When no detail has that id,
     * inward is null, so the GRN branch is skipped and the delete calls do nothing for it.
     * Matching scanned EAN rows are still deleted.
     */
    fun deleteOSECartItem(id: String): Observable<Unit> {
        return Observable.just(Unit)
                .observeOn(Schedulers.computation())
                .map {
                    realmDefaultInstance { realm ->
                        val inward = realm.where(InwardDetails::class.java).equalTo("id", id).findFirst()
                        val scannedEanCode = realm.where(OSEScannedEancode::class.java).equalTo("oseDetailsUniqueId", id).findAll()
                        realm.executeTransaction {
                            // This work must come before inward.deleteFromRealm, because it reads
                            // poNoSno, itemCode, batchParamId and screenType from the managed
                            // detail.
                            if (isGRNScreen(inward?.screenType ?: "") && GRNUtils.isPoOnlyItemEnabled()) {
                                updatePoItemCompletedStatus(realm, inward!!)
                                // The !! throws when the item has no GRNItemMaster row;
                                // executeTransaction then cancels, so nothing in this call is
                                // deleted.
                                val product = realm.where(GRNItemMaster::class.java).equalTo("itemCode", inward.itemCode).findFirst()!!
                                // When the detail has no batchParamId, DEFAULT_BATCH_PARAM_ID is
                                // passed in its place.
                                realm.copyToRealmOrUpdate(GRNUtils.createGRNMatrixDetails(product, inward.batchParamId
                                        ?: DEFAULT_BATCH_PARAM_ID, realm, inward.screenType))
                            }
                            // The serial barcodes are removed while the detail still exists,
                            // because after inward is deleted its list can no longer be reached.
                            deleteSerialBarocodes(inward)
                            inward?.deleteFromRealm()
                            scannedEanCode?.deleteAllFromRealm()
                        }
                    }
                }
    }

    /**
     * Deletes the barcode list only when it is non-null, non-empty and still valid. A detail that
     * is null or already deleted is left alone.
     */
    private fun deleteSerialBarocodes(inwardDetail: InwardDetails?) {
        if (inwardDetail?.serialBarcodes.isNullOrEmpty().not() && inwardDetail?.serialBarcodes != null && inwardDetail.serialBarcodes.isValid())
            inwardDetail?.serialBarcodes?.deleteAllFromRealm()
    }

    /**
     * Looks up the PO item whose id equals the detail's poNoSno and sets completed back to false.
     * It does nothing when there is no match. It must be called inside a write transaction, as it
     * is from deleteOSECartItem.
     */
    private fun updatePoItemCompletedStatus(realm: Realm, inwardDetail: InwardDetails) {
        val poItemDetail = realm.where(POItemDetails::class.java).equalTo("id", inwardDetail.poNoSno).findFirst()
        poItemDetail?.let {
            it.completed = false
            realm.copyToRealmOrUpdate(it)
        }
    }

    /**
     * Emits Unit once the finalising transaction has committed. Nothing is uploaded here.
     */
    fun normalSendItemDetails(headerId: String, screenType: String): Observable<Unit> {
        return Observable.just(Unit)
                .observeOn(Schedulers.io())
                .map {
                    realmDefaultInstance { realm ->
                        modifyInwardItemDetailsAndUpdateInwardHeaderStatus(headerId, realm, screenType)
                    }
                }
    }


    /**
     * Uploads the inward data for any screen type and emits the boolean result. Unlike gcmSendOSE,
     * it does not check connectivity first.
     */
    fun normalSendInwardDetails(screenType: String): Observable<Boolean> {
        return Observable.just(Unit)
                .observeOn(Schedulers.io())
                .map { grnServerUtilService.sendGRNInward(screenType) }
    }

    /**
     * Builds an analytics Bundle for one GRN header and its details. When the header is not found,
     * a new InwardHeader() is used instead, so the values come from that object's defaults.
     */
    fun getFireBaseGRNBundle(grnId: String): Observable<Bundle> {
        return Observable.just(Unit)
                .observeOn(Schedulers.io())
                .map {
                    realmDefaultInstance { realm ->
                        val header = queryInwardHeaderBasedOnScreenType(realm, GRN, grnId).findFirst()
                                ?: InwardHeader()
                        val list = queryInwardDetailsBasedOnScreenType(realm, GRN, grnId).findAll()
                        val bundle = fireBaseBundle
                        // The difference of Date.time values is in milliseconds, so dividing by
                        // 60000 gives whole minutes, rounded down. For example, 150000 ms gives 2.
                        val durationInSeconds = (header.endTime.time - header.startTime.time)
                        val timeTaken = durationInSeconds / 60000
                        bundle.putLong(GRN_DURATION_FBA, timeTaken)
                        bundle.putDouble(GRN_QTY_FBA, list.sumByDouble { it.quantity })
                        bundle.putInt(GRN_ITEM_FBA, list.size)
                        // Each of these three flags is true when the matching header field is
                        // non-zero or non-empty.
                        bundle.putBoolean(GRN_SUPPLIER_FBA, header.supplierCode != 0L)
                        bundle.putBoolean(GRN_INVOICE_FBA, header.invoiceNo != "" || header.invoiceAmount != 0.0)
                        bundle.putBoolean(GRN_PO_FBA, header.poNo != 0L)
                        // Gives the count of details without an EAN code, then the count with one.
                        // For example, 3 without and 5 with gives "3:5".
                        bundle.putString(GRN_ITEM_MANUAL_SCANNNED_FBA, "${list.count { it.eanCode == "" }}:${list.count { it.eanCode != "" }}")
                        bundle.putString(GRN_START_TIME_FBA, header.startTime.toString())
                        bundle
                    }
                }
    }

    /**
     * Stores "companyId:divisionId:locationId" (for example "1:2:3") under the shared-preference
     * key for GRN, PO or OSE. Any other screen type writes nothing.
     */
    private fun setLastSelectedLocationDetails(screenType: String, inwardHeader: InwardHeader) {
        when {
            screenType == GRN -> setSharedPrefStr(LAST_SELECTED_GRN_LOCATION_DETAILS, "${inwardHeader.companyId}:${inwardHeader.divisionId}:${inwardHeader.locationId}")
            screenType == PURCHASE_ORDER -> setSharedPrefStr(LAST_SELECTED_PO_LOCATION_DETAILS, "${inwardHeader.companyId}:${inwardHeader.divisionId}:${inwardHeader.locationId}")
            screenType == OSE -> setSharedPrefStr(LAST_SELECTED_OSE_LOCATION_DETAILS, "${inwardHeader.companyId}:${inwardHeader.divisionId}:${inwardHeader.locationId}")
        }
    }

    /**
     * Must run inside a transaction. The details are completed in time order: each gets status, a
     * 1-based serialNumber and slNo, and the header's location, company and division, followed by
     * the per-screen fix-ups. The return value is re-queried by STATUS_COMPLETED, so details
     * completed in an earlier pass are included too.
     */
    private fun getCompletedInwardDetails(realm: Realm, screenType: String, inwardHeader: InwardHeader): List<InwardDetails> {
        // For OSE, the rows with scanned EAN codes are split first, so the new in-progress rows
        // are returned by the query below.
        if (isOSEScreen(screenType)) updateOSEScannedEancodeInwardDetail(realm, screenType, inwardHeader.id)
        val inwardDetails = queryInwardDetailsBasedOnScreenType(realm, screenType, inwardHeader.id, arrayOf(STATUS_IN_PROGRESS))
                .sort("time")
                .findAll()

        val items = mutableListOf<GRNItemMaster>()
        // Item masters are loaded only for RPOS_6 on OSE or GRN, and only for details that have an
        // expiry date. Any other detail, or one whose item has no master, gets a default
        // GRNItemMaster() at the date step.
        if (baseProduct() == RPOS_6 && isOSEOrGRNScreen(screenType)) {
            val itemCodes = inwardDetails.filter { it.expiryDate != null }.map(InwardDetails::itemCode)
            items.addAll(evictResult(realm, realm.where(GRNItemMaster::class.java).`in`("itemCode", itemCodes.toTypedArray()).findAll()))
        }

        // The order matters: updateNewCategoryDetails reads serialNumber, so it runs after
        // serialNumber is set.
        inwardDetails.forEachIndexed { index, inwardDetail ->
            inwardDetail.status = STATUS_COMPLETED
            inwardDetail.serialNumber = index + 1
            inwardDetail.slNo = index + 1
            inwardDetail.locationId = inwardHeader.locationId
            inwardDetail.companyId = inwardHeader.companyId
            inwardDetail.divisionId = inwardHeader.divisionId
            if (inwardHeader.poNo != 0L) GRNUtils.resetPODetails(realm)
            setGRNQty(inwardDetail)
            updateDetailId(inwardDetail, screenType)
            updateConversionBasedQuantity(inwardDetail, screenType)
            updateNewCategoryDetails(inwardDetail)
            // The serial barcodes and bag weights take the detail's 1-based position as their
            // slNo.
            updateSerialBarcode(inwardDetail, index + 1)
            updateBagWeightDetail(inwardDetail, index + 1, screenType)
            updatePackedAndExpiryDate(inwardDetail, items.firstOrNull { it.itemCode == inwardDetail.itemCode }
                    ?: GRNItemMaster())
        }
        // Writes the modified details back before they are re-queried by completed status.
        realm.copyToRealmOrUpdate(inwardDetails)
        return queryInwardDetailsBasedOnScreenType(realm, screenType, inwardHeader.id, arrayOf(STATUS_COMPLETED)).findAll()
    }

    /**
     * Only for GRN details: grnQuantity is copied from quantity and mfrBatchNumber from batchNo.
     */
    private fun setGRNQty(inwardDetail: InwardDetails) {
        if (isGRNScreen(inwardDetail.screenType)) {
            inwardDetail.grnQuantity = inwardDetail.quantity
            inwardDetail.mfrBatchNumber = inwardDetail.batchNo
        }
    }

    /**
     * Copies headerId into the id field that matches the screen type. Other screen types set
     * nothing.
     */
    private fun updateDetailId(inwardDetail: InwardDetails, screenType: String) {
        when {
            isOSEScreen(screenType) -> inwardDetail.osId = inwardDetail.headerId
            isPOScreen(screenType) -> inwardDetail.poId = inwardDetail.headerId
            isGRNScreen(screenType) -> inwardDetail.grnId = inwardDetail.headerId
        }
    }

    /**
     * Bags are numbered 1..n within the detail and all carry the detail's slNo. grnId is set only
     * on GRN screens.
     */
    private fun updateBagWeightDetail(inwardDetail: InwardDetails, slNo: Int, screenType: String) {
        inwardDetail.bagWeightDetails.forEachIndexed { index, bagWeightDetails ->
            bagWeightDetails.bagSerialNo = index + 1
            bagWeightDetails.slNo = slNo
            if (isGRNScreen(screenType)) bagWeightDetails.grnId = inwardDetail.headerId
        }
    }

    /**
     * Sets slNo and grnId on every serial barcode, whatever the screen type.
     */
    private fun updateSerialBarcode(inwardDetail: InwardDetails, slNo: Int) {
        inwardDetail.serialBarcodes.forEach {
            it.slNo = slNo
            it.grnId = inwardDetail.headerId
        }
    }

    /**
     * Adds one NewSubcategoryDetails for each batch parameter value flagged newlyAdded, linked by
     * tranId = headerId and newSubcategoryId = the value's id. A null batchParams or paramValues
     * adds nothing.
     */
    private fun updateNewCategoryDetails(inwardDetail: InwardDetails) {
        inwardDetail.batchParams?.paramValues?.filter { it.newlyAdded }?.forEach { value ->
            val newCat = NewSubcategoryDetails()
            newCat.value = value.value
            newCat.itemCode = value.itemCode
            newCat.slNo = inwardDetail.serialNumber
            newCat.paramMetaName = value.paramMetaName
            newCat.tranId = inwardDetail.headerId
            newCat.newSubcategoryId = value.id
            inwardDetail.newSubCategoryDetails.add(newCat)
        }
    }

    /**
     * Runs as one transaction, so a failure at any step, such as the !! on a missing header,
     * cancels every change.
     */
    private fun modifyInwardItemDetailsAndUpdateInwardHeaderStatus(headerId: String, realm: Realm, screenType: String) {
        realm.executeTransaction {
            val inwardHeader = queryInwardHeaderBasedOnScreenType(realm, screenType, headerId).findFirst()!!
            // The pending details are captured before completion and deleted at the end, so they
            // are never completed or sent.
            val pendingInwardDetails = queryInwardDetailsBasedOnScreenType(realm, screenType, headerId, arrayOf(STATUS_PENDING)).findAll()
            val completedInwardDetails = getCompletedInwardDetails(realm, screenType, inwardHeader)
            setLastSelectedLocationDetails(screenType, inwardHeader)
            // The returned list holds the completed details that are not weighted average,
            // followed by the merged weighted-average rows.
            val inwardDetails = updateAttachmentExistsAndWeightedAverageItemDetails(realm, headerId, inwardHeader, completedInwardDetails)
            updateInwardHeaders(screenType, inwardHeader, inwardDetails, realm)
            updateGRNHeader(screenType, inwardHeader)
            realm.copyToRealmOrUpdate(inwardDetails)
            realm.copyToRealmOrUpdate(inwardHeader)
            pendingInwardDetails.deleteAllFromRealm()
            // The new header is created last. Its counter is derived from this header's counter.
            createNewInwardHeader(inwardHeader, realm, screenType)
        }
    }

    /**
     * Copies the counter into the screen's number field and the header id into its id field. The
     * completed details are appended after removing any already in the list, so running this again
     * does not add them twice.
     */
    private fun updateInwardHeaderDetails(screenType: String, inwardHeader: InwardHeader, completedInwardDetails: List<InwardDetails>) {
        when {
            screenType == GRN -> {
                inwardHeader.grnNo = inwardHeader.counter
                inwardHeader.grnId = inwardHeader.id
                inwardHeader.grnScannedItemList.addAll(completedInwardDetails - inwardHeader.grnScannedItemList)
            }
            screenType == PURCHASE_ORDER -> {
                inwardHeader.poRefNo = inwardHeader.counter
                inwardHeader.poId = inwardHeader.id
                inwardHeader.poDetails.addAll(completedInwardDetails - inwardHeader.poDetails)
            }
            screenType == OSE -> {
                inwardHeader.osNo = inwardHeader.counter
                inwardHeader.osId = inwardHeader.id
                inwardHeader.inwardDetails.addAll(completedInwardDetails - inwardHeader.inwardDetails)
            }
        }
    }

    /**
     * Sets newCategoryCreated when any detail has new subcategory details; nothing here sets it
     * back to false. Also sets status to completed and endTime to now. timeTakenInSeconds is the
     * difference divided by 1000, for example 95500 ms gives 95, and it is 0 when startTime is
     * null.
     */
    private fun updateInwardHeaders(screenType: String, inwardHeader: InwardHeader, completedInwardDetails: List<InwardDetails>, realm: Realm) {
        updateInwardHeaderDetails(screenType, inwardHeader, completedInwardDetails)
        if (completedInwardDetails.any { it.newSubCategoryDetails.isNotEmpty() }) inwardHeader.newCategoryCreated = true
        if (inwardHeader.poNo != 0L) GRNUtils.resetPODetails(realm)
        inwardHeader.status = STATUS_COMPLETED
        inwardHeader.endTime = DateTime.now().toDate()
        inwardHeader.timeTakenInSeconds = if (inwardHeader.startTime != null && inwardHeader.endTime != null) (inwardHeader.endTime.time - inwardHeader.startTime.time) / 1000 else 0L
    }

    /**
     * Only for GRN: copies the user name and the start and end times into the GRN fields. It
     * relies on updateInwardHeaders having set endTime first.
     */
    private fun updateGRNHeader(screenType: String, inwardHeader: InwardHeader) {
        if (isGRNScreen(screenType)) {
            inwardHeader.empName = inwardHeader.userName
            inwardHeader.grnStartTime = inwardHeader.startTime
            inwardHeader.grnEndTime = inwardHeader.endTime
        }
    }

    /**
     * attachmentExists is true only when the attachment config is enabled and the document file
     * for headerId exists. Weighted-average details are merged and placed after the others, so the
     * returned order can differ from the completed order.
     */
    private fun updateAttachmentExistsAndWeightedAverageItemDetails(realm: Realm, headerId: String, inwardHeader: InwardHeader, inProgressInwardDetails: List<InwardDetails>): List<InwardDetails> {
        inwardHeader.attachmentExists = GRNUtils.checkInwardingAttachmentConfigEnabled() && getInwardDocFile(headerId).exists()
        val inwardDetails = mutableListOf<InwardDetails>()
        val hasWeightedAverage = inProgressInwardDetails.any { it.isWeightedAverage }
        inwardDetails.addAll(inProgressInwardDetails.filter { it.isWeightedAverage.not() })
        if (hasWeightedAverage) inwardDetails.addAll(getWeightedAverageItemDetail(inProgressInwardDetails.filter { it.isWeightedAverage }, realm))
        return inwardDetails
    }

    /**
     * Groups the details by the concatenation of item, mrp, expiry, packed date, batch, header and
     * conversion type. The groups keep their first-seen order because a linked map is used.
     */
    private fun getWeightedAverageItemDetail(itemDetails: List<InwardDetails>, realm: Realm): List<InwardDetails> {
        val weightedAverageInwardDetail = mutableListOf<InwardDetails>()
        val weightedAverageGroup = linkedMapOf<String, MutableList<InwardDetails>>()
        itemDetails.forEach {
            val groupBy = "${it.itemCode}${it.mrp}${it.expiryDate}${it.packedDate}${it.batchNo}${it.headerId}${it.conversionType}"
            weightedAverageGroup.getOrPut(groupBy) { mutableListOf() }.add(it)
        }
        weightedAverageGroup.forEach {
            // A group with several rows is merged into its first row. Each source row becomes a
            // GRNWeightedAverage child numbered 1..n.
            if (it.value.size > 1) {
                val weightedAverageList = mutableListOf<GRNWeightedAverage>()
                it.value.forEach { inward ->
                    val weightedAve = GRNWeightedAverage()
                    weightedAve.headerId = inward.headerId
                    weightedAve.itemCode = inward.itemCode
                    weightedAve.costPrice = inward.costPrice
                    weightedAve.quantity = inward.quantity
                    weightedAve.grnId = inward.grnId
                    weightedAve.serialNumber = weightedAverageList.count() + 1
                    // The id is the group key plus the child's 0-based index plus "1": key + "01",
                    // then key + "11", and so on.
                    weightedAve.id = "${it.key}${weightedAverageList.count()}1"
                    weightedAverageList.add(weightedAve)
                }
                val inwardDetail = it.value.first()
                val totalCostPrice = it.value.sumByDouble { inwardDetail -> inwardDetail.quantity * inwardDetail.costPrice }
                val totalQuantity = it.value.sumByDouble { inwardDetail -> inwardDetail.quantity }
                inwardDetail.costPrice = "%.2f".format(Locale.ROOT, totalCostPrice / totalQuantity).toDouble()
                inwardDetail.quantity = totalQuantity
                inwardDetail.grnWeightedAverageItemList.addAll(weightedAverageList)
                weightedAverageInwardDetail.add(inwardDetail)
                // Deletes the rows that were merged away, but only those with screenType GRN. The
                // first row is kept and carries the totals.
                val ids = it.value.filter { it.id != inwardDetail.id }.map(InwardDetails::id).toTypedArray()
                realm.where(InwardDetails::class.java).equalTo("screenType", GRN).`in`("id", ids).findAll().deleteAllFromRealm()
            } else {
                // A group with one row is not merged; its weighted-average flag is cleared.
                val inwardDetail = it.value.first()
                inwardDetail.isWeightedAverage = false
                weightedAverageInwardDetail.add(inwardDetail)
            }
        }
        return weightedAverageInwardDetail
    }

    /**
     * For OSE, each in-progress detail that has scanned EAN entries is replaced by one new
     * in-progress detail per entry, built from the original with that entry's code and quantity.
     * The conversion type and factor are copied only for conversion items. The original detail is
     * then deleted.
     */
    private fun updateOSEScannedEancodeInwardDetail(realm: Realm, screenType: String, headerId: String) {
        val inProgressInwardDetails = queryInwardDetailsBasedOnScreenType(realm, screenType, headerId, arrayOf(STATUS_IN_PROGRESS)).findAll()
        val weightedAverageItemDetail = inProgressInwardDetails.filter { it.oseScannedEancode.isNotEmpty() }
        weightedAverageItemDetail.forEach {
            it.oseScannedEancode.forEach { wEanCode ->
                val inwardDetails = updateOSEOrPOCommonDataValues(InwardDetails(), listOf(it), STATUS_IN_PROGRESS, wEanCode.code)
                inwardDetails.quantity = wEanCode.quantity
                if (it.isConversionItem) {
                    inwardDetails.conversionType = wEanCode.conversionType
                    inwardDetails.conversionFactor = wEanCode.conversionQuantity
                }
                realm.copyToRealmOrUpdate(inwardDetails)
            }
            it.deleteFromRealm()
        }
    }

    /**
     * When a conversion type is set and is not NONE, quantities are multiplied only on PO screens;
     * for example, 3 with factor 12 gives 36. A blank or NONE type is reset to "" with a factor of
     * 0.0.
     */
    private fun updateConversionBasedQuantity(inwardDetail: InwardDetails, screenType: String) {
        if (inwardDetail.conversionType.isNotBlank() && inwardDetail.conversionType != NONE) {
            if (isPOScreen(screenType)) {
                inwardDetail.quantity = inwardDetail.quantity * inwardDetail.conversionFactor
                inwardDetail.freeQuantity = inwardDetail.freeQuantity * inwardDetail.conversionFactor
            }
        } else {
            inwardDetail.conversionType = ""
            inwardDetail.conversionFactor = 0.0
        }
    }

    /**
     * Applies only to RPOS_6 on OSE or GRN, for details with an expiry date. The expiry is moved
     * to the last day of its month when the product confirms by month, and the packed date is then
     * derived from the adjusted expiry and the shelf life.
     */
    private fun updatePackedAndExpiryDate(inwardDetails: InwardDetails, product: GRNItemMaster) {
        if (isOSEOrGRNScreen(inwardDetails.screenType) && (baseProduct() == RPOS_6) && inwardDetails.expiryDate != null) {
            if (product.expiryDateConfirmation == DATE_CONFIRMATION_TYPE_MONTH)
                inwardDetails.expiryDate = inwardDetails.expiryDate!!.getLastDayOfMonth()
            inwardDetails.packedDate = inwardDetails.expiryDate.getPackageDateBasedOnExpiryDate(product.shelfLife, product.expiryDateConfirmation)
        }
    }

    /**
     * Starts the next pending header for the same screen type. lastDate is today in
     * DateFormat.SHORT for the device's default locale, so its text depends on the locale.
     */
    private fun createNewInwardHeader(inwardHeader: InwardHeader, realm: Realm, screenType: String) {
        val newInwardHeader = InwardHeader()
        newInwardHeader.screenType = screenType
        newInwardHeader.status = STATUS_PENDING
        newInwardHeader.lastDate = DateFormat.getDateInstance(DateFormat.SHORT).format(Calendar.getInstance().time)
        updateCounterAndLastInwardLocationDetails(newInwardHeader, realm, screenType, inwardHeader)
    }

    /**
     * Runs synchronously in its own transaction. It deletes the header's pending, in-progress or
     * duplicate details whose quantity and free quantity are both exactly 0.0, together with their
     * children. It returns headerId unchanged.
     */
    fun deleteZeroQtyItems(headerId: String): String {
        return realmDefaultInstance { realm ->
            realm.executeTransaction {
                val inwardDetails = realm.where(InwardDetails::class.java)
                        .equalTo("headerId", headerId)
                        .`in`("status", PENDING_INPROGRESS_DUPLICATE_ARRAY)
                        .equalTo("quantity", 0.0)
                        .equalTo("freeQuantity", 0.0)
                        .findAll()

                if (inwardDetails.isNotEmpty()) {
                    inwardDetails.forEach {
                        // The children are deleted first, because once the results are deleted
                        // their lists can no longer be reached.
                        it?.oseScannedEancode?.deleteAllFromRealm()
                        it?.serialBarcodes?.deleteAllFromRealm()
                    }
                    inwardDetails.deleteAllFromRealm()
                }
            }
            return@realmDefaultInstance headerId
        }
    }

    /**
     * The counter is the previous header's counter plus 1, for example 41 becomes 42. For any
     * other screen type it keeps its default. Location details are then filled in and the header
     * is saved.
     */
    private fun updateCounterAndLastInwardLocationDetails(newInwardHeader: InwardHeader, realm: Realm, screenType: String, lastInwardHeader: InwardHeader) {
        when {
            screenType == GRN -> newInwardHeader.counter = lastInwardHeader.counter + 1
            screenType == PURCHASE_ORDER -> newInwardHeader.counter = lastInwardHeader.counter + 1
            screenType == OSE -> newInwardHeader.counter = lastInwardHeader.counter + 1
        }
        GRNUtils.updateInwardLocationDetails(newInwardHeader, realm, screenType)
        realm.copyToRealmOrUpdate(newInwardHeader)
    }

}
