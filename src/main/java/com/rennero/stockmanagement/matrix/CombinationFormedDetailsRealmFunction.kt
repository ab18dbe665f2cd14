/*
 * Builds one GRNMatrixDetails per combination of parameter values, saves the whole list in a
 * single transaction and returns it. Each entry carries the item code, screen type, the
 * combination's values and a batchParamId derived by GRNUtils.
 */
package com.rennero.stockmanagement.matrix

import com.rennero.stockmanagement.model.GRNMatrixDetails
import com.rennero.stockmanagement.model.InwardDetails
import com.rennero.stockmanagement.model.MatrixParamDataValue
import com.rennero.stockmanagement.util.GRNUtils
import io.realm.Realm

internal class CombinationFormedDetailsRealmFunction(
        private val formedBatchParams: ArrayList<List<MatrixParamDataValue>>, private val itemCode: Long,
        private val screenType: String
) : (Realm) -> (ArrayList<GRNMatrixDetails>) {

    override fun invoke(realm: Realm): (ArrayList<GRNMatrixDetails>) {
        val matrixDetailsList = arrayListOf<GRNMatrixDetails>()

        formedBatchParams.forEach {

            val matrixDetails = GRNMatrixDetails()
            // Ids are sorted so the same set of values in any order gives the same key, e.g. item
            // 5 with ids [9, 2] on screen X gives "5:[2, 9]:X", letting copyToRealmOrUpdate
            // replace rather than duplicate.
            matrixDetails.id = "$itemCode:${it.map { matrixParam -> matrixParam.id }.sorted()}:$screenType"
            matrixDetails.itemCode = itemCode
            // A fresh InwardDetails is filled only to read back the batchParamId GRNUtils derives
            // from these values.
            matrixDetails.batchParamId = GRNUtils.updateBatchParamDetails(InwardDetails(), it).batchParamId
            matrixDetails.screenType = screenType
            matrixDetails.paramValues.addAll(it)

            matrixDetailsList.add(matrixDetails)
        }

        realm.executeTransaction { realm.copyToRealmOrUpdate(matrixDetailsList) }

        return matrixDetailsList
    }
}
