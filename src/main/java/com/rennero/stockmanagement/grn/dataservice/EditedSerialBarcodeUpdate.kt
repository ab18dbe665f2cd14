/*
 * Finds the edited barcode's position by its current key and removes that entry from the list. It
 * then hands the index to EditedSerialBarcodeSave and returns the list that the save produces.
 */
package com.rennero.stockmanagement.grn.dataservice

import com.rennero.stockmanagement.model.InwardDetails
import com.rennero.stockmanagement.model.SerialBarcodes
import com.rennero.stockmanagement.util.Utils

internal class EditedSerialBarcodeUpdate(
    private val serialBarcodeList: ArrayList<SerialBarcodes>,
    private val serialBarcode: SerialBarcodes,
    private val inwardDetails: InwardDetails
) : (Unit) -> ArrayList<SerialBarcodes> {
    override fun invoke(p1: Unit): ArrayList<SerialBarcodes> {
        // indexOfFirst gives -1 when no entry has the key, and removeAt(-1) then throws, so the
        // barcode must already be in the list.
        val editedSerialBarcodeIndex =
            serialBarcodeList.indexOfFirst { it.itemCodeGrnIdSerialNo1 == serialBarcode.itemCodeGrnIdSerialNo1 }
        serialBarcodeList.removeAt(editedSerialBarcodeIndex)

        return Utils.realmDefaultInstance(
            EditedSerialBarcodeSave(
                serialBarcodeList,
                serialBarcode,
                editedSerialBarcodeIndex,
                inwardDetails
            )
        )
    }
}
