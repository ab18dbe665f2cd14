/*
 * Serves the GRN home screen by reading and changing goods-receipt headers and cart rows in the
 * local Realm database, loading purchase orders and their items from the scheduler API, and
 * caching PO items with their matrix details. Most public methods start an Observable with
 * just(Unit) and move it to the io or computation scheduler with observeOn, so the body runs on
 * that scheduler only once subscribed. A few helpers run at once on the caller's thread. Every
 * Realm access goes through Utils.realmDefaultInstance, and objects handed back to callers first
 * pass through evict or evictResult. Network calls check connectivity first and turn offline or
 * failed responses into IllegalStateException, which reaches subscribers as the stream's error.
 */
package com.rennero.stockmanagement.grn.home

import com.rennero.stockmanagement.api.SchedulerServiceApi
import com.rennero.stockmanagement.model.Company
import com.rennero.stockmanagement.model.Division
import com.rennero.stockmanagement.model.GRNItemMaster
import com.rennero.stockmanagement.model.GRNMatrixDetails
import com.rennero.stockmanagement.model.InwardDetails
import com.rennero.stockmanagement.model.InwardHeader
import com.rennero.stockmanagement.model.Location
import com.rennero.stockmanagement.model.MatrixBatchParamData
import com.rennero.stockmanagement.model.PODetails
import com.rennero.stockmanagement.model.POHeader
import com.rennero.stockmanagement.model.POItemDetails
import com.rennero.stockmanagement.model.UOM
import com.rennero.stockmanagement.util.Constants.DEVICE_OFFLINE
import com.rennero.stockmanagement.util.Constants.GRN
import com.rennero.stockmanagement.util.Constants.IS_SELECTED_PO
import com.rennero.stockmanagement.util.Constants.IS_SELECTED_PO_ONLY
import com.rennero.stockmanagement.util.Constants.ITEM_TYPE_MATRIX_CODE
import com.rennero.stockmanagement.util.Constants.PENDING_INPROGRESS_ARRAY
import com.rennero.stockmanagement.util.Constants.PENDING_INPROGRESS_DUPLICATE_ARRAY
import com.rennero.stockmanagement.util.Constants.STATUS_IN_PROGRESS
import com.rennero.stockmanagement.util.Constants.STATUS_PENDING
import com.rennero.stockmanagement.util.GRNUtils
import com.rennero.stockmanagement.util.Utils
import com.rennero.stockmanagement.util.evict
import com.rennero.stockmanagement.util.evictResult

import javax.inject.Inject

import rx.Observable
import rx.Observable.just
import rx.schedulers.Schedulers

/**
 * Only getPoList and getPoItemList use schedulerServiceApi; every other method works only on Realm
 * and shared preferences.
 */
class GRNHomeService @Inject constructor(private val schedulerServiceApi: SchedulerServiceApi) {

    fun getInwardHeaderDetail(headerId: String, screenType: String): Observable<InwardHeader> {
        return just(Unit).observeOn(Schedulers.io()).map {
            Utils.realmDefaultInstance { realm ->
                realm.refresh()

                // refresh() comes first so the query sees writes committed on other threads. The
                // !! throws when no header matches the id, screen type and statuses, and
                // subscribers get that as onError.
                Utils.queryInwardHeaderBasedOnScreenType(realm, screenType, headerId, PENDING_INPROGRESS_DUPLICATE_ARRAY).findFirst()!!
                        .run {
                            val evict = realm.evict(this)
                            realm.evict(evict)
                        }
            }
        }
    }



    fun checkCartIsEmpty(): Observable<Long> {
        return just(Unit).observeOn(Schedulers.computation()).map {
            Utils.realmDefaultInstance { realm ->
                realm.refresh()

                // The count covers only in-progress GRN rows, so 0 means the cart is empty even
                // when pending rows still exist.
                Utils.queryInwardDetailsBasedOnScreenType(realm, GRN, statuses = arrayOf(STATUS_IN_PROGRESS)).count()
            }
        }
    }

    /** [status] when every detail row of the purchase order header [headerId] has that status, else null. */
    fun getPurchaseOrderDetailList(headerId: String, status: String): String? = Utils.realmDefaultInstance { realm ->
        val details = realm.where(InwardDetails::class.java).equalTo("headerId", headerId).findAll()
        // The isNotEmpty check is needed because all() is true on an empty result. With no rows
        // the result is null, not status. With three rows all "P" and status "P", the result is
        // "P".
        if (details.isNotEmpty() && details.all { it.status == status }) status else null
    }

    /**
     * This is also true when the header has no detail rows at all.
     */
    fun isPurchaseOrderDetailPendingEmpty(headerId: String): Boolean = Utils.realmDefaultInstance { realm ->
        realm.where(InwardDetails::class.java).equalTo("headerId", headerId).equalTo("status", STATUS_PENDING).count() == 0L
    }

    /**
     * If no header has this id, the ?. skips the assignment and the transaction commits nothing.
     */
    fun updateInwardHeaderStatus(headerId: String, status: String) = Utils.realmDefaultInstance { realm ->
        realm.executeTransaction { realm.where(InwardHeader::class.java).equalTo("id", headerId).findFirst()?.status = status }
    }

    fun deletePendingCartItems(): Observable<Unit> {
        return just(Unit).observeOn(Schedulers.computation()).map {
            Utils.realmDefaultInstance { realm ->
                realm.executeTransaction {
                    // Pending and in-progress GRN rows are deleted together in one transaction, so
                    // they go all at once or not at all.
                    Utils.queryInwardDetailsBasedOnScreenType(realm, GRN, statuses = PENDING_INPROGRESS_ARRAY).findAll().deleteAllFromRealm()
                }
            }
        }
    }

    fun getPoList(supplierCode: Long, pageNumber: Int, searchTerm: String, showEmptyAlert: Boolean): Observable<Pair<List<PODetails>, Boolean>> {
        return just(Unit).observeOn(Schedulers.computation()).map {
            if (!Utils.checkInternetConnection()) {
                // The message is the Throwable string form, that is "java.lang.RuntimeException: "
                // followed by DEVICE_OFFLINE, so any code that matches on it must allow for that
                // prefix.
                throw IllegalStateException(RuntimeException(DEVICE_OFFLINE).toString())
            }

            // execute() blocks the computation thread until the response arrives.
            val response = schedulerServiceApi.getPODetails(supplierCode, pageNumber, searchTerm).execute()
            if (response.isSuccessful) {
                (response.body() ?: listOf<PODetails>()) to showEmptyAlert
            } else {
                // The message is the string form of the error body, or an empty string when there
                // is none.
                throw IllegalStateException((response.errorBody() ?: "").toString())
            }
        }
    }

    /**
     * Emits only the PO header, but first stores the PO item lines and their matrix details in
     * Realm. The !! on the body throws when a successful response has no body.
     */
    fun getPoItemList(poNumber: Long): Observable<POHeader>
    {
        return just(Unit).observeOn(Schedulers.io()).map {
            if (!Utils.checkInternetConnection()) {
                throw IllegalStateException(RuntimeException(DEVICE_OFFLINE).toString())
            }
            val response = schedulerServiceApi.getPOItemDetails(poNumber).execute()
            if (response.isSuccessful) {

                val inwardPORequest = response.body()!!

                // Items are written before the header is emitted, so a subscriber that gets the
                // header can already query the cached items.
                updateItemDetails(inwardPORequest.poItemDetailsList)

                inwardPORequest.poHeader

            } else {
                throw IllegalStateException((response.errorBody() ?: "").toString())
            }
        }

    }

    /**
     * Returns without opening Realm when the list is empty. Otherwise it loads the matching item
     * masters and every GRN matrix detail, then makes all changes in one transaction.
     */
    private fun updateItemDetails(poItemList: List<POItemDetails>) {
        if(poItemList.isNotEmpty()) {
            Utils.realmDefaultInstance { realm ->
                val grnItemMasters = realm.where(GRNItemMaster::class.java).`in`("itemCode", poItemList.map { it.itemCode }.toTypedArray()).findAll()
                val masterMatrixData = realm.where(GRNMatrixDetails::class.java).equalTo("screenType", GRN).findAll()

                realm.executeTransaction {
                    // Existing GRN matrix details are rebuilt from the item masters below
                    masterMatrixData.deleteAllFromRealm()

                    poItemList.forEach {
                        // The id joins PO number and serial number, for example poNo 4501 and slNo
                        // 3 give "4501:3". updatePoNoSnoItemMaster later copies this value into
                        // the item master's poNoSNo.
                        it.id = "${it.poNo}:${it.slNo}"
                        it.paramId = it.batchParamId

                        if (it.productType == ITEM_TYPE_MATRIX_CODE) {
                            // first() throws NoSuchElementException when a matrix-type item has no
                            // item master stored locally, and that aborts the whole transaction.
                            val grnItemMaster = grnItemMasters.first { itemMaster -> itemMaster.itemCode == it.itemCode }
                            val availableGRNMatrixDetails = GRNUtils.createGRNMatrixDetails(grnItemMaster, it.batchParamId, realm)
                            it.matrixDetails = availableGRNMatrixDetails
                            realm.copyToRealmOrUpdate(availableGRNMatrixDetails)
                        }
                    }

                    realm.copyToRealmOrUpdate(poItemList)
                }
            }
        }
    }

    /**
     * Emits the codes of in-progress cart items that are not linked to supplierCode, or an empty
     * list when all of them are. For example, cart codes [10, 20, 30] with masters matching the
     * supplier for [10, 30] give [20].
     */
    fun checkCartItemMappedWithSupplier(supplierCode: Long): Observable<List<Long>> {
        return just(Unit).observeOn(Schedulers.computation()).map {
            Utils.realmDefaultInstance { realm ->

                val itemDetails = Utils.queryInwardDetailsBasedOnScreenType(realm, GRN, statuses = arrayOf(STATUS_IN_PROGRESS)).findAll()
                val itemCodes = itemDetails.map { it.itemCode }.distinct()
                // The supplier code is compared as a string against suppliers.value.
                val filteredItem = realm.where(GRNItemMaster::class.java).`in`("itemCode", itemCodes.toTypedArray()).equalTo("suppliers.value", supplierCode.toString()).findAll().map { it.itemCode }

                if (filteredItem.containsAll(itemCodes)) {
                    listOf<Long>()
                } else {
                    itemCodes.filter { !filteredItem.contains(it) }
                }

            }
        }
    }

    fun deleteCartItems(itemCodeList: List<Long>, grnId: String): Observable<Unit> {
        return just(Unit).observeOn(Schedulers.computation()).map{
            Utils.realmDefaultInstance { realm ->
                realm.executeTransaction {
                    // Only rows of the GRN grnId whose item code is in the list are deleted. Other
                    // items in the same cart stay.
                    Utils.queryInwardDetailsBasedOnScreenType(realm, GRN, grnId).`in`("itemCode", itemCodeList.toTypedArray()).findAll()
                            .deleteAllFromRealm()
                }
            }
        }
    }

    /**
     * Fills the passed inwardHeader in place, without writing it to Realm, and emits that same
     * instance.
     */
    fun updatePoHeaderDetails(poHeader: POHeader, inwardHeader: InwardHeader): Observable<InwardHeader> {
        return just(Unit).observeOn(Schedulers.computation()).map {
            Utils.realmDefaultInstance { realm ->

                val type = realm.where(Company::class.java).equalTo("companyId", poHeader.companyId).findFirst().run {
                    // When no company matches, a new Company() stands in, so the header gets that
                    // object's default id and name. The division and location lookups below work
                    // the same way.
                    realm.evict(this?:Company())
                }

                val division = realm.where(Division::class.java).equalTo("divisionId", poHeader.divisionId).findFirst().run {
                    realm.evict(this?:Division())
                }

                val location = realm.where(Location::class.java).equalTo("locationId", poHeader.locationId).findFirst().run {
                    realm.evict(this?:Location())
                }

                inwardHeader.companyId = type.companyId
                inwardHeader.companyName = type.companyName

                inwardHeader.divisionId = division.divisionId
                inwardHeader.divisionName = division.divisionName

                inwardHeader.locationId = location.locationId
                inwardHeader.locationName = location.locationName

                inwardHeader.supplierCode = poHeader.supplierCode
                inwardHeader.supplierName = poHeader.supplierName

                inwardHeader.poNo = poHeader.poNo
                inwardHeader.poRefNo = poHeader.poRefNo
                inwardHeader.hqPoNo = poHeader.hqPoReferenceNumber

                // Both flags are only ever set to "true" here and never cleared.
                // IS_SELECTED_PO_ONLY is set only when supplybasedOn is anything other than 1.
                Utils.setSharedPrefStr(IS_SELECTED_PO, "true")

                if((poHeader.supplybasedOn) != 1){
                    Utils.setSharedPrefStr(IS_SELECTED_PO_ONLY, "true")
                }

            }
            inwardHeader
        }
    }

    /**
     * Records the PO line id on the item master and emits a copy passed through evict. When no
     * master exists, a new GRNItemMaster is created and stored with only poNoSNo set.
     */
    fun updatePoNoSnoItemMaster(poItemDetails: POItemDetails): Observable<GRNItemMaster> {
        return just(Unit).observeOn(Schedulers.computation()).map {
            Utils.realmDefaultInstance{ realm->
                realm.where(GRNItemMaster::class.java).equalTo("itemCode", poItemDetails.itemCode).findFirst().run {
                    (this ?: GRNItemMaster()).apply { realm.executeTransaction {
                        poNoSNo = poItemDetails.id
                        realm.copyToRealmOrUpdate(this)
                    } }.run { realm.evict(this) }
                }
            }
        }
    }

    fun getMappedCategoryDetails(): Observable<List<MatrixBatchParamData>>{
        return just(Unit).observeOn(Schedulers.computation()).map{
            Utils.realmDefaultInstance { realm ->
                realm.evictResult(GRNUtils.getMappedCategory(realm))
            }
        }
    }

    /**
     * Sets gRNCategorySelected to true only for categories whose id is in selectedCategoryIds and
     * clears it on all others. For example, ids [2] with categories 1, 2 and 3 leave only category
     * 2 selected.
     */
    fun updateSelectedGRNCategoryDetails(selectedCategoryIds: List<Long>): Observable<List<MatrixBatchParamData>>{
        return just(Unit).observeOn(Schedulers.computation()).map{
            Utils.realmDefaultInstance { realm ->

                val matrixBatchData = GRNUtils.getMappedCategory(realm)
                realm.executeTransaction{
                    matrixBatchData.forEach {
                        it.gRNCategorySelected = selectedCategoryIds.contains(it.categoryId)
                    }

                    realm.copyToRealmOrUpdate(matrixBatchData)
                }
                realm.evictResult(matrixBatchData)
            }
        }
    }

    /**
     * Reads on the caller's thread, so the scanning screen gets the answers in the order it asked:
     * an earlier item's packing types no longer land after a later item's scan.
     */
    fun getPackingType(itemCode: Long): Observable<List<UOM>> {
        // With no observeOn, the Realm instance is opened and closed on whichever thread
        // subscribes.
        return just(Unit).map{
            Utils.realmDefaultInstance { realm ->
                GRNUtils.getUOMList(itemCode, realm)
            }
        }
    }

}
