package com.rennero.stockmanagement.filter

import rx.functions.Func1

// Maps a view click event to Unit.
internal object InwardInterstitialFragmentMatrixFilterBackClick : Func1<Void?, Unit> {
    /**
     * The Void argument is discarded. Downstream sees only that a click happened.
     */
    override fun call(aVoid: Void?) {
    }
}
