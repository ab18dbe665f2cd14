/*
 * Stores session data for a product. MatrixService's session executor first checks the list for
 * new barcodes against the realm, before anything is written. The list is then saved in one
 * transaction, inserting rows or replacing them by primary key.
 */
package com.rennero.stockmanagement.matrix

import com.rennero.stockmanagement.model.Product
import com.rennero.stockmanagement.model.SessionData
import io.realm.Realm

internal class SessionDataRealmBlock(
    private val service: MatrixService,
    private val sessionDataList: List<SessionData>,
    private val product: Product
) : (Realm) -> Unit {

    override fun invoke(realm: Realm) {
        service.sessionExecutorService.checkAnyNewBarcodeExist(sessionDataList, realm, product)
        realm.executeTransaction {
            realm.copyToRealmOrUpdate(sessionDataList)
        }
    }
}
