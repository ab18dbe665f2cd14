package com.rennero.stockmanagement.util

import com.rennero.stockmanagement.model.BatchWiseConversionSplitUp
import com.rennero.stockmanagement.model.SessionData
import io.realm.Realm

/**
 * A function object that returns true when the [sessionData] has no batch-wise
 * conversion split-up, or exactly one for the [scannedUOM]
 * */
internal class CheckSessionDataExistQuery(
    private val sessionData: SessionData,
    private val scannedUOM: String
) : Function1<Realm, Boolean> {
    override fun invoke(realm: Realm): Boolean {
        val binList = realm.where(BatchWiseConversionSplitUp::class.java)
            .equalTo("sessionDataId", sessionData.id)
            .equalTo("batchUid", sessionData.batchUid)
            .findAll()
        // With no split-up rows for this session data and batch, nothing conflicts with the scan.
        if (binList.isEmpty()) {
            return true
        }
        // A single row matches only if its conversion type equals the scanned UOM; two or more
        // rows always return false.
        if (binList.size == 1 && binList.first()?.conversionType == scannedUOM) return true
        return false
    }
}
