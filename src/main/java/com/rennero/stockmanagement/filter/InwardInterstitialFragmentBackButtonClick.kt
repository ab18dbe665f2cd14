package com.rennero.stockmanagement.filter

import rx.functions.Func1

// Maps a view click event to Unit.
internal object InwardInterstitialFragmentBackButtonClick : Func1<Void?, Unit> {
    override fun call(aVoid: Void?) {
    }
}
