/*
 * Maps an end audit click to Unit and does nothing else.
 */
package com.rennero.stockmanagement.freeflow

import rx.functions.Func1

object FreeFlowFragmentEndAuditClick : Func1<Void, Unit> {
    override fun call(click: Void?) {
        // no op
    }
}
