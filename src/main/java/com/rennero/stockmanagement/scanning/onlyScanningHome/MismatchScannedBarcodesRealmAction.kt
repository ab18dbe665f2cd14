/*
 * Lists every scanned barcode whose remarks mark it as not available in POS, which are the
 * barcodes GenerateSessionDataRealmAction leaves out when it builds session data.
 */
package com.rennero.stockmanagement.scanning.onlyScanningHome

import com.rennero.stockmanagement.model.ScannedBarcode
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.evictResult
import io.realm.Realm

internal object MismatchScannedBarcodesRealmAction : (Realm) -> List<ScannedBarcode> {

    override fun invoke(realm: Realm): List<ScannedBarcode> =
        realm.evictResult(
        realm
        .where(ScannedBarcode::class.java)
        .equalTo("remarks", Constants.BARCODE_NOT_AVAILABLE_IN_POS)
        .findAll())
}
