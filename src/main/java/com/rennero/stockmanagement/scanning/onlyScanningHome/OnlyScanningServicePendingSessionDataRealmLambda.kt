/*
 * Supplies pending session rows for a Realm instance; the service's barcode cleanup runs in that
 * same Realm right before the status query.
 */
package com.rennero.stockmanagement.scanning.onlyScanningHome

import com.rennero.stockmanagement.model.SessionData
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.evictResult

import io.realm.Realm

class OnlyScanningServicePendingSessionDataRealmLambda(private val service: OnlyScanningService) : (Realm) -> List<SessionData> {
    override fun invoke(realm: Realm): List<SessionData> {
        // Scanned barcodes are deleted before pending sessions are read, on every call.
        service.deleteScannedBarcode(realm)
        // Only rows whose status equals STATUS_PENDING are returned; when none match, the list is
        // empty.
        return realm.evictResult(realm.where(SessionData::class.java).equalTo("status", Constants.STATUS_PENDING).findAll())
    }
}
