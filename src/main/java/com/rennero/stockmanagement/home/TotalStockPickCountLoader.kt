/*
 * Runs TotalStockPickCountQuery through Utils.realmDefaultInstance and returns its count; the Unit
 * argument is unused.
 */
package com.rennero.stockmanagement.home

import com.rennero.stockmanagement.util.Utils

internal object TotalStockPickCountLoader : (Unit) -> Long{
    override fun invoke(p1: Unit): Long {
        return Utils.realmDefaultInstance(TotalStockPickCountQuery)
    }
}
