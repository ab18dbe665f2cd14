/*
 * Wraps adding a quantity of a named item to a GRN as a Unit-taking call; AddItemRealmLambda does
 * the work and supplies the returned (count, MRP quantity) pair.
 */
package com.rennero.stockmanagement.grn.dataservice

import com.rennero.stockmanagement.util.Utils
import kotlin.jvm.internal.Ref

class AddItemLambda(private val id: String, private val name: String, private val count: Ref.IntRef, private val grnQuantity: Int, private val mrpQuantity: Double, private val service: GRNDataService) : Function1<Unit, Pair<Double, Double>> {
    override fun invoke(p1: Unit): Pair<Double, Double> {
        return Utils.realmDefaultInstance(AddItemRealmLambda(id, name, count, grnQuantity, mrpQuantity, service))
    }
}
