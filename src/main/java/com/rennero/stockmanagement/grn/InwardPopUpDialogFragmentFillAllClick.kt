/*
 * Func1 fill-all click handler; its call body is empty and returns Unit.
 */
package com.rennero.stockmanagement.grn

import rx.functions.Func1

internal object InwardPopUpDialogFragmentFillAllClick: Func1<Void, Unit>{
    override fun call(t: Void?) {
    }
}
