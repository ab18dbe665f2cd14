/*
 * Singleton Rx Func1 that maps a Void input to Unit; its call body is empty.
 */
package com.rennero.stockmanagement.ose

import rx.functions.Func1

object SyncFailureIconButtonClick : Func1<Void, Unit> {
    override fun call(v: Void?) {
    }
}
