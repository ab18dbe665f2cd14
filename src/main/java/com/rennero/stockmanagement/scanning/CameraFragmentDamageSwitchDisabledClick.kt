/*
 * Ignores each click it receives: call does nothing and returns Unit.
 */
package com.rennero.stockmanagement.scanning

import rx.functions.Func1

internal object CameraFragmentDamageSwitchDisabledClick : Func1<Void, Unit> {
    override fun call(void: Void?) {
    }
}
