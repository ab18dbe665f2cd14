package com.rennero.stockmanagement.grn.scanning

import rx.functions.Func1

// Maps a click event to Unit.
internal object GRNCameraFragmentViewCombinationInfoClick : Func1<Void, Unit> {
    /**
     * v is never read, so a null event is accepted.
     */
    override fun call(v: Void?) {
    }
}
