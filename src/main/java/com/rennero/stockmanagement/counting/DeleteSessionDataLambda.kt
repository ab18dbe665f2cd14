/*
 * Runs a DeleteSessionDataRealmLambda for the given ids through Utils.realmDefaultInstance and
 * ignores the Unit argument.
 */
package com.rennero.stockmanagement.counting

import com.rennero.stockmanagement.util.Utils

internal class DeleteSessionDataLambda(private val sessionIds: List<String>) : (Unit) -> Unit {
    override fun invoke(option: Unit) {
        Utils.realmDefaultInstance(DeleteSessionDataRealmLambda(sessionIds))
    }
}
