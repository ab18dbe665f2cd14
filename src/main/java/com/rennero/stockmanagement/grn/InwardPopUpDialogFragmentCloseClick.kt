/*
 * Func1 close-click handler whose call ignores its argument, doing nothing.
 */
package com.rennero.stockmanagement.grn

import rx.functions.Func1

internal object InwardPopUpDialogFragmentCloseClick: Func1<Void, Unit>{
    override fun call(t: Void?) {
    }
}
