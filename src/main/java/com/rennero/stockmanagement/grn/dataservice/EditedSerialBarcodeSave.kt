/*
 * Saves an edited serial barcode in one Realm transaction. It deletes the stored record under the
 * old key, rebuilds the key from the edited fields and upserts the barcode. It then puts the
 * barcode back into the list and the inward detail at its former position.
 */
package com.rennero.stockmanagement.grn.dataservice

import com.rennero.stockmanagement.model.InwardDetails
import com.rennero.stockmanagement.model.SerialBarcodes
import io.realm.Case
import io.realm.Realm
import io.realm.RealmList

internal class EditedSerialBarcodeSave(
    private val serialBarcodeList: ArrayList<SerialBarcodes>,
    private val serialBarcode: SerialBarcodes,
    private val editedSerialBarcodeIndex: Int,
    private val inwardDetails: InwardDetails
) : (Realm) -> ArrayList<SerialBarcodes> {
    override fun invoke(realm: Realm): ArrayList<SerialBarcodes> {
        realm.executeTransaction {
            // This lookup uses the key before it is rebuilt below, so the old record is removed
            // even when the item code, GRN id or first serial changed; the match ignores case.
            realm.where(SerialBarcodes::class.java)
                .equalTo(
                    "itemCodeGrnIdSerialNo1", serialBarcode.itemCodeGrnIdSerialNo1,
                    Case.INSENSITIVE
                )
                .findFirst()
                ?.deleteFromRealm()

            // The key has the form itemCode:grnId:serial1; for example, item 42, GRN G1 and serial
            // S9 give 42:G1:S9.
            serialBarcode.apply {
                itemCodeGrnIdSerialNo1 =
                    "${itemCode}:$grnId:$serial1"
            }
            realm.copyToRealmOrUpdate(serialBarcode)
            // The caller removed the old entry at this index, so inserting here keeps the list
            // order unchanged.
            serialBarcodeList.add(editedSerialBarcodeIndex, serialBarcode)
            // The inward detail's barcode list is replaced by a new RealmList copied from the
            // updated list before the detail is upserted.
            inwardDetails.serialBarcodes = RealmList<SerialBarcodes>().apply {
                addAll(
                    serialBarcodeList
                )
            }
            realm.copyToRealmOrUpdate(inwardDetails)
        }

        return serialBarcodeList
    }
}
