/*
 * Rx handler that takes a Void sync-failure icon click and does nothing.
 */
package com.rennero.stockmanagement.grn

import rx.functions.Func1

object GrnMainSyncFailureIconClick : Func1<Void, Unit> {
    override fun call(v: Void?) = Unit
}
