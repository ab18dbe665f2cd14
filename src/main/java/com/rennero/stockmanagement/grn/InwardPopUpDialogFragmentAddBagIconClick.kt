/*
 * Func1 click handler on a Void event whose call does nothing.
 */
package com.rennero.stockmanagement.grn

import rx.functions.Func1

internal object InwardPopUpDialogFragmentAddBagIconClick: Func1<Void, Unit>{
    override fun call(t: Void?) {
    }
}
