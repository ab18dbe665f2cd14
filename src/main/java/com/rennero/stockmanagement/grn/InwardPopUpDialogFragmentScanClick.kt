/*
 * Func1 scan-click handler whose call ignores its Void and returns Unit.
 */
package com.rennero.stockmanagement.grn

import rx.functions.Func1

internal object InwardPopUpDialogFragmentScanClick: Func1<Void, Unit>{
    override fun call(t: Void?) {
    }
}
