/*
 * Maps each Void event passed to it to Unit, doing nothing else.
 */
package com.rennero.stockmanagement.grn.scanning

import rx.functions.Func1

object GRNScanningFragmentChangeBatchClick: Func1<Void, Unit> {
    override fun call(_void: Void?) {
    }
}
