/*
 * Links the matrix filter, combination and serial-barcode screens to the counting, goods-receipt,
 * purchase-order and session services. Each input method starts an Rx chain on a service and hands
 * the result back in one of two ways: it is pushed into a PublishSubject that a matching output
 * method exposes, or it is passed to a callback lambda given by the caller. PublishSubject keeps
 * no values, so a view must subscribe to an output before it calls the input that feeds it, or the
 * value is lost. Chains that end in callbacks mostly switch to the Android main thread first.
 * Subject emissions arrive on whatever thread the service's Observable ends on.
 */
package com.rennero.stockmanagement.matrix

import android.os.Bundle
import android.util.Log

import com.rennero.stockmanagement.AppState
import com.rennero.stockmanagement.counting.CountingService
import com.rennero.stockmanagement.freeflow.FreeFlowService
import com.rennero.stockmanagement.grn.dataservice.GRNDataService
import com.rennero.stockmanagement.grn.home.GRNHomeService
import com.rennero.stockmanagement.home.SessionExecutorService
import com.rennero.stockmanagement.itemlist.ItemListService
import com.rennero.stockmanagement.itemvariant.ItemVariantService
import com.rennero.stockmanagement.model.AuditSessionLocation
import com.rennero.stockmanagement.model.BatchParams
import com.rennero.stockmanagement.model.GRNItemMaster
import com.rennero.stockmanagement.model.GRNMatrixDetails
import com.rennero.stockmanagement.model.GRNVariantDetails
import com.rennero.stockmanagement.model.InwardDetails
import com.rennero.stockmanagement.model.InwardHeader
import com.rennero.stockmanagement.model.ItemVariant
import com.rennero.stockmanagement.model.Location
import com.rennero.stockmanagement.model.MatrixBatchParamData
import com.rennero.stockmanagement.model.MatrixParamData
import com.rennero.stockmanagement.model.MatrixParamDataValue
import com.rennero.stockmanagement.model.POItemDetails
import com.rennero.stockmanagement.model.Product
import com.rennero.stockmanagement.model.SerialBarcodes
import com.rennero.stockmanagement.model.SessionData
import com.rennero.stockmanagement.model.Variant
import com.rennero.stockmanagement.mvvm.BaseViewModel
import com.rennero.stockmanagement.ose.home.OSEHomeService
import com.rennero.stockmanagement.purchaseOrder.home.POHomeService
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.Constants.ITEM_VARIANT_SCREEN
import com.rennero.stockmanagement.util.Constants.OSE
import com.rennero.stockmanagement.util.GRNUtils.getCombinationScreenBundle
import com.rennero.stockmanagement.util.GRNUtils.getGRNItemMasterByItemCode
import com.rennero.stockmanagement.util.GRNUtils.updateBundleWithBarcodeType
import com.rennero.stockmanagement.util.Utils
import com.rennero.stockmanagement.util.Utils.isGRNScreen
import com.rennero.stockmanagement.util.Utils.logMessage

import java.util.ArrayList

import javax.inject.Inject

import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import rx.subjects.PublishSubject

/**
 * Implements both halves of the view model contract itself, so the view reads inputs and outputs
 * from the same instance.
 */
class FilterViewModel @Inject constructor(private val matrixService: MatrixService,
                                          private val sessionExecutorService: SessionExecutorService,
                                          private val freeFlowService: FreeFlowService,
                                          private val grnDataService: GRNDataService,
                                          private val countingService: CountingService,
                                          private val grnHomeService: GRNHomeService,
                                          private val itemListService: ItemListService,
                                          private val poHomeService: POHomeService,
                                          private val oseHomeService: OSEHomeService,
                                          private val itemVariantService: ItemVariantService)
    : BaseViewModel(), IMatrixViewModel.Input, IMatrixViewModel.Output {

    /**
     * inputs and outputs are the same object typed as two interfaces, so callers only see the half
     * they need.
     */
    val inputs: IMatrixViewModel.Input = this
    val outputs: IMatrixViewModel.Output = this

    /**
     * Fed by getCombinationList and also by removeFilter, so one subscriber sees the full list and
     * every reduced list after a filter is removed.
     */
    private val combinationList = PublishSubject.create<List<MatrixBatchParamData>>()
    private val categoryDetailsUpdated = PublishSubject.create<Boolean>()
    /**
     * Shared by both startCountingFragment overloads. The stock-take overload puts session keys in
     * the bundle and the GRN overload puts inward-detail keys, so the observer must tell them
     * apart by their contents.
     */
    private val countingFragmentBundle = PublishSubject.create<Bundle>()
    private val sessionDataGenerationCompleted = PublishSubject.create<Long>()
    private val noCombinationFormed = PublishSubject.create<String>()
    private val variantLocationList = PublishSubject.create<Pair<List<Variant>, List<Location>>>()
    private val grnMatrixDetails = PublishSubject.create<List<GRNMatrixDetails>>()
    private val productConfirmComplete = PublishSubject.create<List<SessionData>>()
    private val batchParamsList = PublishSubject.create<List<List<BatchParams>>>()
    private val auditSessionLocation = PublishSubject.create<List<AuditSessionLocation>>()
    private val serialisedBundle = PublishSubject.create<Bundle>()
    private val deletedSerialList = PublishSubject.create<ArrayList<SerialBarcodes>>()
    private val updateSelectedCount = PublishSubject.create<Unit>()

    override fun getCombinationList(itemCode: Long, sessionId: Long, locationId: Long) {
        matrixService.getCombination(itemCode, sessionId, locationId).subscribe({
            combinationList.onNext(it)
        })
    }

    override fun combinationList(): Observable<List<MatrixBatchParamData>> = combinationList

    override fun updateFilteredCategory(categoryList: List<MatrixBatchParamData>) {
        matrixService.updateFilteredCategory(categoryList).subscribe {
            categoryDetailsUpdated.onNext(it)
        }
    }

    override fun categoryFiltersApplied(): Observable<Boolean> = categoryDetailsUpdated

    override fun startCountingFragment(sessionDataList: List<SessionData>, product: Product, locationName: String,
                                       locationId: Long, globalCountView: Boolean, multipleItemScannedInFilter: Boolean, sessionId: Long) {
        // data.first is the list of generated session entries and data.second is the product
        // session record. The record's sessionId is taken from the first entry, so that list must
        // hold at least one item or first() throws.
        matrixService.getSessionData(sessionDataList, product, locationId, globalCountView).subscribe { data ->
            val sessionData = data.second
            sessionData.sessionId = data.first.first().sessionId
            // The session id is written into the record before it is saved, so the stored product
            // points at the session of the generated entries.
            sessionExecutorService.updateProductInRealm(sessionData)
            val bundle = Bundle()
            // The bundle's session id comes from the sessionId argument, not from the generated
            // entries, and it is stored as a string.
            bundle.putString(Constants.SESSION_ID_KEY, sessionId.toString())
            bundle.putString(Constants.LOCATION_KEY, locationName)
            bundle.putLong(Constants.LOCATION_ID, locationId)
            bundle.putLong(Constants.ITEM_CODE, sessionData.itemCode)
            // Only entry ids travel in the bundle; putStringArrayList needs an ArrayList, so the
            // mapped list is copied into one.
            bundle.putStringArrayList(Constants.SESSION_DATA_KEY, ArrayList(data.first.map { details -> details.id }))
            bundle.putBoolean(Constants.GLOBAL_COUNT_VIEW, globalCountView)
            bundle.putBoolean(Constants.MUTIPLE_PRODUCTS_SCANNED, multipleItemScannedInFilter)
            // Marks that counting was reached through the filter screen, not from the matrix
            // directly.
            bundle.putBoolean(Constants.DIRECT_MATRIX_COUNTING, false)
            countingFragmentBundle.onNext(bundle)
        }
    }

    override fun openCountingFragment(): Observable<Bundle> = countingFragmentBundle

    override fun createSessionDataForCombination(categoryList: List<MatrixBatchParamData>, product: Product, location: Location) {
        matrixService.getFilteredVariants(categoryList, product, location).subscribe { variantList ->
            when {
                // The branch order matters. A combination found only in another location becomes
                // COMPLETE_AUDIT_SESSION while an audit session is pending. That check must come
                // before the plain COMBINATION_FOUND_IN_OTHER_LOCATION branch, because both match
                // the same status.
                variantList.first == Constants.NO_COMBINATION_FOUND -> noCombinationFormed.onNext(variantList.first)
                variantList.first == Constants.COMBINATION_FOUND_IN_OTHER_LOCATION && AppState.currentAuditSessionType() != Constants.NO_AUDIT_SESSION_PENDING ->
                    noCombinationFormed.onNext(Constants.COMPLETE_AUDIT_SESSION)
                variantList.first == Constants.COMBINATION_FOUND_IN_OTHER_LOCATION -> getCombinationAvailableLocations(variantList.second)
                else -> {
                    // In the default case only variants at the chosen location get session data.
                    // For example, variants at locations 3, 3 and 9 with location 3 chosen leave
                    // two.
                    val filteredVariant = variantList.second.filter { variant -> variant.locationId == location.locationId }
                    generateSessionDataList(filteredVariant, product)
                }
            }
        }
    }

    override fun changeLocation(location: Location, variants: List<Variant>, product: Product) {
        // The variants are passed on unfiltered after the location change, since the caller has
        // already picked them from the other location's list.
        itemListService.changeLocation(location.locationId, Constants.STOCK_TAKE).subscribe {
            //On changing location, need to get session data and location using updated session id form product
            generateSessionDataList(variants, product)
        }
    }

    private fun generateSessionDataList(variantList: List<Variant>, product: Product) {
        // checkAndUpdateProductSessionId runs first, while the arguments are built, and its
        // returned sessionId drives the session and location lookup. The flatMap then builds
        // session data for the variants from that pair.
        sessionExecutorService.getSessionDataAndLocation(product,
                sessionExecutorService.checkAndUpdateProductSessionId(product, product.sessionId).sessionId)
                .flatMap { sessionDataLocationPair ->
                    matrixService.generateSessionDataForFilteredVariants(sessionDataLocationPair, variantList, product)
                }.subscribe {
                    // Emits the Long that the service returns once generation is done; it reaches
                    // sessionDataCreated observers.
                    sessionDataGenerationCompleted.onNext(it)
                }
    }

    override fun sessionDataCreated(): Observable<Long> = sessionDataGenerationCompleted

    override fun combinationFoundIsEmpty(): Observable<String> = noCombinationFormed

    override fun removeFilter(paramNameList: List<RemoveParamName>, categoryList: List<MatrixBatchParamData>) {
        // Pushes the reduced list into combinationList so the same observer used by
        // getCombinationList redraws it.
        matrixService.removeParamList(paramNameList, categoryList).subscribe {
            combinationList.onNext(it)
        }
    }

    private fun getCombinationAvailableLocations(variantList: List<Variant>) {
        // Location ids are mapped one per variant, duplicates included. The variants and the
        // locations found are emitted as one pair so the view can offer a location change.
        matrixService.getLocation(variantList.map { variant -> variant.locationId }).subscribe { locationList ->
            variantLocationList.onNext(Pair(variantList, locationList))
        }
    }

    override fun getLocationList(): Observable<Pair<List<Variant>, List<Location>>> = variantLocationList

    override fun generateCombination(matrixParam: List<MatrixParamData>, itemCode: Long,
                                     screenType: String, headerId: String) {
        // Combination details computed from the selected parameters go on to
        // getPOMatrixBatchParamDetails, which reconciles them with what is already stored for the
        // header.
        matrixService.getCombinationFormedDetails(matrixParam, itemCode, screenType).subscribe { matrixDetails ->
            getPOMatrixBatchParamDetails(matrixDetails, itemCode, headerId, screenType)
        }
    }

    private fun getPOMatrixBatchParamDetails(matrixDetails: List<GRNMatrixDetails>, itemCode: Long, headerId: String, screenType: String) {
        // First loads the stored matrix parameter details for the item and header, then gives them
        // to deleteMatrixDetails together with the newly formed details. The result of that step
        // is what is emitted.
        poHomeService.getMatrixParamDetails(itemCode, headerId, screenType).flatMap { matrixBatchParamDetails ->
            poHomeService.deleteMatrixDetails(itemCode, matrixBatchParamDetails, matrixDetails, headerId, screenType)
        }.subscribe {
            grnMatrixDetails.onNext(it)
        }
    }

    override fun getGRNMatrixDetails(): Observable<List<GRNMatrixDetails>> = grnMatrixDetails

    override fun startCountingFragment(itemMaster: GRNItemMaster, matrixDetails: GRNMatrixDetails, headerId: String, barcodeType: String) {
        // The screen type is fixed to GRN here whatever screen called, and the matrix details are
        // passed by name.
        grnDataService.createGRNBatchDetails(GRNVariantDetails(headerId, itemMaster,
                matrixDetails = matrixDetails, screenType = Constants.GRN)).subscribe { details ->
            val bundle = Bundle()
            // The first created inward detail gives the id for the counting screen, so
            // createGRNBatchDetails must return at least one detail.
            bundle.putString(Constants.INWARD_DETAIL_ID, details.first.first().id)
            bundle.putLong(Constants.ITEM_CODE, details.second.itemCode)
            bundle.putParcelable(Constants.GRN_MATRIX_DETAILS, matrixDetails)
            bundle.putString(Constants.INWARD_HEADER_ID, headerId)
            // Adds barcode-type keys so the counting screen knows how to read scans.
            updateBundleWithBarcodeType(bundle, barcodeType)
            countingFragmentBundle.onNext(bundle)
        }
    }

    override fun confirmProductCount(product: Product, sessionData: List<SessionData>) {
        // observeOn(Schedulers.io()) moves the delete and confirm work off the caller's thread.
        Observable.just(Unit).observeOn(Schedulers.io()).flatMap {
            //confirmed session data based on the audit session id
            val groupedSessionData = sessionData.groupBy { it.sessionId }
            groupedSessionData.forEach { (auditSessionId, sessionDataList) ->
                product.sessionId = auditSessionId
                countingService.deleteAuditSessionProducts(product, sessionDataList)
            }
            // Confirmation gets the whole list, not one group, and its result becomes the value of
            // the flatMap.
            countingService.confirmProductCount(product, sessionData)
        }.subscribe {
            // No switch to the main thread here, so observers get the confirmed list on the thread
            // where the chain ends. Completed counting data is sent only after that emission.
            productConfirmComplete.onNext(it.second)
            countingService.sendCompletedCountingData()
        }
    }

    override fun productCountConfirm(): Observable<List<SessionData>> = productConfirmComplete

    override fun getBatchParamData(variants: List<Variant>) {
        matrixService.getVariantBatchParams(variants).subscribe {
            batchParamsList.onNext(it)
        }
    }

    override fun batchParamList(): Observable<List<List<BatchParams>>> = batchParamsList

    /**
     * Unlike the subject-based inputs, the header goes straight to the given callback on the main
     * thread.
     */
    override fun getGRNVariantHeader(headerId: String, screenType: String, getHeaderDetails: (InwardHeader) -> Unit) {
        grnHomeService.getInwardHeaderDetail(headerId, screenType).observeOn(AndroidSchedulers.mainThread()).subscribe {
            getHeaderDetails(it)
        }
    }

    override fun updateNewlyAddedSubCategory(matrixParamData: MatrixParamData,
                                             newMatrixParamDataValue: MatrixParamDataValue) {
        matrixService.updateMatrixParamData(matrixParamData, newMatrixParamDataValue).subscribe {
            // Emits only a Unit signal; observers must re-read the selection count themselves.
            updateSelectedCount.onNext(Unit)
            logMessage(Constants.MATRIX_SUBCATEGORY_ADDITION, "New subcategory added successfully", Constants.DEBUG_MODE)
        }
    }

    override fun updateSelectedCount(): Observable<Unit> = updateSelectedCount

    override fun getPendingPOBundle(itemCode: Long, headerId: String, matrixDetails: GRNMatrixDetails, screenType: String,
                                    pendingPoBundle: (Pair<Bundle, Boolean>) -> Unit) {
        // The Pair holds a bundle and a Boolean from the service; both go to the callback
        // unchanged on the main thread.
        oseHomeService.getPendingPOOrOSEDetails(itemCode, headerId, screenType, matrixDetails)
                .observeOn(AndroidSchedulers.mainThread()).subscribe {
                    pendingPoBundle(it)
                }
    }

    override fun getProductAndVariantList(itemCode: Long, productAndVariantList: (Triple<Product, List<ItemVariant>,List<Long>>) -> Unit) {
        itemVariantService.getProductAndVariantList(itemCode).observeOn(AndroidSchedulers.mainThread()).subscribe {
            productAndVariantList(it)
        }
    }

    override fun changeItemVariantToActive(itemVariantId: Long, startProduct: (Unit) -> Unit) {
        // The callback runs before the log line, on the main thread, once the variant is marked
        // active.
        itemVariantService.changeItemVariantToActive(itemVariantId).observeOn(AndroidSchedulers.mainThread()).subscribe {
            startProduct(it)
            Log.d(ITEM_VARIANT_SCREEN, "Updated the item variant status to active")
        }
    }

    override fun getAuditSessionList(itemCode: Long, variantId: Long) {
        sessionExecutorService.getAuditSessionList(itemCode, variantId).subscribe { locationList ->
            auditSessionLocation.onNext(locationList)
        }
    }

    override fun auditSessionLocations(): Observable<List<AuditSessionLocation>> = auditSessionLocation

    override fun getOSEOrPoCountingFragmentBundle(details: InwardDetails, screenType: String, batchParamId: String,
                                                  barcodeType: String, startCountingFragment: (Bundle) -> Unit) {
        // Passes false for the flag that the serialised cart-view path sets to true.
        oseHomeService.getUpdatedOSEOrPODetailsBundle(details, false, screenType).observeOn(AndroidSchedulers.mainThread()).subscribe { bundle ->
            logMessage(OSE, "Create new ose or po details", Constants.DEBUG_MODE)
            // Barcode-type keys are added only on GRN screens; other screen types get the bundle
            // as the service built it.
            if (isGRNScreen(screenType)) {
                updateBundleWithBarcodeType(bundle, barcodeType)
            }
            startCountingFragment(bundle)
        }
    }

    override fun updatePONoSno(poItemDetails: POItemDetails, master: (GRNItemMaster) -> Unit) {
        grnHomeService.updatePoNoSnoItemMaster(poItemDetails).observeOn(AndroidSchedulers.mainThread()).subscribe {
            master(it)
        }
    }

    override fun getDetailsIdList(id: String, itemCode: Long, screenType: String, batchParamId: String,
                                  detailIdList: (List<String>) -> Unit) {
        oseHomeService.getPendingOSEOrPODetailsIdList(id, itemCode, screenType, batchParamId)
                .observeOn(AndroidSchedulers.mainThread()).subscribe { list ->
                    detailIdList(list)
                }
    }

    override fun getCombinationListScreenBundle(itemCode: Long, headerId: String,
                                                screenType: String, showCombinationListScreen: (Bundle) -> Unit) {
        poHomeService.getMatrixParamDetails(itemCode, headerId, screenType).observeOn(AndroidSchedulers.mainThread()).subscribe {
            // The item master is read from the default Realm inside the main-thread subscriber,
            // then combined with both parts of the parameter details into the combination-list
            // bundle.
            val master = Utils.realmDefaultInstance { realm -> getGRNItemMasterByItemCode(realm, itemCode = itemCode) }
            showCombinationListScreen(getCombinationScreenBundle(master, it.first, screenType, headerId, it.second))
        }
    }

    override fun getBundleForSerialisedItemCountingScreen(headerId: String, itemMaster: GRNItemMaster, screenType: String, barcodeType: String,
                                                          isCartView: Boolean, details: InwardDetails, fragmentType: String) {
        // Two paths. Outside cart view, new inward details are created from the header and item
        // master with the default batch param id and empty matrix and variant objects, and details
        // is not read. In cart view, the existing details are turned into a bundle with the flag
        // set to true. Both feed serialBundle.
        if (!isCartView) {
            oseHomeService.getCreatedInwardDetails(GRNVariantDetails(headerId, itemMaster, "", Constants.DEFAULT_BATCH_PARAM_ID,
                    GRNMatrixDetails(), Variant(), screenType, barcodeType))
                    .subscribe {
                        serialisedBundle.onNext(it)
                    }

        } else {
            oseHomeService.getUpdatedOSEOrPODetailsBundle(details, true, screenType).subscribe {
                serialisedBundle.onNext(it)
            }
        }
    }

    override fun serialBundle(): Observable<Bundle> = serialisedBundle

    override fun updateEditedSerialBarcodes(serialBarcodes: SerialBarcodes, serialBarcodeList: ArrayList<SerialBarcodes>, oldSerial1: String, inwardDetails: InwardDetails, updatedBarcodeList: (Boolean, ArrayList<SerialBarcodes>) -> Unit) {
        // The duplicate check runs on the computation scheduler. The serials are compared ignoring
        // case, so changing "ab12" to "AB12" counts as unchanged and skips validation.
        Observable.just(Unit).observeOn(Schedulers.computation()).flatMap {
            //If new serial 1 and old serial 1 are not equal then new serial 1 is checked for duplicate
            if (!oldSerial1.equals(serialBarcodes.serial1, true)) {
                // When serial 1 changed, the duplicate flag is cleared before the new value is
                // checked. The key checked is "itemCode:grnId:serial1".
                serialBarcodes.duplicate = false
                grnDataService
                        .validateBarcode("${serialBarcodes.itemCode}:${serialBarcodes.grnId}:${serialBarcodes.serial1}")
            } else Observable.just(false)
        }.observeOn(AndroidSchedulers.mainThread()).subscribe { isDuplicate ->
            if (isDuplicate)
                // On a duplicate the callback gets true and the list as it was passed in, and
                // nothing is saved.
                updatedBarcodeList(true, serialBarcodeList)
            else {
                serialEditBarcodeList(serialBarcodes, serialBarcodeList, inwardDetails, updatedBarcodeList)
            }
        }
    }

    //Function called to edit the serial barcode list
    private fun serialEditBarcodeList(serialBarcodes: SerialBarcodes, serialBarcodeList: ArrayList<SerialBarcodes>,
                                      inwardDetails: InwardDetails,
                                      updatedBarcodeList: (Boolean, ArrayList<SerialBarcodes>) -> Unit) {
        // Saves the edit and gives the callback false with the list that the data service returns,
        // not the list passed in.
        grnDataService.updateEditedSerialBarcodes(serialBarcodes, serialBarcodeList, inwardDetails)
                .observeOn(AndroidSchedulers.mainThread()).subscribe {
                    updatedBarcodeList(false, it)
                }
    }

    //Function called to reset the details of current batch
    override fun resetCurrentBatchDetails(batchDetail: InwardDetails, screenType: String, resetLayout: () -> Unit) {
        // The layout reset runs on the main thread only after the batch reset finishes.
        grnDataService.resetCurrentBatch(batchDetail, screenType).observeOn(AndroidSchedulers.mainThread()).subscribe {
            resetLayout()
        }
    }

    //Function called to delete scanned serial barcodes are updated
    override fun updateDeletedBarcodes(serialBarcodes: SerialBarcodes, serialBarcodeList: ArrayList<SerialBarcodes>,
                                       inwardDetails: InwardDetails) {
        // The list after deletion reaches getBarcodesAfterDeletion observers, not a callback.
        grnDataService.deleteScannedSerialBarcodes(serialBarcodes, serialBarcodeList, inwardDetails).subscribe {
            deletedSerialList.onNext(it)
        }
    }

    override fun getBarcodesAfterDeletion(): Observable<ArrayList<SerialBarcodes>> = deletedSerialList

    override fun updateSerialBarcodeRejectedQty(serialBarcode: SerialBarcodes, inwardDetails: InwardDetails, rejectedQty: Int) {
        // Nothing is emitted for this update; the chain only logs once the rejected quantity is
        // saved.
        grnDataService.updateSerialBarcodeRejectedQty(serialBarcode, inwardDetails, rejectedQty).subscribe {
            Utils.logMessage(Constants.SERIAL_BARCODES, "Serial barcode rejected qty is updated", Constants.DEBUG_MODE)
        }

    }
}
