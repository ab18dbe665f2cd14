/*
 * Rx handler that takes a Void click event and does nothing.
 */
package com.rennero.stockmanagement.grn

import rx.functions.Func1

object GrnMainAppNameLayoutClick : Func1<Void, Unit> {
    override fun call(v: Void?) = Unit
}
