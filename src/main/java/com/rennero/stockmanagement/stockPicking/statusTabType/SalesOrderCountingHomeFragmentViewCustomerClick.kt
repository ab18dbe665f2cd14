/*
 * Maps each click event to Unit and ignores the event, which may be null.
 */
package com.rennero.stockmanagement.stockPicking.statusTabType

import rx.functions.Func1

object SalesOrderCountingHomeFragmentViewCustomerClick : Func1<Void, Unit> {
    override fun call(t: Void?) {
    }
}
