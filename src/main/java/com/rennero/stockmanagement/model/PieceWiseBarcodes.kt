/*
 * Stores one barcode entry per piece of an item, keyed by a string id and indexed by barcode, and
 * links the entry to an item code, a detail row and a batch.
 */
package com.rennero.stockmanagement.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.annotations.Ignore
import io.realm.annotations.Index
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass

@RealmClass
open class PieceWiseBarcodes : RealmObject() {

    @PrimaryKey
    @Expose
    open var id: String = ""

    @Index
    @Expose
    open var barcode: String = ""

    @Expose
    open var itemCode: Long = 0

    @Expose
    open var itemDtlRowId: Long = 0

    @Expose
    open var autoSerialNo: String = ""

    @Expose
    open var batchUid: String = ""

    @SerializedName("status")
    @Expose
    open var barcodeStatus: Long = 0

    open var status: String = ""

    @Ignore
    open var allBarcodes: String = barcode + autoSerialNo
}
