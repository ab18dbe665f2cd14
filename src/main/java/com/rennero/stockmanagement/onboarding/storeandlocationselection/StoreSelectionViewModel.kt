/*
 * Turns onboarding service calls into streams the screen observes. Each input subscribes to a
 * service Observable and pushes its result into a PublishSubject, or the error message into
 * errorSubject. PublishSubjects replay nothing, so the view must subscribe to an output before
 * calling the matching input or it misses the value. Confirming a store also writes shared
 * preferences and, in smart mode, waits for an audit session sync before the store is emitted.
 */
package com.rennero.stockmanagement.onboarding.storeandlocationselection

import com.rennero.stockmanagement.AppState
import com.rennero.stockmanagement.StockManagementApplication
import com.rennero.stockmanagement.home.HomeService
import com.rennero.stockmanagement.model.Location
import com.rennero.stockmanagement.mvvm.BaseViewModel
import com.rennero.stockmanagement.onboarding.CustomerInfo
import com.rennero.stockmanagement.onboarding.DemoInfo
import com.rennero.stockmanagement.onboarding.OnboardingService
import com.rennero.stockmanagement.onboarding.StoreInfo
import com.rennero.stockmanagement.rxtras.Transformers
import com.rennero.stockmanagement.sync.CustomSyncService
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.ProgressDialog
import com.rennero.stockmanagement.util.Utils

import javax.inject.Inject

import rx.Observable
import rx.subjects.PublishSubject

class StoreSelectionViewModel @Inject constructor(private val onboardingService: OnboardingService,
                                                  private val homeService: HomeService,
                                                  private val customSyncService: CustomSyncService):
    BaseViewModel(), IStoreSelectionViewModel.Inputs, IStoreSelectionViewModel.Outputs,
    IStoreSelectionViewModel.Errors, LocationInfoViewHolder.Delegate {

    private val TAG = "StoreSelectionViewModel"
    private val storesSubject = PublishSubject.create<Pair<List<StoreInfo>, CustomerInfo>>()
    private val selectedStore = PublishSubject.create<StoreInfo>()
    private val selectedLocation = PublishSubject.create<Location>()
    private val errorSubject = PublishSubject.create<String>()
    private val locationSubject = PublishSubject.create<List<Location>>()
    private val storeListWithDemo = PublishSubject.create<List<StoreInfo>>()
    private var location: Location? = null
    /**
     * The three properties are this same instance seen through narrower interfaces, so callers can
     * reach only inputs, outputs or errors.
     */
    val inputs: IStoreSelectionViewModel.Inputs = this
    val outputs: IStoreSelectionViewModel.Outputs = this
    val errors: IStoreSelectionViewModel.Errors = this

    override fun loadAllStores() {
        // The pair reaches stores(); failures are only logged here and are never sent to errors().
        onboardingService.loadAllStores()
            .compose<Pair<List<StoreInfo>, CustomerInfo>>(Transformers.logAndSuppressError<Pair<List<StoreInfo>, CustomerInfo>>())
            .doOnError { e -> Utils.logErrorThrowable("ViewModel", Constants.ERROR_MODE, e) }
            .subscribe { storesSubject.onNext(it) }
    }

    override fun loadAllLocation() {
        // Same flow as loadAllStores, but the list goes to locations().
        onboardingService.loadAllLocation()
            .compose<List<Location>>(Transformers.logAndSuppressError())
            .doOnError { e -> Utils.logErrorThrowable("ViewModel", Constants.ERROR_MODE, e) }
            .subscribe { locationSubject.onNext(it) }
    }

    override fun stores(): Observable<Pair<List<StoreInfo>, CustomerInfo>> {
        return storesSubject
    }

    // Syncs all audit sessions of the logged-in user, then emits the given store
    private fun checkAndSyncSessions(store: StoreInfo): Observable<StoreInfo> {
        // Because map swaps the sync result for the store, the store is emitted once for each item
        // the sync emits, and not at all if the sync completes without emitting.
        return homeService.syncAllSessions(Utils.sharedPreferences().getString(Constants.SHARED_PREF_USER_NAME_KEY, "")!!)
                .compose(Transformers.pipeAuthErrorsTo(StockManagementApplication.connectPlusAuthErrors)).map { store }
    }

    override fun confirmSelectedStore(store: StoreInfo) {
        // The pending audit session flag is reset and the user type is saved before the mode
        // check, so both are stored even when the sync later fails.
        onboardingService.setSelectedStore(store)
                .flatMap { storeInfo ->
                    Utils.setSharedPrefStr(Constants.SYNCED_PENDING_AUDIT_SESSION, "false")
                    Utils.setSharedPrefStr(Constants.SHARED_PREF_USER_TYPE_KEY, storeInfo.userType)
                    // In SMART_MODE, selectedStore() emits only after the session sync emits; in
                    // any other mode it emits straight after the service call.
                    when( AppState.instockModeValue()){
                        Constants.SMART_MODE ->{
                            checkAndSyncSessions(storeInfo)
                        }else ->{
                        Observable.just(storeInfo)
                    }
                    }
                }
                .subscribe({ store ->
                    selectedStore.onNext(store)
                    Utils.logMessage(TAG, "Store selected: " + store.shopName + " " + store.shopLocation, Constants.INFO_MODE)
                }, { e ->
                    ProgressDialog.close()
                    errorSubject.onNext(e.message)
                })
    }

    override fun confirmSelectedLocation(location: Location) {
        // A failure goes to errors() as its message, without closing the progress dialog.
        onboardingService.setSelectedLocation(location)
                .subscribe({ selectedLocation.onNext(it) },
                        { e -> errorSubject.onNext(e.message) })
    }

    override fun customItemSyncInBackground() {
        customSyncService.performItemSyncInBackgroundOrWorkManager()
    }

    override fun selectedStore(): Observable<StoreInfo> = selectedStore

    override fun errors(): Observable<String> = errorSubject

    override fun locations(): Observable<List<Location>> = locationSubject

    /**
     * Interface Delegate : LocationInfoViewHolder.Delegate
     */
    override fun setSelectedLocation(location: Location) {
        // This only keeps the tapped location and marks it selected; nothing is emitted until
        // confirmSelectedLocation runs.
        this.location = location
        if (location != null) {
            this.location!!.isSelected = true
        }
    }

    override fun selectedLocation(): Observable<Location> = selectedLocation

    override fun addDemoStore(demoInfo: DemoInfo) {
        // The updated store list, including the demo store, goes to demoStore(), not stores().
        onboardingService.addDemo(demoInfo).subscribe({
            storeListWithDemo.onNext(it)
        }, { e -> errorSubject.onNext(e.message) })
    }

    override fun demoStore(): Observable<List<StoreInfo>> {
        return storeListWithDemo
    }

}
