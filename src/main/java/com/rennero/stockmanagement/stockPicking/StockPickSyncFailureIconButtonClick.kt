/*
 * Maps a nullable Void click event to Unit with no side effects.
 */
package com.rennero.stockmanagement.stockPicking

import rx.functions.Func1

internal object StockPickSyncFailureIconButtonClick : Func1<Void, Unit> {
    override fun call(aVoid: Void?) {
    }
}
