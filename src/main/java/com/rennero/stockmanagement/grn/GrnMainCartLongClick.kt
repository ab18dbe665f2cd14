/*
 * Rx handler that takes a Void long-click event and does nothing.
 */
package com.rennero.stockmanagement.grn

import rx.functions.Func1

object GrnMainCartLongClick : Func1<Void, Unit> {
    override fun call(v: Void?) = Unit
}
