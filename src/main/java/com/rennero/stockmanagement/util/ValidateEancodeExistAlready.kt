/*
 * Returns true when eancode already belongs to a different item and batch than itemCode and
 * batchParamId. It looks for an owner in a fixed order: item master barcodes, then matrix batch
 * eancodes, then inward details in the cart. The first match becomes an "itemCode:batchParamId"
 * key, which is compared with the caller's own pair.
 */
package com.rennero.stockmanagement.util

import com.rennero.stockmanagement.model.GRNItemMasterBarcode
import com.rennero.stockmanagement.model.InwardDetails
import com.rennero.stockmanagement.model.MatrixBatchEancode
import io.realm.Realm
import io.realm.RealmResults

internal class ValidateEancodeExistAlready(private val eancode: String, private val itemCode: Long, private val batchParamId: String) : (Realm) -> Boolean {
    override fun invoke(realm: Realm): Boolean {
        val grnItemMasterBarcodes: RealmResults<GRNItemMasterBarcode> = GRNUtils.getGRNItemMasterBarcodeByBarcodeValue(realm, eancode)
        val matrixBatchEancode: MatrixBatchEancode = GRNUtils.getMatrixBatchEancodeByBarcodeOrEancode(realm, eancode)
        val inwardDetails: List<InwardDetails> = GRNUtils.checkEancodeMappedAvailableInCart(eancode, realm)

        // An item master barcode match always pairs with the default batch param id. The matrix
        // lookup signals no match with itemCode -1. When nothing matches, the caller's own pair is
        // used, so the result is false. Example: a barcode on item 12 with the default batch,
        // checked for item 15 batch "B", compares two different keys and gives true.
        val eancodeStr: String = if (grnItemMasterBarcodes.isNotEmpty()) {
            "${grnItemMasterBarcodes.first()!!.itemCode}:${Constants.DEFAULT_BATCH_PARAM_ID}"
        } else if (matrixBatchEancode.itemCode != -1L) {
            "${matrixBatchEancode.itemCode}:${matrixBatchEancode.batchParamId}"
        } else if (inwardDetails.isNotEmpty()) {
            "${inwardDetails.first().itemCode}:${inwardDetails.first().batchParamId}"
        } else {
            "${itemCode}:${batchParamId}"
        }
        return eancodeStr != "${itemCode}:${batchParamId}"
    }
}
