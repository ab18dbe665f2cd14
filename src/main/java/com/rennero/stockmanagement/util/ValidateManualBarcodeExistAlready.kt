package com.rennero.stockmanagement.util

import com.rennero.stockmanagement.model.InwardDetails
import com.rennero.stockmanagement.model.Variant
import com.rennero.stockmanagement.model.VariantBarcodes
import io.realm.Case
import io.realm.Realm

/**
 * Returns true when a manually entered barcode already belongs to a different item and batch than
 * the given pair. It checks variant barcodes first, matched case-insensitively, then manual
 * barcodes in the cart. If neither matches, it falls back to the caller's own pair.
 */
internal class ValidateManualBarcodeExistAlready(private val eancode: String, private val itemCode: Long, private val batchParamId: String) : (Realm) -> Boolean {
    override fun invoke(realm: Realm): Boolean {
        val variantBarcode: VariantBarcodes? = realm.where<VariantBarcodes>(VariantBarcodes::class.java)
                .equalTo("barcode", eancode, Case.INSENSITIVE)
                .findFirst()
        val inwardDetail: InwardDetails = GRNUtils.checkManualBarcodeAvailableInCart(eancode, realm).firstOrNull()
                ?: InwardDetails()
        val eancodeStr: String = if (variantBarcode != null) {
            val primaryItemCode = variantBarcode.itemCode
            // The batch param comes from the Variant whose batchUid matches the barcode's
            // variantBatchUid, or the default id when no such variant exists.
            val variant = realm.where<Variant>(Variant::class.java)
                    .equalTo("batchUid", variantBarcode.variantBatchUid)
                    .findFirst()
            "$primaryItemCode:${variant?.batchParamId ?: Constants.DEFAULT_BATCH_PARAM_ID}"
        } else if (inwardDetail.itemCode != 0L) {
            "${inwardDetail.itemCode}:${inwardDetail.batchParamId}"
        } else {
            "${itemCode}:${batchParamId}"

        }
        return eancodeStr != "${itemCode}:${batchParamId}"
    }
}
