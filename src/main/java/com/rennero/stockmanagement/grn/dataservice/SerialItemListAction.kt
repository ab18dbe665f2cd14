/*
 * A singleton that runs SerialItemListQuery through Utils.realmDefaultInstance and returns the
 * serialised item masters it yields.
 */
package com.rennero.stockmanagement.grn.dataservice

import com.rennero.stockmanagement.model.GRNItemMaster
import com.rennero.stockmanagement.util.Utils

internal object SerialItemListAction : (Unit) -> List<GRNItemMaster> {
    override fun invoke(p1: Unit) = Utils.realmDefaultInstance(SerialItemListQuery)
}
