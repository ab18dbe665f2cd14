/*
 * Runs CheckAllocationIdExistRealm on the default Realm instance and casts its result to Boolean.
 */
package com.rennero.stockmanagement.home

import com.rennero.stockmanagement.util.Utils
import kotlin.Unit

class CheckAllocationIdExist(private val allocationId : Long) : (Unit) -> Boolean {
    override fun invoke(unit: Unit): Boolean {
        return Utils.realmDefaultInstance(CheckAllocationIdExistRealm(allocationId)) as Boolean
    }
}
