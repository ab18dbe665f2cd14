/*
 * Adds grnQuantity of a named item to a GRN's inward details in Realm. It creates a new detail row
 * or raises the quantity of the existing one, then reports the resulting count through the shared
 * count reference and the returned pair.
 */
package com.rennero.stockmanagement.grn.dataservice

import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.Utils
import io.realm.Realm
import kotlin.jvm.internal.Ref

class AddItemRealmLambda(private val id: String, private val name: String, private val count: Ref.IntRef, private val grnQuantity: Int, private val mrpQuantity: Double, private val service: GRNDataService) : Function1<Realm, Pair<Double, Double>> {
    override fun invoke(realm: Realm): Pair<Double, Double> {
        val inwardDetail = Utils.queryInwardDetailsBasedOnScreenType(
                realm, Constants.GRN, id).equalTo("itemName", name).findFirst()
        if (inwardDetail == null) {
            realm.executeTransaction {
                realm.copyToRealmOrUpdate(service.getGrnDetailObject(id, name, grnQuantity))
            }
            // A new row holds exactly grnQuantity, so that is the count.
            count.element = grnQuantity
        } else {
            realm.executeTransaction {
                // Example: a stored quantity of 3 plus a grnQuantity of 2 gives 5, which is
                // written back and copied into count as an Int.
                inwardDetail.quantity = inwardDetail.quantity + grnQuantity
                count.element = inwardDetail.quantity.toInt()
                realm.copyToRealmOrUpdate(inwardDetail)
            }
        }
        return Pair(count.element.toDouble(), mrpQuantity)
    }
}
