/*
 * Wraps Realm reads and writes for counting an inward item in Rx observables. Each method starts
 * from a single Unit and moves to an io or computation scheduler before opening a default Realm
 * through Utils.realmDefaultInstance, so nothing runs until a caller subscribes. The methods share
 * no state. Write methods either store their arguments with copyToRealmOrUpdate inside a
 * transaction or pass them to GRNUtils. The eancode and bag-weight methods emit the same
 * InwardDetails object they were given, now changed.
 */
package com.rennero.stockmanagement.ose.counting

import com.rennero.stockmanagement.model.GRNBagWeightDetails
import com.rennero.stockmanagement.model.InwardDetails
import com.rennero.stockmanagement.model.OSEScannedEancode
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.GRNUtils
import com.rennero.stockmanagement.util.Utils
import com.rennero.stockmanagement.util.evict
import io.realm.Realm
import io.realm.RealmList
import javax.inject.Inject
import rx.Observable
import rx.schedulers.Schedulers

class OSECountingService @Inject constructor() {


    /**
     * Emits true only when addBatch is false and another row with the same header, item code and
     * detail status has a different id but the same oseDetailId. With addBatch true it emits
     * false. On GRN screens the PO details are updated first, even though this is a check.
     */
    fun checkBatchAlreadyExists(inwardDetails: InwardDetails, screenType: String, addBatch: Boolean): Observable<Boolean> {
        return Observable.just(Unit)
                .observeOn(Schedulers.io())
                .map {
                    Utils.realmDefaultInstance { realm ->

                        if (Utils.isGRNScreen(screenType)) {
                            updatePoDetails(inwardDetails, realm)
                        }

                        if (!addBatch) {
                            Utils.queryInwardDetailsBasedOnScreenType(realm, screenType, inwardDetails.headerId, Constants.INWARD_ITEM_DETAIL_STATUS, inwardDetails.itemCode).findAll()?.any { it.id != inwardDetails.id && it.oseDetailId == inwardDetails.oseDetailId }
                        } else {
                            false
                        }
                    }
                }
    }

    private fun updatePoDetails(itemDetail: InwardDetails, realm: Realm) {
        // Greater-than-PO quantities are applied only when the item allows them, while the
        // completed-status change runs in every case.
        if (itemDetail.allowQtyGreaterPo) {
            GRNUtils.updateAllowGreaterQtyPo(itemDetail, realm)
        }
        GRNUtils.changePoStatusCompleted(itemDetail, realm)
    }

    fun updateHeaderAndStatus(inwardDetails: InwardDetails, screenType:String): Observable<InwardDetails> {
        return Observable.just(Unit).observeOn(Schedulers.io())
                .map { Utils.realmDefaultInstance { realm -> GRNUtils.updateOSEHeaderAndCheckCombineSameBatchDetails(inwardDetails,screenType, realm) } }
                .map { Utils.realmDefaultInstance { realm -> realm.evict(realm.where(InwardDetails::class.java).equalTo("id", it.id).findFirst()!!) } }
    }

    fun updateDetailsData(details: InwardDetails): Observable<Unit> {
        return Observable.just(Unit)
                .observeOn(Schedulers.computation())
                .map {
                    Utils.realmDefaultInstance { realm ->
                        realm.executeTransaction {
                            realm.copyToRealmOrUpdate(details)
                        }
                    }
                }

    }


    /**
     * The item's eancode list is rebuilt from entries with a nonzero quantity, and its quantity
     * becomes their sum. For example, scans of 2.0, 0.0 and 3.5 leave two linked entries and a
     * quantity of 5.5, and the 0.0 entry is deleted from Realm.
     */
    fun updateQtyAgainstEancode(eancodeList: List<OSEScannedEancode>, inwardDetails: InwardDetails): Observable<InwardDetails> {
        return Observable.just(Unit).observeOn(Schedulers.io())
                .map {
                    Utils.realmDefaultInstance { realm ->
                        realm.executeTransaction {
                            realm.copyToRealmOrUpdate(eancodeList)
                            // A fresh list replaces the old one, so entries not present in
                            // eancodeList are no longer linked to the item.
                            inwardDetails.oseScannedEancode = RealmList<OSEScannedEancode>()
                            inwardDetails.oseScannedEancode.addAll(eancodeList.filter { it.quantity != 0.0 })
                            var quantityCount = 0.0
                            inwardDetails.oseScannedEancode.forEach {
                                quantityCount += it.quantity
                            }
                            inwardDetails.quantity = quantityCount
                            // This runs after every eancode has been upserted, so the
                            // zero-quantity rows exist to be deleted. The item is saved last,
                            // linking only the kept entries, all within one transaction.
                            deleteZeroStockEancode(eancodeList.filter { it.quantity == 0.0 }.map { it.id }, realm)
                            realm.copyToRealmOrUpdate(inwardDetails)
                        }
                        inwardDetails
                    }
                }
    }

    private fun deleteZeroStockEancode(idList: List<String>, realm: Realm) {
        // Skips the query when no entry has a zero quantity.
        if (idList.isNotEmpty()) {
            realm.where(OSEScannedEancode::class.java).`in`("id", idList.toTypedArray()).findAll().deleteAllFromRealm()
        }
    }

    /**
     * Saves the bag weights and sets rejectedQuantity in one transaction, so both writes land or
     * neither does.
     */
    fun updateBagWeightDetailsAndInwardDetails(bagWeightDetail: GRNBagWeightDetails, inwardDetails: InwardDetails, rejectedCount: Double): Observable<InwardDetails> {
        return Observable.just(Unit).observeOn(Schedulers.computation())
                .map {
                    Utils.realmDefaultInstance { realm ->
                        realm.executeTransaction {
                            realm.copyToRealmOrUpdate(bagWeightDetail)
                            inwardDetails.rejectedQuantity = rejectedCount
                            realm.copyToRealmOrUpdate(inwardDetails)
                        }
                        inwardDetails
                    }
                }
    }


}
