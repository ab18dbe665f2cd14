/*
 * Func1 save-click handler; call takes a nullable Void and does nothing.
 */
package com.rennero.stockmanagement.grn

import rx.functions.Func1

internal object InwardPopUpDialogFragmentSaveClick: Func1<Void, Unit>{
    override fun call(t: Void?) {
    }
}
