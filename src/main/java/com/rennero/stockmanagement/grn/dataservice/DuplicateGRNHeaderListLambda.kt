/*
 * Unit-taking wrapper that runs DuplicateGRNHeaderListRealmLambda for a screen type and GRN id and
 * returns its header list.
 */
package com.rennero.stockmanagement.grn.dataservice

import com.rennero.stockmanagement.model.InwardHeader
import com.rennero.stockmanagement.util.Utils

class DuplicateGRNHeaderListLambda(private val screenType: String, private val grnId: String) : Function1<Unit, List<InwardHeader>> {
    override fun invoke(p1: Unit): List<InwardHeader> {
        return Utils.realmDefaultInstance(DuplicateGRNHeaderListRealmLambda(screenType, grnId))
    }
}
