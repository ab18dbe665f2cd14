package com.rennero.stockmanagement.filter

import rx.functions.Func1

// Maps a view click event to Unit.
internal object InwardInterstitialFragmentFilterModeToggleClick : Func1<Void?, Unit> {
    /**
     * The argument is unused. Each emission alone stands for a click.
     */
    override fun call(aVoid: Void?) {
    }
}
