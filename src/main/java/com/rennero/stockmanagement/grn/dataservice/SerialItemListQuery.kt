/*
 * Lists the serialised item masters whose serialNumberCount differs from
 * Constants.SERIAL_CONSTANTS. When the selected-PO check holds, the list is narrowed to item codes
 * found on serialised PO lines. The result is returned through evictResult.
 */
package com.rennero.stockmanagement.grn.dataservice

import com.rennero.stockmanagement.model.GRNItemMaster
import com.rennero.stockmanagement.model.POItemDetails
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.GRNUtils
import com.rennero.stockmanagement.util.evictResult
import io.realm.Realm

internal object SerialItemListQuery : (Realm) -> List<GRNItemMaster> {
    override fun invoke(realm: Realm): List<GRNItemMaster> {
        val query = realm.where(GRNItemMaster::class.java)
            .equalTo("productType", Constants.ITEM_TYPE_SERIALISED)
            .notEqualTo("serialNumberCount", Constants.SERIAL_CONSTANTS)

        // Limit to the serialised items of the selected PO
        if (GRNUtils.selectedPOAndShowAllItemsCheckBoxDisabled()) {
            // PO lines are matched on ITEM_TYPE_SERIALISED_CODE, a different constant from the one
            // used for item masters above.
            val poList = realm.where(POItemDetails::class.java)
                .equalTo("productType", Constants.ITEM_TYPE_SERIALISED_CODE)
                .findAll()
            // An item code that appears on several PO lines is added more than once, which does no
            // harm because in only tests membership.
            val poItemCodeList: MutableList<Long> = mutableListOf()
            for (poItemDetail in poList) {
                poItemCodeList.add(poItemDetail.itemCode)
            }
            // The in filter narrows the same query object, so the earlier product type and serial
            // count conditions still apply.
            query.`in`("itemCode", poItemCodeList.toTypedArray())
        }

        return realm.evictResult(query.findAll())
    }
}
