package com.rennero.stockmanagement.matrix

import com.rennero.stockmanagement.model.MatrixParamData
import com.rennero.stockmanagement.model.MatrixParamDataValue
import com.rennero.stockmanagement.util.Utils

/**
 * Internal class to add a new value to MatrixParamData and save it to the realm database
 * @param newMatrixParamDataValue a [MatrixParamDataValue] instance corresponding to newly added item
 * @param matrixParamData MatrixParamData to be updated in the realm database
 */
internal class UpdateMatrixParamDataAction (private val newMatrixParamDataValue: MatrixParamDataValue,
                                            private val matrixParamData: MatrixParamData) :
    (Unit) -> MatrixParamDataValue {
    override fun invoke(param: Unit): MatrixParamDataValue {
        return Utils.realmDefaultInstance {
            it.executeTransaction {
                // The add is made inside the transaction because a managed list can only change in
                // one. The whole parent, with the new value, is then saved.
                matrixParamData.paramValues.add(newMatrixParamDataValue)
                it.copyToRealmOrUpdate(matrixParamData)
            }
            // This returns the instance that was passed in, not the Realm-managed copy.
            newMatrixParamDataValue
        }
    }
}
