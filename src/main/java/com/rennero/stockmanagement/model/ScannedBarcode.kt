/*
 * Realm-stored record of one barcode scan, holding item identity, location and rack, three
 * separate quantity counts, scan times, conversion details, batch parameters and remarks. Two
 * values, totalQuantity and isConversionBarcode, are worked out in their getters and marked
 * @Ignore, so Realm stores neither. pieceWiseBarcode has no backing field and passes reads and
 * writes through to isPieceWiseBarcode. The init block resets most fields to their defaults and
 * sets remarks to a constant instead of an empty string.
 */
package com.rennero.stockmanagement.model

import com.rennero.stockmanagement.util.Constants
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.Ignore
import io.realm.annotations.Index
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass
import java.util.Date
import org.joda.time.DateTime

@RealmClass
open class ScannedBarcode : RealmObject() {

    /** Marked when the scan is removed from the list. */
    var isDelete: Boolean = false

    /** The counting mode the barcode was scanned in. */
    var scanMode: String = ""

    // The same flag as isPieceWiseBarcode, under the name the barcode finder sets.
    var pieceWiseBarcode: Boolean
        /**
         * Both properties would otherwise compile to a JVM setter named setPieceWiseBarcode, so
         * these explicit names keep the alias from clashing with isPieceWiseBarcode's accessors.
         */
        @JvmName("getPieceWiseBarcodeAlias") get() = isPieceWiseBarcode
        @JvmName("setPieceWiseBarcodeAlias") set(value) {
            isPieceWiseBarcode = value
        }
    /**
     * As the primary key, each stored scan needs an id that no other stored scan has.
     */
    @PrimaryKey
    var id: String = ""
        get() = field
        set(value) {
            field = value
        }

    var batchUid: String = ""
        get() = field
        set(value) {
            field = value
        }

    var quantity: Double = 0.0
        get() = field
        set(value) {
            field = value
        }

    var damagedQuantity: Double = 0.0
        get() = field
        set(value) {
            field = value
        }

    var expiredQuantity: Double = 0.0
        get() = field
        set(value) {
            field = value
        }

    var isExpired: Boolean = false
        get() = field
        set(value) {
            field = value
        }

    var isPieceWiseBarcode: Boolean = false
        get() = field
        set(value) {
            field = value
        }

    /**
     * Indexed so queries that filter scans by barcode can look the value up.
     */
    @Index
    var barcode: String = ""
        get() = field
        set(value) {
            field = value
        }

    /**
     * -1 is the default until an item code is assigned, and locationId uses the same default.
     */
    var itemCode: Long = -1
        get() = field
        set(value) {
            field = value
        }

    var itemName: String = ""
        get() = field
        set(value) {
            field = value
        }

    /**
     * Both times default to the moment the object is built, so a fresh scan has equal start and
     * end times.
     */
    var endTime: Date = DateTime.now().toDate()
        get() = field
        set(value) {
            field = value
        }

    var startTime: Date = DateTime.now().toDate()
        get() = field
        set(value) {
            field = value
        }

    var locationId: Long = -1
        get() = field
        set(value) {
            field = value
        }

    var rackName: String = ""
        get() = field
        set(value) {
            field = value
        }
    var itemVariantId: Long = 0
        get() = field
        set(value) {
            field = value
        }

    // Not persisted; always computed from the individual quantities
    @Ignore
    var totalQuantity: Double = 0.0
        get() = quantity + damagedQuantity + expiredQuantity
        set(value) {
            field = value
        }
    var conversionType: String = ""
        get() = field
        set(value) {
            field = value
        }
    var productType: String = ""
        get() = field
        set(value) {
            field = value
        }
    var conversionQty: Double = 1.0
        get() = field
        set(value) {
            field = value
        }
    var rowId: Long = 0
        get() = field
        set(value) {
            field = value
        }
    var scannedBarcodeType: String = ""
        get() = field
        set(value) {
            field = value
        }

    // Not persisted; derived from the scanned barcode type
    @Ignore
    var isConversionBarcode: Boolean = false
        get() = (scannedBarcodeType == Constants.CONVERSION_BARCODE_SCANNED)
        set(value) {
            field = value
        }
    var batchParams: RealmList<BatchParams> = RealmList()
        get() = field
        set(value) {
            field = value
        }
    var remarks: String = ""
        get() = field
        set(value) {
            field = value
        }

    init {
        id = ""
        batchUid = ""
        barcode = ""
        itemCode = -1
        itemName = ""
        endTime = DateTime.now().toDate()
        startTime = DateTime.now().toDate()
        locationId = -1
        rackName = ""
        conversionType = ""
        productType = ""
        conversionQty = 1.0
        scannedBarcodeType = ""
        batchParams = RealmList()
        // remarks starts as this constant, unlike the other text fields, which start empty.
        remarks = Constants.BARCODE_AVAILABLE_IN_POS
    }
}
