/*
 * Reads and writes parcel acknowledgement data in Realm. Each method wraps its work in an RxJava
 * Observable that starts from one value, moves to the computation or io scheduler and runs inside
 * Utils.realmDefaultInstance. One ParcelSequence record holds the next parcel id, its seqNo and a
 * daily restart flag: sequenceFinder creates or resets it, getParcelHeaderDetails stamps new
 * headers from it, and sequenceUpdate advances it after a send. Headers and their
 * ParcelAndPurchaseAckDetails are matched by grnParcelId. normalSendParcel marks them completed
 * before parcelServerUtilService uploads them, and results handed back are passed through evict or
 * evictResult inside the Realm block.
 */
package com.rennero.stockmanagement.parcelAck.purchaseAck

import com.rennero.stockmanagement.model.RealmString
import com.rennero.stockmanagement.model.SupplierDetails
import com.rennero.stockmanagement.parcelAck.ParcelAndPurchaseAckDetails
import com.rennero.stockmanagement.parcelAck.ParcelHeader
import com.rennero.stockmanagement.parcelAck.ParcelSequence
import com.rennero.stockmanagement.parcelAck.Receiver
import com.rennero.stockmanagement.parcelAck.dataservice.ParcelServerUtilService
import com.rennero.stockmanagement.rxtras.Transformers
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.Utils
import com.rennero.stockmanagement.util.evict
import com.rennero.stockmanagement.util.evictResult
import com.rennero.stockmanagement.util.timeFormat

import io.realm.Realm

import java.text.DateFormat
import java.util.Calendar

import javax.inject.Inject

import org.joda.time.DateTime
import org.joda.time.LocalDateTime

import rx.Observable
import rx.schedulers.Schedulers

/**
 * parcelServerUtilService performs the upload for both normalSendParcel and gcmSendParcel.
 */
class PurchaseAckService @Inject constructor(val parcelApi: ParcelApi, private val parcelServerUtilService: ParcelServerUtilService) {

    /**
     * Emits the parcel id to use next. With no ParcelSequence stored, it creates one with the
     * given id, seqNo 1, lastParcel true and today's short date, and emits the given id. Otherwise
     * it emits the stored newParcelId and ignores the argument. The emitted value is what
     * realmDefaultInstance returns for the block, whose last expression is sequenceNo.
     */
    fun sequenceFinder(id: String): Observable<String> {
        return Observable.just(id)
                .observeOn(Schedulers.computation())
                .map {
                    var sequenceNo: String = ""
                    Utils.realmDefaultInstance {
                        val sequence = it.where(ParcelSequence::class.java)?.findFirst()
                        if (sequence == null) {
                            val sequence = ParcelSequence().apply {
                                this.newParcelId = id
                                this.seqNo = 1
                                this.lastParcel = true
                                this.lastDate = DateFormat.getDateInstance(DateFormat.SHORT).format(Calendar.getInstance().time)
                            }
                            sequenceNo = id
                            it.executeTransaction {
                                it.copyToRealmOrUpdate(sequence)
                            }
                        } else {
                            // The id is read before the transaction, and the reset below leaves
                            // newParcelId untouched, so the emitted id is the same either way.
                            sequenceNo = sequence.newParcelId
                            it.executeTransaction {
                                // Restart the sequence when the date has changed since the last parcel
                                val currentDate = DateFormat.getDateInstance(DateFormat.SHORT).format(Calendar.getInstance().time)
                                val lastParcelDone = sequence.lastParcel
                                // The reset needs both a new date and lastParcel false, and
                                // sequenceUpdate sets that flag false after a send. Example: seqNo
                                // 5, lastDate of an earlier day, lastParcel false gives seqNo 1,
                                // today's date, lastParcel true. If nothing was sent since the
                                // last reset, lastParcel is still true and seqNo carries across
                                // the date change.
                                if (!currentDate.equals(sequence.lastDate) && !lastParcelDone) {
                                    sequence.seqNo = 1
                                    sequence.lastDate = DateFormat.getDateInstance(DateFormat.SHORT).format(Calendar.getInstance().time)
                                    sequence.lastParcel = true
                                }
                                it.copyToRealmOrUpdate(sequence)
                            }
                        }
                        sequenceNo
                    }
                }
    }

    /**
     * Emits how many details of the in-progress or duplicated header for this grnParcelId are not
     * job pending. Example: 3 details with one job pending emits 2. It emits 0 when no such header
     * exists or its detail list is null.
     */
    fun checkLastParcel(grnParcelId: String): Observable<Int> {
        return Observable.just(Unit)
                .observeOn(Schedulers.io())
                .map {
                    Utils.realmDefaultInstance {
                        val parcelHeader = it.where(ParcelHeader::class.java).equalTo("grnParcelId", grnParcelId)
                                .`in`("status", arrayOf(Constants.STATUS_IN_PROGRESS, Constants.STATUS_DUPLICATED))
                                .findFirst()
                        // Number of details that are not job pending
                        parcelHeader?.parcelAndPurchaseAckDetails?.count { it.status != Constants.STATUS_JOB_PENDING } ?: 0
                    }
                }
    }

    /**
     * Emits the first job-pending detail of the parcel. When there is none, a new empty
     * ParcelAndPurchaseAckDetails goes to evict instead of null.
     */
    fun getJobPendingParcelDetails(grnParcelId: String): Observable<ParcelAndPurchaseAckDetails> {
        return Observable.just(Unit)
                .observeOn(Schedulers.io())
                .map {
                    Utils.realmDefaultInstance {
                        val parcelAndPurchaseAckDetails = it.where(ParcelAndPurchaseAckDetails::class.java)
                                .equalTo("grnParcelId", grnParcelId)
                                .equalTo("status", Constants.STATUS_JOB_PENDING)
                                .findFirst()
                        evict(it, parcelAndPurchaseAckDetails ?: ParcelAndPurchaseAckDetails())
                    }
                }
    }


    /**
     * Stores the header and its detail list in one transaction, then emits the header's
     * grnParcelId read from the argument.
     */
    fun savePurchaseAcknowledgementData(parcelHeader: ParcelHeader): Observable<String> {
        return Observable.just(Unit)
                .observeOn(Schedulers.computation())
                .compose(Transformers.logAndSuppressError())
                .map {
                    Utils.realmDefaultInstance {
                        it.executeTransaction {
                            it.copyToRealmOrUpdate(parcelHeader)
                            // The detail list is upserted separately from the header, so each
                            // entry is inserted or updated by its primary key.
                            it.copyToRealmOrUpdate(parcelHeader.parcelAndPurchaseAckDetails)
                        }

                    }
                    parcelHeader.grnParcelId
                }
    }

    /**
     * Upserts one detail and emits its grnParcelId, taken from the argument after the write.
     */
    fun saveAckDetails(parcelAndPurchaseAckDetails: ParcelAndPurchaseAckDetails): Observable<String> {
        return Observable.just(Unit)
                .observeOn(Schedulers.computation())
                .compose(Transformers.logAndSuppressError())
                .map {
                    Utils.realmDefaultInstance {
                        it.executeTransaction {
                            it.copyToRealmOrUpdate(parcelAndPurchaseAckDetails)
                        }
                    }
                    parcelAndPurchaseAckDetails.grnParcelId
                }
    }


    fun fetchSupplierList(): Observable<List<SupplierDetails>> {
        return Observable.just(Unit)
                .observeOn(Schedulers.io())
                .map {

                    // The list is filled inside the Realm block and emitted once the block has
                    // returned.
                    var supplierDetails: List<SupplierDetails> = mutableListOf()

                    Utils.realmDefaultInstance {
                        val result = it.where(SupplierDetails::class.java)
                                .findAll()
                        supplierDetails = evictResult(it, result)
                    }
                    supplierDetails
                }
    }

    /**
     * Emits the header for grnParcelId whose status is in PARCEL_DETAIL_STATUSES, creating and
     * storing one when none exists. A ParcelSequence must already be stored, so sequenceFinder has
     * to run first, or the !! below throws and the error reaches the subscriber.
     */
    fun getParcelHeaderDetails(grnParcelId: String): Observable<ParcelHeader> {
        return Observable.just(Unit)
                .observeOn(Schedulers.io())
                .map {
                    Utils.realmDefaultInstance {
                        var parcelHeaderInDatabase = it.where(ParcelHeader::class.java).equalTo("grnParcelId", grnParcelId)
                                .`in`("status", Constants.PARCEL_DETAIL_STATUSES).findFirst()

                        if (parcelHeaderInDatabase == null) {
                            parcelHeaderInDatabase = ParcelHeader()
                        }
                        it.executeTransaction {
                            val sequence = it.where(ParcelSequence::class.java).findFirst()!!
                            // The lookup is repeated, and a header another load stored since the
                            // first lookup is taken, so an existing header keeps its own id, seqNo
                            // and status, and only a new one is stamped.
                            val storedHeader = it.where(ParcelHeader::class.java).`in`("status", Constants.PARCEL_DETAIL_STATUSES ).equalTo("grnParcelId", grnParcelId).findFirst()
                            if (storedHeader == null) {

                                // A new header takes its id from the sequence, not from the
                                // argument. Example: called with "X" and no stored header, with
                                // the sequence holding "P7" and seqNo 3, it stores and emits
                                // header "P7", seqNo 3, in progress.
                                parcelHeaderInDatabase.grnParcelId = sequence.newParcelId

                                parcelHeaderInDatabase.seqNo = sequence.seqNo

                                parcelHeaderInDatabase.status = Constants.STATUS_IN_PROGRESS
                            } else {
                                parcelHeaderInDatabase = storedHeader
                            }

                            // An already stored header is written back unchanged.
                            it.copyToRealmOrUpdate(parcelHeaderInDatabase)
                        }
                        evict(it, parcelHeaderInDatabase)
                    }
                }
    }

    fun getReceiver(): Observable<List<Receiver>> {
        return Observable.just(Unit)
                .observeOn(Schedulers.computation())
                .map {
                    Utils.realmDefaultInstance {
                        // Receivers with an empty name are left out of the list.
                        val receiverData = it.where(Receiver::class.java).notEqualTo("receiver","")
                                .findAll()
                        evictResult(it, receiverData)
                    }
                }
    }

    /**
     * Upserts a receiver with the given name; the observable emits Unit once the transaction is
     * done.
     */
    fun addNewReceiver(receiverName: String): Observable<Unit> {
        return Observable.just(Unit)
                .observeOn(Schedulers.computation())
                .map {

                    Utils.realmDefaultInstance {
                        val receiver = Receiver().apply {
                            receiver = receiverName
                        }

                        it.executeTransaction {
                            it.copyToRealmOrUpdate(receiver)

                        }
                    }
                }
    }

    /**
     * Reloads the stored detail with the argument's id; when none exists the !! throws and the
     * subscriber gets onError.
     */
    fun getParcelDetails(parcelDetails: ParcelAndPurchaseAckDetails): Observable<ParcelAndPurchaseAckDetails> {
        return Observable.just(Unit)
                .observeOn(Schedulers.io())
                .map {
                    Utils.realmDefaultInstance {
                        evict(it, it.where(ParcelAndPurchaseAckDetails::class.java)
                                .equalTo("id", parcelDetails.id)
                                .findFirst()!!)
                    }
                }
    }

    /**
     * The upload runs only after the first map has committed the completion transaction. If that
     * transaction throws, sendParcelDetails is skipped and the error goes to the subscriber. The
     * emitted Boolean is the upload result.
     */
    fun normalSendParcel(grnParcelId: String): Observable<Boolean> {

        return Observable.just(Unit)
                .observeOn(Schedulers.io())
                .map {
                    Utils.realmDefaultInstance {
                        changesGRNParcelCompleteStatus(grnParcelId, it)
                    }
                }
                .map {
                    parcelServerUtilService.sendParcelDetails()

                }

    }

    /**
     * Advances the sequence after a send unless the parcel's header is duplicated. newParcelId
     * becomes id and lastParcel becomes false, which arms the next-day reset in sequenceFinder,
     * and seqNo goes up by one (3 becomes 4). The header and the sequence must both exist or the
     * !! throws. response is emitted unchanged either way.
     */
    fun sequenceUpdate(id: String, grnParcelId: String, response: Boolean): Observable<Boolean> {
        return Observable.just(id)
                .observeOn(Schedulers.io())
                .map {
                    Utils.realmDefaultInstance {
                        val invoiceNumberInParcelDbList = it.where(ParcelHeader::class.java)
                                .equalTo("grnParcelId", grnParcelId)
                                .findFirst()!!
                        if (invoiceNumberInParcelDbList.status != Constants.STATUS_DUPLICATED) {
                            val sequence = it.where(ParcelSequence::class.java).findFirst()!!
                            it.executeTransaction {
                                sequence.newParcelId = id
                                sequence.lastParcel = false
                                sequence.seqNo = sequence.seqNo + 1
                                sequence.seqNo
                                it.copyToRealmOrUpdate(sequence)
                            }
                        }
                    }
                    response
                }
    }

    /**
     * The caller supplies the Realm, but this opens its own write transaction, so it must not be
     * called while one is already open on that Realm.
     */
    fun changesGRNParcelCompleteStatus(grnParcelId: String, it: Realm) {
        it.executeTransaction {
            val headerDb = it.where(ParcelHeader::class.java)
                    .equalTo("grnParcelId", grnParcelId).findFirst()!!
            // Both detail queries run before anything is changed. Setting status to COMPLETED
            // keeps each entry matching the not-job-pending query, so the renumbering loop sees
            // every one.
            val jobPendingParcelDetailsInDatabase = it.where(ParcelAndPurchaseAckDetails::class.java)
                    .equalTo("grnParcelId", grnParcelId)
                    .equalTo("status", Constants.STATUS_JOB_PENDING)
                    .findAll()

            val parcelDetailsInDatabase = it.where(ParcelAndPurchaseAckDetails::class.java)
                    .equalTo("grnParcelId", grnParcelId)
                    .notEqualTo("status", Constants.STATUS_JOB_PENDING)
                    .findAll()

            // endTime is always stamped. The received date and the current user name are stamped
            // only when the parcel entry feature is off, and the received time only for the DE
            // base product.
            headerDb.status = Constants.STATUS_COMPLETED
            headerDb.endTime = DateTime.now().toDate()
            if (!Utils.isParcelEntryFeature) {
                headerDb.parcelReceivedDate = DateTime.now().toDate()
                headerDb.receivedBy = Utils.sharedPreferences().getString(Constants.SHARED_PREF_USER_NAME_KEY, "")!!
            }
            if (Utils.sharedPreferences().getString(Constants.SHARED_PREF_KEY_BASE_PRODUCT_NAME, "")
                    == Constants.DE) {
                headerDb.parcelReceivedTime = LocalDateTime().toString().timeFormat("HH:mm:ss")
            }
            // Completed details get slNo 1..n in query order. Example: details A (job pending), B
            // and C give B slNo 1 and C slNo 2, and A is deleted.
            var i = 1;

            parcelDetailsInDatabase.forEach {
                it.status = Constants.STATUS_COMPLETED
                it.slNo = i++
            }

            jobPendingParcelDetailsInDatabase.deleteAllFromRealm()

            it.copyToRealmOrUpdate(headerDb)

            it.copyToRealmOrUpdate(parcelDetailsInDatabase)
        }
    }

    /**
     * Runs synchronously, not through Rx, and marks nothing completed. Without a connection it
     * records an error message and returns false; otherwise it returns the upload result.
     */
    fun gcmSendParcel(): Boolean {
        var response: Boolean
        if (!Utils.checkInternetConnection()) {
            response = false
            Utils.openRealmSaveErrorMessge("", "SEND PARCEL DETAILS", Constants.SEND_PARCEL_DETAIL_API, "Not connected to internet")
        } else {
            response = parcelServerUtilService.sendParcelDetails()
        }
        return response
    }

    /**
     * Finds duplicated headers other than the current parcel and deletes those whose detail list
     * is empty. The result set then goes to evictResult. A null detail list makes the !! below
     * throw.
     */
    fun duplicateInvoiceHeaderList(grnParcelId: String): Observable<List<ParcelHeader>> {
        return Observable.just(Unit)
                .observeOn(Schedulers.io())
                .map {
                    Utils.realmDefaultInstance {
                        val duplicateInvoiceParcelHeaderList = it.where(ParcelHeader::class.java)
                                .notEqualTo("grnParcelId", grnParcelId)
                                .equalTo("status", Constants.STATUS_DUPLICATED)
                                .findAll()
                        (it.executeTransaction {
                            val duplicatedParcelHeaderList = duplicateInvoiceParcelHeaderList.filter { it.parcelAndPurchaseAckDetails!!.isEmpty() }
                            duplicatedParcelHeaderList.forEach { it.deleteFromRealm() }
                        })
                        evictResult(it, duplicateInvoiceParcelHeaderList)
                    }
                }
    }

    /**
     * Deletes every detail sharing the cart item's id and removes the matching
     * "invoiceNo:supplierName" entry from the header's invoiceNumberList. Example: invoice "INV1"
     * from supplier "S1" removes "INV1:S1". The header must exist or the !! throws.
     */
    fun deleteCartParcel(cartParcel: ParcelAndPurchaseAckDetails): Observable<Unit> {
        return Observable.just(cartParcel)
                .observeOn(Schedulers.computation())
                .map {
                    Utils.realmDefaultInstance { realm ->
                        val deleteParcelDetailsFromDB = realm.where(ParcelAndPurchaseAckDetails::class.java).equalTo("id", it.id).findAll()
                        val parcelHeader = realm.where(ParcelHeader::class.java)
                                .equalTo("grnParcelId", it.grnParcelId)
                                .findFirst()!!
                        realm.executeTransaction {
                            parcelHeader.invoiceNumberList.remove(RealmString(cartParcel.invoiceNo + ":" + cartParcel.supplierName))
                            deleteParcelDetailsFromDB.deleteAllFromRealm()
                            it.copyToRealmOrUpdate(parcelHeader)
                        }
                    }
                }
    }

    /**
     * Emits all headers whose status is STATUS_SYNCED.
     */
    fun getRecentParcelHeaderList(): Observable<List<ParcelHeader>> {
        return Observable.just(Unit)
                .observeOn(Schedulers.computation())
                .map {
                    Utils.realmDefaultInstance { realm ->
                        val parcelHeaderList = realm.where(ParcelHeader::class.java)
                                .equalTo("status", Constants.STATUS_SYNCED)
                                .findAll()
                        evictResult(realm, parcelHeaderList)
                    }
                }
    }
}
