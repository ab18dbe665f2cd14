package com.rennero.stockmanagement.scanning.onlyScanningHome

import rx.functions.Func1

/**
 * The click payload is a Void?, so it can only be null and is ignored.
 */
object OnlyScanningHomeFragmentConfirmCountClick : Func1<Void?, Unit> {
    override fun call(event: Void?) {
        // Maps a click event to Unit
    }
}
