package com.rennero.stockmanagement.scanning.globalscanning

import rx.functions.Func1

// Maps a click event to Unit.
object GlobalScanningFragmentDamageSwitchEnabledClick : Func1<Void?, Unit> {
    /**
     * The click value is ignored and every event, null included, maps to Unit.
     */
    override fun call(v: Void?) {
    }
}
