/*
 * Deletes the given sessions and the records tied to them inside a single Realm transaction, so an
 * exception part-way cancels every change. The sessions are loaded by id. Their nested stat,
 * batch-parameter and piece-wise barcode lists are deleted, along with batch-wise barcodes
 * carrying their ids. Piece-wise barcodes for the same item codes have their status reset, and
 * only then are the session rows removed.
 */
package com.rennero.stockmanagement.counting

import com.rennero.stockmanagement.model.BatchwiseSessionBarcode
import com.rennero.stockmanagement.model.PieceWiseBarcodes
import com.rennero.stockmanagement.model.SessionData
import io.realm.Realm

internal class DeleteSessionDataRealmLambda(private val sessionIds: List<String>) : (Realm) -> Unit {
    override fun invoke(realm: Realm) {
        realm.executeTransaction {
            realm.let {
                val sessionDataList = it.where(SessionData::class.java)
                        .`in`("id", sessionIds.toTypedArray())
                        .findAll().toList()
                if (sessionDataList.isNotEmpty()) {
                    sessionDataList.map { sessionData -> sessionData.barcodeStats }.forEach { barcodeStats -> barcodeStats.deleteAllFromRealm() }
                    sessionDataList.map { it.eancodeStats }.forEach {eanCodeStats ->  eanCodeStats.deleteAllFromRealm() }
                    sessionDataList.map { it.batchParams }.forEach { batchParams -> batchParams.deleteAllFromRealm() }
                    sessionDataList.map { it.piecewiseUniqueBarcodes }.forEach { piecewiseBarcodes -> piecewiseBarcodes.deleteAllFromRealm()}
                    val results = it.where(BatchwiseSessionBarcode::class.java).
                            `in`("sessionDataId", sessionIds.toTypedArray()).
                            findAll()
                    val pieceWiseBarcodesList = it.where(PieceWiseBarcodes::class.java).
                            `in`("itemCode", sessionDataList.map { sessionData -> sessionData.itemCode }.toTypedArray()).
                            findAll()
                    // Resets status on every PieceWiseBarcodes row with one of these item codes,
                    // not only on rows tied to the deleted sessions.
                    pieceWiseBarcodesList.forEach {pieceWiseBarcodes ->  pieceWiseBarcodes.status = "" }
                    it.copyToRealmOrUpdate(pieceWiseBarcodesList)
                    results.deleteAllFromRealm()
                    // Sessions go last because a deleted session's lists can no longer be read.
                    sessionDataList.forEach {session -> session.deleteFromRealm()}
                }
            }
        }
    }
}
