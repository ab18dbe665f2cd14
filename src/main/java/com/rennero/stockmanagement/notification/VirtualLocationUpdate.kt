/*
 * Stores a virtual-locations mode in app state. A null value is skipped and leaves AppState
 * uncalled.
 */
package com.rennero.stockmanagement.notification

import com.rennero.stockmanagement.AppState

internal object VirtualLocationUpdate : (String?) -> Unit {
    override operator fun invoke(virtualLocationsMode: String?) {
        virtualLocationsMode?.let { AppState.setVirtualLocationUpdated(it) }
    }
}
