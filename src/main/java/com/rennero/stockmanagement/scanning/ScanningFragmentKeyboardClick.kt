/*
 * Turns each Void emission into Unit, with no other effect.
 */
package com.rennero.stockmanagement.scanning

import rx.functions.Func1

object ScanningFragmentKeyboardClick : Func1<Void, Unit> {
    override fun call(v: Void?) {}
}
