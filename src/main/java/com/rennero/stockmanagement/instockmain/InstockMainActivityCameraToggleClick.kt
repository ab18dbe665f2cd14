/*
 * Click handler for Func1 that ignores its Void input and returns Unit.
 */
package com.rennero.stockmanagement.instockmain

import rx.functions.Func1

internal object InstockMainActivityCameraToggleClick : Func1<Void?, Unit> {
    override fun call(aVoid: Void?) {
    }
}
