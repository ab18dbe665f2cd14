package com.rennero.stockmanagement.scanning.onlyScanningHome

import com.rennero.stockmanagement.model.ScannedBarcode

import io.realm.Realm

object OnlyScanningServiceAllScannedBarcodesQuery : (Realm) -> List<ScannedBarcode> {
    /**
     * Returns every ScannedBarcode row with no filter; an empty store gives an empty list.
     */
    override fun invoke(realm: Realm): List<ScannedBarcode> = realm.where(ScannedBarcode::class.java).findAll()
}
