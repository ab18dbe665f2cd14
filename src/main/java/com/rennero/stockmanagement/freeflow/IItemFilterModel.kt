/*
 * Contract for the location and rack filter model: inputs start a load or a change, and outputs
 * carry the resulting lists. Load inputs return nothing, so their results can only be seen on the
 * matching output.
 */
package com.rennero.stockmanagement.freeflow

import com.rennero.stockmanagement.model.Location
import com.rennero.stockmanagement.model.RackShelves
import com.rennero.stockmanagement.model.Racks
import com.rennero.stockmanagement.model.VirtualLocation

import rx.Observable
import rx.subjects.PublishSubject

interface IItemFilterModel {
    interface Inputs {
        fun getAllLocations()
        /**
         * Completion is reported through the callback, not through an output stream.
         */
        fun setLocation(location: Location, menu: String, locationUpdated: () -> Unit)
        fun resetSessionDetails()
        fun getRacks()
        fun getRacksAndShelves()
        fun addNewRack(rackName: String)
    }

    interface Outputs {
        fun locations(): Observable<Pair<List<Location>, List<VirtualLocation>>>
        fun allRacks(): PublishSubject<List<Racks>>
        fun racksAndShelves(): Observable<List<RackShelves>>

    }
}
