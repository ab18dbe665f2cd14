/*
 * Contract whose only input reports a pair of counts through a callback; its Outputs declare
 * nothing.
 */
package com.rennero.stockmanagement.stockRefill.stockRefillType

interface IStockRefillTypeViewModel {

    interface Inputs {
        fun getPendingTaskCount(pendingCount: (Pair<Int, Int>) -> Unit)
    }

    interface Outputs {
    }
}
