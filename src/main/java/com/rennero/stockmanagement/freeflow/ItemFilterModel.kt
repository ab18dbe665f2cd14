/*
 * Connects the filter screen to FreeFlowService: each load input subscribes to a service call and
 * pushes the result into a PublishSubject that the matching output exposes. A PublishSubject only
 * delivers values emitted after subscription, so observers should subscribe to locations, allRacks
 * or racksAndShelves before calling getAllLocations, getRacks or getRacksAndShelves. setLocation
 * reports success through its callback on the main thread. addNewRack calls getRacks again on
 * success, so allRacks emits the refreshed list.
 */
package com.rennero.stockmanagement.freeflow

import com.rennero.stockmanagement.api.SchedulerServiceApi
import com.rennero.stockmanagement.model.Location
import com.rennero.stockmanagement.model.RackShelves
import com.rennero.stockmanagement.model.Racks
import com.rennero.stockmanagement.model.VirtualLocation
import com.rennero.stockmanagement.mvvm.BaseViewModel
import com.rennero.stockmanagement.rxtras.Transformers
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.Utils

import javax.inject.Inject

import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import rx.subjects.PublishSubject

class ItemFilterModel @Inject constructor(
    val freeFlowService: FreeFlowService,
    val schedulerServiceApi: SchedulerServiceApi
) : BaseViewModel(), IItemFilterModel.Inputs, IItemFilterModel.Outputs {

    /**
     * Each emission pairs the real locations with the virtual locations from the same service
     * call.
     */
    private val allLocationsSubject = PublishSubject.create<Pair<List<Location>, List<VirtualLocation>>>()
    private val allRacksSubject = PublishSubject.create<List<Racks>>()
    private val rackShelvesSubject = PublishSubject.create<List<RackShelves>>()

    override fun locations(): Observable<Pair<List<Location>, List<VirtualLocation>>> = allLocationsSubject

    /**
     * Both views are this object, so callers can reach inputs and outputs separately on the same
     * instance.
     */
    val inputs: IItemFilterModel.Inputs = this
    val outputs: IItemFilterModel.Outputs = this

    override fun setLocation(location: Location, menu: String, locationUpdated: () -> Unit) {
        freeFlowService.setLocation(location, menu)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ locationUpdated() }, { Utils.logErrorThrowable("LOCATION", "Error occurred while setting location", it) })
    }

    override fun getAllLocations() {
        freeFlowService.getLocations()
            .compose(Transformers.logAndSuppressError())
            .subscribe { allLocationsSubject.onNext(it) }
    }

    override fun resetSessionDetails() {
        freeFlowService.resetLocationSessionDetails()
    }

    /**
     * The service call runs on the io scheduler and results are delivered on the main thread.
     * Failures are logged in doOnError, and the empty error handler keeps RxJava from raising
     * OnErrorNotImplementedException.
     */
    override fun getRacks() {
        freeFlowService.getRacks()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .doOnError { Utils.logErrorThrowable("RACK", "Error occurred during item sync", it) }
            .subscribe({
                allRacksSubject.onNext(it)
            }, {})
    }

    /**
     * The subscription starts on the main thread, but there is no observeOn, so values arrive on
     * whatever thread the service emits them.
     */
    override fun getRacksAndShelves() {
        freeFlowService.getRacksAndShelves()
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe({
                rackShelvesSubject.onNext(it)
            }, { Utils.logErrorThrowable("RACK", "Error occurred while loading racks and shelves", it) })
    }

    override fun allRacks(): PublishSubject<List<Racks>> {
        return allRacksSubject
    }

    override fun racksAndShelves(): Observable<List<RackShelves>> {
        return rackShelvesSubject
    }

    /**
     * On success, getRacks runs again so that allRacks subscribers see the new rack in the list.
     */
    override fun addNewRack(rackName: String) {
        freeFlowService.addNewRack(rackName)
            .subscribe({
                getRacks()
                Utils.logMessage("RACK", "New rack added successfully", Constants.DEBUG_MODE)
            }, { Utils.logErrorThrowable("RACK", "Error occurred while adding rack", it) })
    }
}
