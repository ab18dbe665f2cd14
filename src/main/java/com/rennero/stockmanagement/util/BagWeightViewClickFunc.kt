package com.rennero.stockmanagement.util

import kotlin.Unit
import rx.functions.Func1

// Maps view click events to Unit.
object BagWeightViewClickFunc : Func1<Void?, Unit> {
    /**
     * Drops the click payload so click streams become Unit signals, the input type
     * BagWeightRejectedToggle takes.
     */
    override fun call(v: Void?): Unit = Unit
}
