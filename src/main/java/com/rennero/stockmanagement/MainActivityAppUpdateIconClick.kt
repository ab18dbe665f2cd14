/*
 * Maps any nullable Void click event to Unit, discarding the event.
 */
package com.rennero.stockmanagement

import rx.functions.Func1

object MainActivityAppUpdateIconClick : Func1<Void?, Unit> {
    override fun call(aVoid: Void?) = Unit
}
