/*
 * Prints the value it receives to standard output.
 */
package com.rennero.stockmanagement.sync

object PerformItemSyncSizeLogger : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        println("Size is: ${unit}")
    }
}
