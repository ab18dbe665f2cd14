/*
 * Runs GetBatchDetailByIdRealmFunction on the Realm supplied by Utils.realmDefaultInstance and
 * returns its InwardDetails unchanged.
 */
package com.rennero.stockmanagement.grn.dataservice

import com.rennero.stockmanagement.model.InwardDetails
import com.rennero.stockmanagement.util.Utils

internal class GetBatchDetailByIdUnitFunction(private val screenType: String, private val id: String) :
    (Unit) -> InwardDetails {

    override fun invoke(p1: Unit): InwardDetails {
        return Utils.realmDefaultInstance(GetBatchDetailByIdRealmFunction(screenType, id))
    }
}
