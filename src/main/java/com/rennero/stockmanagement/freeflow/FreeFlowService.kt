/*
 * Exposes the free-flow stock operations as RxJava Observables backed by Realm. Most methods start
 * from Observable.just, switch threads with observeOn and pass the work to a mapper object, so
 * nothing runs until a caller subscribes. Some mappers receive the service itself, which gives
 * them access to the helpers here that take an open Realm. Those helpers query or write through
 * the Realm they are given and must run on that Realm's thread.
 */
package com.rennero.stockmanagement.freeflow

import android.os.Bundle

import com.rennero.stockmanagement.AppState
import com.rennero.stockmanagement.StockManagementApplication
import com.rennero.stockmanagement.matrix.MatrixService
import com.rennero.stockmanagement.model.AuditSessionLocation
import com.rennero.stockmanagement.model.Location
import com.rennero.stockmanagement.model.Product
import com.rennero.stockmanagement.model.RackShelves
import com.rennero.stockmanagement.model.Racks
import com.rennero.stockmanagement.model.RealmString
import com.rennero.stockmanagement.model.RecentItems
import com.rennero.stockmanagement.model.Session
import com.rennero.stockmanagement.model.VirtualLocation
import com.rennero.stockmanagement.notification.MessagingService
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.Utils

import io.realm.Realm
import io.realm.RealmResults

import javax.inject.Inject

import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class FreeFlowService @Inject constructor (val matrixService: MatrixService){

    /**
     * Because observeOn comes after just, the mapper runs on a computation thread, and subscribers
     * also get the result there unless they add their own observeOn.
     */
    fun getSelectedLocation(): Observable<Location> = Observable.just(Unit)
            .observeOn(Schedulers.computation())
            .map(FreeFlowServiceSelectedLocation)

    fun getLocations(): Observable<Pair<List<Location>, List<VirtualLocation>>> = Observable.just(Unit)
            .observeOn(Schedulers.computation())
            .map(FreeFlowServiceLocations)

    fun getRacks(): Observable<List<Racks>> = Observable.just(Unit)
            .observeOn(Schedulers.computation())
            .map(FreeFlowServiceRacks)

    fun getRacksAndShelves(): Observable<List<RackShelves>> = Observable.just(Unit)
            .observeOn(Schedulers.computation())
            .map(FreeFlowServiceRacksAndShelves)

    fun addNewRack(rackName: String): Observable<Unit> = Observable.just(Unit)
            .observeOn(Schedulers.computation())
            .map(AddNewRackCallback(rackName))

    /**
     * Unlike the Unit-seeded streams, this one emits the chosen location itself, so the mapper
     * receives it together with the menu passed here.
     */
    fun setLocation(location: Location, menu: String): Observable<Location> = Observable.just(location)
            .observeOn(Schedulers.computation())
            .map(SetLocationMapper(menu))

    fun changeProductType(barcode: String, product: Product): Observable<Product> = Observable.just(Unit)
            .observeOn(Schedulers.computation())
            .map(ChangeProductTypeCallback(product, this, barcode))

    /**
     * Returns TYPE_EANCODE only for a product with a non-negative itemCode and batchwise barcodes
     * whose EAN codes for currentLocation contain the barcode, and TYPE_BARCODE when such a
     * product lacks it. Any other product gets an empty string; for example, itemCode -1 returns
     * it without any lookup.
     */
    fun checkBarcodeInEancode(product: Product, currentLocation: Long, barcode: String) = if (product.itemCode > -1 && product.batchwiseBarcode) {
        Utils.getProductEancodes(product, currentLocation).let {
            if (Utils.checkEanCodeContainsBarcode(it, barcode)) Constants.TYPE_EANCODE
            else Constants.TYPE_BARCODE
        }
    } else {
        ""
    }

    fun getAuditSession(sessionType: String): Observable<Pair<Boolean, Location>> = Observable.just(Unit)
            .observeOn(Schedulers.computation())
            .map(GetAuditSessionCallback(sessionType, this))


    /**
     * Matches the sessions whose id is any of the given ids; the results are live and tied to the
     * Realm passed in.
     */
    fun getSessions(sessionIdList: Array<Long>, realm: Realm): RealmResults<Session> =
            realm.where(Session::class.java)
                    .`in`("id", sessionIdList)
                    .findAll()

    /**
     * Only sessions in STATUS_NEW move to STATUS_IN_PROGRESS, and all others keep their status.
     * The changes are made in one transaction, so they are committed together or not at all.
     */
    fun changeSessionStatusToInProgress(sessionList: RealmResults<Session>, realm: Realm) = realm.executeTransaction {
        sessionList.filter { it.status.equals(Constants.STATUS_NEW) }.forEach {
            it.status = Constants.STATUS_IN_PROGRESS
        }
        realm.copyToRealmOrUpdate(sessionList)
    }

    fun getAuditSessions(filterByLoc: Boolean): Observable<Pair<String, Int>> = Observable.just(Unit)
            .observeOn(Schedulers.computation())
            .map({
                Utils.realmDefaultInstance(GetAuditSessionsRealmAction(this, filterByLoc))
            })

    // Picks the pending session type by priority and counts the distinct session types.
    fun getAuditSessionType(realm: Realm, filterByLoc: Boolean, selectedLocation: Location): Pair<String, Int> {
        val auditSessionLocations = realm.where<AuditSessionLocation>(AuditSessionLocation::class.java)
                .findAll()
        // The notification counts use every audit session location, before any location filter.
        // Recount entries feed one notification and all other types feed the pending one.
        // appContext() must not be null here, or the !! throws.
        MessagingService.showRecountNotification(StockManagementApplication.appContext()!!, auditSessionLocations.count { it.sessionType.equals(Constants.SESSION_TYPE_RECOUNT) }.toLong())
        MessagingService.showPendingSessionNotification(StockManagementApplication.appContext()!!, false, auditSessionLocations.count { !it.sessionType.equals(Constants.SESSION_TYPE_RECOUNT) }.toLong())
        return (if (filterByLoc) {
            auditSessionLocations.filter { it.locationId.equals(selectedLocation.locationId) }
        } else {
            auditSessionLocations
        }).let {
            // The first matching branch wins. With filterByLoc, the current session type comes
            // first, then daily schedule, recount, manual audit and DELIUM. Example: unfiltered
            // types [RECOUNT, MANUAL_AUDIT, RECOUNT] give (RECOUNT, 2), because the second value
            // counts distinct types.
            when {
                filterByLoc && it.any { session -> session.sessionType.equals(AppState.currentAuditSessionType()) } -> AppState.currentAuditSessionType()
                it.any { session -> session.sessionType.equals(Constants.SESSION_TYPE_DAILY_SCHEDULE_AUDIT) } -> Constants.SESSION_TYPE_DAILY_SCHEDULE_AUDIT
                it.any { session -> session.sessionType.equals(Constants.SESSION_TYPE_RECOUNT) } -> Constants.SESSION_TYPE_RECOUNT
                it.any { session -> session.sessionType.equals(Constants.SESSION_TYPE_MANUAL_AUDIT) } -> Constants.SESSION_TYPE_MANUAL_AUDIT
                it.any { session -> session.sessionType.equals(Constants.SESSION_TYPE_DELIUM) } -> Constants.SESSION_TYPE_DELIUM
                else -> Constants.NO_AUDIT_SESSION_PENDING
            } to (it.distinctBy { it.sessionType }).size
        }
    }

    fun resetLocationSessionDetails(): Subscription = Observable.just(Unit)
            .observeOn(Schedulers.computation()).subscribe { Utils.realmDefaultInstance(ResetLocationSessionDetailsRealm(this)) }

    fun recentItemsList(): Observable<List<RecentItems>> = Observable.just(Unit)
            .observeOn(Schedulers.computation())
            .map(FreeFlowServiceRecentItems)

    fun getCountinFragmentBundle(recentItems: RecentItems): Observable<Bundle> = Observable.just(Unit)
            .observeOn(Schedulers.computation())
            .map(FreeFlowServiceCountinBundle(recentItems))

    fun deleteManualAuditSession(locationId: Long, auditSessionType: String): Observable<Unit> =
            Observable.just(Unit)
                    .observeOn(Schedulers.computation())
                    .map(DeleteManualAuditSessionCallback(auditSessionType, locationId))

    fun deleteStockTakeLocation(locationId: Long, stockTakeLocation: String): Observable<Unit> =
            Observable.just(Unit)
                    .observeOn(Schedulers.computation())
                    .map(DeleteStockTakeLocationCallback(locationId, stockTakeLocation))

    /**
     * No transaction is opened here, yet products are modified and copied back, so callers must
     * already be inside a write transaction on this Realm.
     */
    fun updateStockTakeLocationStatus(realm: Realm) {
        val selectedLocation = Utils.getSelectedLocation()
        val manualSessionList = realm
                .where(AuditSessionLocation::class.java)
                .equalTo("sessionType", Constants.SESSION_TYPE_MANUAL_AUDIT)
                .equalTo("locationId", selectedLocation.locationId)
                .findAll()

        // With no manual audit entries for the selected location, nothing is queried or written.
        if (!manualSessionList.isEmpty()) {

            val products = realm
                    .where(Product::class.java)
                    .`in`("itemCode", manualSessionList.map { it.itemCode }.toTypedArray())
                    .findAll()

            // A product is marked complete when its stock-taken locations include the current
            // stock-take location saved in shared preferences. Every other matched product is set
            // back to pending.
            products.forEach {
                if (it.stockTakenLocationList.contains(RealmString(Utils.sharedPreferences().getString(Constants.CURRENT_STOCK_TAKE_LOCATION, "")!!))) {
                    it.auditPending = Constants.STATUS_COMPLETE
                } else {
                    it.auditPending = Constants.STATUS_PENDING
                }
            }

            realm.copyToRealmOrUpdate(products)
        }
    }

    fun clearCategoryFilter(): Observable<Unit> = Observable.just(Unit)
            .observeOn(Schedulers.io())
            .map(ClearCategoryFilterCallback)

    /**
     * The Realm query runs on the main thread. The result is the count from the first pair
     * returned for the current audit session type, or 0 when the list is empty.
     */
    fun getPendingAuditCount(): Observable<Int> =
        Observable.just(Unit).observeOn(AndroidSchedulers.mainThread())
            .map { getPendingAuditCount(listOf(AppState.currentAuditSessionType())).let { if (it.isEmpty()) 0 else it[0].second } }

    fun getPendingAuditCount(auditList: List<String>): List<Pair<String, Int>> =
            Utils.realmDefaultInstance(FreeFlowServicePendingAuditCount(auditList, Utils.getSelectedLocation()))

}
