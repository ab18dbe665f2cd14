/*
 * Checks an item's serial barcodes within one GRN for duplicates and stores the validity outcome.
 * It then reports through a shared BooleanRef whether any duplicate was found.
 */
package com.rennero.stockmanagement.grn.dataservice

import io.realm.Realm
import kotlin.jvm.internal.Ref

internal class SerialBarcodeValidation(
    private val service: GRNDataService,
    private val grnId: String,
    private val itemCode: Long,
    private val screenType: String,
    private val duplicateExist: Ref.BooleanRef
) :
    (Realm) -> Unit {
    override fun invoke(realm: Realm) {

        realm.executeTransaction {
            val duplicateList = service.validateSerialItemBarcodes(grnId, itemCode, realm)
            service.updateSerialValid(grnId, duplicateList, realm, screenType)
            // The caller reads this flag after invoke returns; it is true only when the duplicate
            // list is non-empty.
            duplicateExist.element = duplicateList.isNotEmpty()
        }
    }
}
