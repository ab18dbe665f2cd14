/*
 * Queries every MatrixParamData row with the given item code and returns it through evictResult.
 * An item code with no rows gives an empty query result.
 */
package com.rennero.stockmanagement.matrix

import com.rennero.stockmanagement.model.MatrixParamData
import com.rennero.stockmanagement.util.evictResult
import io.realm.Realm

internal class GRNCombinationRealmBlock(private val itemCode: Long) : (Realm) -> List<MatrixParamData> {

    override fun invoke(realm: Realm): List<MatrixParamData> {
        return evictResult(realm, realm.where(MatrixParamData::class.java)
                .equalTo("itemCode", itemCode).findAll())
    }
}
