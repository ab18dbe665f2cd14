/*
 * Starts a barcode lookup. It creates a result reference set to SCAN_SUCCESS and an empty batch id
 * list, then runs FindBarcodeRealmFunction through Utils.realmDefaultInstance and returns its
 * triple as is.
 */
package com.rennero.stockmanagement.grn.dataservice

import com.rennero.stockmanagement.model.GRNItemMaster
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.Utils

import kotlin.jvm.internal.Ref

internal class FindBarcodeUnitFunction(
    private val barcodeText: String,
    private val grnId: String,
    private val service: GRNDataService
) : (Unit) -> Triple<String, List<GRNItemMaster>, String> {

    override fun invoke(p1: Unit): Triple<String, List<GRNItemMaster>, String> {
        val barcodeResult: Ref.ObjectRef<String> = Ref.ObjectRef<String>()
        barcodeResult.element = Constants.SCAN_SUCCESS

        // A new list for each call keeps batch ids from one scan out of the next.
        val batchParamId: ArrayList<String> = arrayListOf<String>()

        return Utils.realmDefaultInstance(FindBarcodeRealmFunction(barcodeText, grnId, batchParamId, service, barcodeResult))
    }
}
