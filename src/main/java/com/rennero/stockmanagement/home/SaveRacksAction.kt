/*
 * Ignores its Unit input and hands the rack names to SaveRacksRealmAction through
 * Utils.realmDefaultInstance.
 */
package com.rennero.stockmanagement.home

import com.rennero.stockmanagement.util.Utils

internal class SaveRacksAction(private val rackList: List<String>) : Function1<Unit, Unit> {

    override fun invoke(unit: Unit) {
        Utils.realmDefaultInstance(SaveRacksRealmAction(rackList))
    }

}
