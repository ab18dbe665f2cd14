/*
 * Runs AddNewRackRealmAction for the given rack name through Utils.realmDefaultInstance when
 * invoked.
 */
package com.rennero.stockmanagement.freeflow

import com.rennero.stockmanagement.util.Utils

class AddNewRackCallback(
    private val rackName: String,
) : (Unit) -> Unit {
    override fun invoke(p1: Unit) {
        Utils.realmDefaultInstance(AddNewRackRealmAction(rackName))
    }
}
