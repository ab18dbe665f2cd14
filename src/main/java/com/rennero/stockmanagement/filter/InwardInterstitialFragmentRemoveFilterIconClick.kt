package com.rennero.stockmanagement.filter

import rx.functions.Func1

// Maps a view click event to Unit.
internal object InwardInterstitialFragmentRemoveFilterIconClick : Func1<Void?, Unit> {
    /**
     * The payload is ignored. Only the emission signals a click.
     */
    override fun call(aVoid: Void?) {
    }
}
