/*
 * Func1 back-click handler; call ignores its Void argument and does nothing.
 */
package com.rennero.stockmanagement.grn

import rx.functions.Func1

internal object InwardPopUpDialogFragmentBackClick : Func1<Void, Unit>{
    override fun call(t: Void?) {
    }
}
