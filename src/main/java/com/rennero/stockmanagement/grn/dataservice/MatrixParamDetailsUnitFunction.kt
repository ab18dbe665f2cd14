/*
 * Runs MatrixParamDetailsRealmFunction on the Realm from Utils.realmDefaultInstance and returns
 * its matrix details, stock total and empty list unchanged.
 */
package com.rennero.stockmanagement.grn.dataservice

import com.rennero.stockmanagement.model.GRNMatrixDetails
import com.rennero.stockmanagement.util.Utils

internal class MatrixParamDetailsUnitFunction(
    private val grnId: String,
    private val itemCode: Long
) : (Unit) -> Triple<List<GRNMatrixDetails>, Double, List<String>> {

    override fun invoke(p1: Unit): Triple<List<GRNMatrixDetails>, Double, List<String>> {
        return Utils.realmDefaultInstance(MatrixParamDetailsRealmFunction(grnId, itemCode))
    }
}
