package com.rennero.stockmanagement.scanning.onlyScanningHome

import com.rennero.stockmanagement.model.ScannedBarcode
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.evictResult

import io.realm.Realm

object OnlyScanningServiceAllScannedBarcodesQuery : (Realm) -> List<ScannedBarcode> {
    /**
     * Returns evicted copies of the ScannedBarcode rows remarked BARCODE_NOT_AVAILABLE_IN_POS; an
     * empty store gives an empty list.
     */
    override fun invoke(realm: Realm): List<ScannedBarcode> =
        realm.evictResult(realm.where(ScannedBarcode::class.java).equalTo("remarks", Constants.BARCODE_NOT_AVAILABLE_IN_POS).findAll())
}
