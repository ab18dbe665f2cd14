/*
 * Wraps Realm work for the parcel screens in RxJava observables: saving a parcel header, loading
 * active transporters, and loading active companies with all divisions. Each method starts from
 * Observable.just(Unit) and does its Realm work inside map, so nothing touches the database until
 * someone subscribes. The two fetch methods move that work onto the io or computation scheduler.
 * The save method has no scheduler and runs where it is subscribed.
 */
package com.rennero.stockmanagement.parcelAck

import com.rennero.stockmanagement.model.Company
import com.rennero.stockmanagement.model.Division
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.Utils
import com.rennero.stockmanagement.util.evictResult
import io.realm.RealmResults
import rx.Observable
import rx.schedulers.Schedulers
import javax.inject.Inject

class ParcelHomeService @Inject constructor() {

    /**
     * Needs a ParcelSequence row, or the !! throws inside map and the observable emits an error
     * instead of the header. It saves on the caller's thread, before the header dialog closes and
     * the entry screen reloads the header.
     */
    fun updateParcelAdditionalDetails(parcelHeader: ParcelHeader): Observable<ParcelHeader> {
        return Observable.just(Unit)
            .map {
                Utils.realmDefaultInstance { realm ->
                    realm.executeTransaction { db ->
                        val parcelSequence: ParcelSequence = realm.where(ParcelSequence::class.java).findFirst()!!
                        // The search looks for an in-progress header that already carries the
                        // sequence's pending newParcelId.
                        val parcelHeaderExists: ParcelHeader? = realm.where(ParcelHeader::class.java).equalTo("status", Constants.STATUS_IN_PROGRESS).equalTo("grnParcelId", parcelSequence.newParcelId).findFirst()
                        // Take the next parcel id only when no in-progress header already holds it
                        if (parcelHeaderExists == null) {
                            // When no such header exists, the header takes its id, seqNo and
                            // status from the sequence row. Otherwise the header keeps whatever
                            // values the caller set.
                            parcelHeader.grnParcelId = parcelSequence.newParcelId
                            parcelHeader.seqNo = parcelSequence.seqNo
                            parcelHeader.status = Constants.STATUS_IN_PROGRESS
                        }
                        // Inserts the header, or overwrites the stored row that has the same
                        // primary key.
                        realm.copyToRealmOrUpdate(parcelHeader)
                    }
                }
                // Emits the caller's own object, with any values just assigned, rather than the
                // Realm-managed copy.
                parcelHeader }
    }

    fun fetchTransporterList(): Observable<List<Transporter>> {
        // observeOn placed right after just sends the map and all later operators, including
        // subscribers, to an io thread.
        return Observable.just(Unit)
                .observeOn(Schedulers.io())
                .map {
                    // Declared with var because the lambda below replaces it.
                    var transporterList: List<Transporter> = ArrayList<Transporter>()

                    Utils.realmDefaultInstance { realm ->

                        val transporters: RealmResults<Transporter> = realm.where(Transporter::class.java).equalTo("active", true).findAll()
                        transporterList = evictResult(realm, transporters)
                    }
                    transporterList
                }
    }


    fun getLocationDetails(): Observable<Pair<List<Company>,List<Division>>> {
        return Observable.just(Unit)
                .observeOn(Schedulers.computation())
                .map {
                    // The map emits whatever this block yields, which here is the Pair.
                    Utils.realmDefaultInstance { realm ->
                        val companyList = evictResult(realm,realm.where(Company::class.java).equalTo("status",true).findAll())
                        // Companies are filtered to status true, but divisions are not filtered at
                        // all.
                        val divisionList = evictResult(realm,realm.where(Division::class.java).findAll())
                        Pair(companyList,divisionList)
                    }
                }
    }
}
