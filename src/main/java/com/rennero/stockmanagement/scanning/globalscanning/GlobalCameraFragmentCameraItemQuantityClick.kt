package com.rennero.stockmanagement.scanning.globalscanning

import rx.functions.Func1

// Maps a click event to Unit.
private object GlobalCameraFragmentCameraItemQuantityClick : Func1<Void, Unit> {
    /**
     * Void has no instances, so v is null; the body yields Unit.
     */
    override fun call(v: Void?) {
    }
}
