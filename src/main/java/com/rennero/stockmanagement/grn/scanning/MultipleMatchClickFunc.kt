/*
 * A single shared Func1 that accepts a click and does nothing.
 */
package com.rennero.stockmanagement.grn.scanning

import rx.functions.Func1

object MultipleMatchClickFunc : Func1<Void, Unit> {
    override fun call(click: Void?) {}
}
