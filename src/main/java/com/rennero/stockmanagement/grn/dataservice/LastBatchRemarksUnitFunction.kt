/*
 * Delegates to LastBatchRemarksRealmFunction via Utils.realmDefaultInstance and hands back its
 * remarks string.
 */
package com.rennero.stockmanagement.grn.dataservice

import com.rennero.stockmanagement.util.Utils

internal class LastBatchRemarksUnitFunction(private val oseDetailId: String) :
    (Unit) -> String {

    override fun invoke(p1: Unit): String {
        return Utils.realmDefaultInstance(LastBatchRemarksRealmFunction(oseDetailId))
    }
}
