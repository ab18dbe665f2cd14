/*
 * Wraps the Realm reads behind the GRN scanned-items screen in RxJava Observables and adds a send
 * trigger. Each query starts from Observable.just, switches to the computation scheduler with
 * observeOn, then opens a realm inside map. The database work therefore runs only once something
 * subscribes. The pair that itemDetails emits has the same types as the arguments getBatchDetails
 * takes.
 */
package com.rennero.stockmanagement.grn.scanneditems

import com.rennero.stockmanagement.grn.sync.GRNServerUtilService
import com.rennero.stockmanagement.model.GRNItemMaster
import com.rennero.stockmanagement.model.InwardDetails
import com.rennero.stockmanagement.model.POItemDetails
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.GRNUtils
import com.rennero.stockmanagement.util.Utils
import com.rennero.stockmanagement.util.evict
import com.rennero.stockmanagement.util.evictResult
import javax.inject.Inject
import rx.Observable
import rx.schedulers.Schedulers

class GRNScannedItemsService @Inject constructor(private val grnServerUtilService: GRNServerUtilService) {

    // Without a connection the failure is only logged and nothing is sent
    fun gcmSendGRN() =
        if (!Utils.checkInternetConnection()) {
            // The empty first argument and the SEND_GRN_DETAILS_API constant go into the saved
            // error. Returning false tells the caller that nothing was sent.
            Utils.realmDefaultInstance { Utils.saveErrorMessage("", "SEND GRN ITEM", Constants.SEND_GRN_DETAILS_API, "Not connected to internet", it) }
            false
        } else grnServerUtilService.sendGRNInward(Constants.GRN)

    fun itemDetails(inwardDetails: InwardDetails, screenType: String): Observable<Pair<List<InwardDetails>, GRNItemMaster>> {
        return Observable.just(inwardDetails)
                .observeOn(Schedulers.computation())
                .map {
                    Utils.realmDefaultInstance { realm ->
                        // Detached copies so the results outlive the realm instance
                        val itemMasterDetails = realm.evict(realm.where(GRNItemMaster::class.java).equalTo("itemCode", inwardDetails.itemCode)
                                .findFirst()!!)
                        // Only rows with this id and this screenType are kept, so the list is
                        // empty when the stored screenType differs.
                        val result = realm.evictResult(realm.where(InwardDetails::class.java).`in`("id", arrayOf(inwardDetails.id))
                                .equalTo("screenType", screenType).findAll())
                        Pair(result, itemMasterDetails)
                    }
                }
    }

    /**
     * Without observeOn, this map runs on the subscribing thread.
     */
    fun getBatchDetails(itemMaster: GRNItemMaster, itemDetail: List<InwardDetails>): Observable<Triple<GRNItemMaster, InwardDetails, List<InwardDetails>>> = Observable.just(itemDetail).map {
        val batchList = ArrayList<InwardDetails>()
        batchList.addAll(itemDetail)
        // first() throws on an empty list. batchList copies every row, including that first one.
        return@map Triple<GRNItemMaster, InwardDetails, List<InwardDetails>>(itemMaster, itemDetail.first(), batchList)
    }

    fun getItemMaster(itemCode: Long) : Observable<GRNItemMaster> {
        return Observable.just(Unit)
                .observeOn(Schedulers.computation())
                .map {
                    Utils.realmDefaultInstance { GRNUtils.getGRNItemMasterByItemCode(it, itemCode) }
                }
    }

    fun checkAllPoItemCompleted(): Observable<Boolean> {
        return Observable.just(Unit)
                .observeOn(Schedulers.computation())
                .map{
                    Utils.realmDefaultInstance {
                        // Refreshing picks up PO completions committed from other threads before
                        // counting.
                        it.refresh()
                        val poItems = it.where(POItemDetails::class.java).equalTo("isCompleted", false).count()
                        // This is also true when there are no PO item rows at all.
                        return@realmDefaultInstance poItems==0L
                    }
                }
    }

}
