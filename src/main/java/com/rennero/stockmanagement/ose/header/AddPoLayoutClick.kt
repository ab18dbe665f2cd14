/*
 * Func1 mapping a Void event to Unit; call ignores its argument entirely.
 */
package com.rennero.stockmanagement.ose.header

import rx.functions.Func1

internal object AddPoLayoutClick : Func1<Void, Unit> {
    override fun call(e: Void?) {}
}
