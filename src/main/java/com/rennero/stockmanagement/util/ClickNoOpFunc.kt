package com.rennero.stockmanagement.util

import rx.functions.Func1

// Maps click events to Unit.
object ClickNoOpFunc : Func1<Void, Unit> {
    /**
     * The Void argument is ignored and may be null. Unit is the only result.
     */
    override fun call(t: Void?) {

    }
}
