/*
 * Sets inwardAllowed to true when no in-progress inward entry for the screen type has an item, or
 * when the first such item's tax type equals taxType. Otherwise it passes that item to
 * Utils.setTaxType and leaves the flag unchanged. The result goes out through the shared Ref, so
 * callers read inwardAllowed after invoke.
 */
package com.rennero.stockmanagement.util

import com.rennero.stockmanagement.model.GRNItemMaster
import io.realm.Realm
import kotlin.jvm.internal.Ref

class ItemTaxValidityQuery(
    private val screenType: String,
    private val inwardAllowed: Ref.BooleanRef,
    private val taxType: Int
) : (Realm) -> Unit {

    override fun invoke(realm: Realm) {
        val inProgressInwardInfo =
            Utils.queryInwardDetailsBasedOnScreenType(
                realm,
                screenType,
                status = arrayOf(Constants.STATUS_IN_PROGRESS)
            ).findAll()

        // Entries with itemCode 0 are left out of the check.
        val inProgressInward = inProgressInwardInfo.filter { it.itemCode != 0L }

        if (inProgressInward.isEmpty()) {
            inwardAllowed.element = true
        } else {
            // The !! throws if the first entry's itemCode has no GRNItemMaster row.
            val item = realm.where(GRNItemMaster::class.java)
                .equalTo("itemCode", inProgressInward[0].itemCode)
                .findFirst()!!

            if (item.taxType == taxType) {
                inwardAllowed.element = true
            } else {
                Utils.setTaxType(screenType, item)
            }
        }
    }
}
