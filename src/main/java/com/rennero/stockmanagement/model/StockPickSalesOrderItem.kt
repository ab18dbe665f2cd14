/*
 * Gson model of one sales order line to pick. It holds ordered, picked, free and billed
 * quantities, prices, rack and shelf placement, and ten numeric batch parameters. It also nests
 * unit, barcode, EAN and batch-metadata lists under their snake_case JSON names. getBatchParamId
 * condenses the ten batch parameters into a single colon-separated key.
 */
package com.rennero.stockmanagement.model

import com.rennero.stockmanagement.stockRefill.ItemBarcodes
import com.rennero.stockmanagement.util.Constants
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmList

open class StockPickSalesOrderItem{

    @Expose
    var orderQuantity: Double = 0.toDouble()

    /**
     * Nullable, like billed and billedQuantity, so an explicit JSON null is kept and readers must
     * tell it apart from 0.0.
     */
    @Expose
    var pickedQuantity: Double? = 0.0

    @Expose
    var conversionFactor: Double = 0.toDouble()

    @Expose
    var baseUom: String? = ""

    @Expose
    var itemRemarks: String = ""

    @Expose
    var companyId: Long = 0

    @Expose
    var divisionId: Long = 0

    @Expose
    var locationId: Long = -1

    @Expose
    var remainPass: String = Constants.NO

    @Expose
    var salesOrderNumber: Long = 0

    @Expose
    var serialNumber: Long = 0

    @Expose
    var itemCode: Long = -1

    @Expose
    var itemName: String = ""

    @Expose
    var conversionType: String? = ""

    @Expose
    var productType: String = ""

    @Expose
    var itemAlias: String? = ""

    @Expose
    var itemRack: String? = ""

    @Expose
    var itemShelf: String? = ""

    @Expose
    var decimalPoint: Long = 0

    @Expose
    var mrp: Double = 0.toDouble()

    @Expose
    var freeQuantity: Double = 0.toDouble()

    @Expose
    var sellingPrice: Double = 0.toDouble()

    @Expose
    var batchParam1: Long = 0

    @Expose
    var batchParam2: Long = 0

    @Expose
    var batchParam3: Long = 0

    @Expose
    var batchParam4: Long = 0

    @Expose
    var batchParam5: Long = 0

    @Expose
    var batchParam6: Long = 0

    @Expose
    var batchParam7: Long = 0

    @Expose
    var batchParam8: Long = 0

    @Expose
    var batchParam9: Long = 0

    @Expose
    var batchParam10: Long = 0

    @Expose
    var expiryDateFlag: Boolean = false

    @Expose
    var packedDateFlag: Boolean = false

    @Expose
    var piecewiseBarcode: Boolean = false

    @Expose
    var isFree: Boolean = false

    @Expose
    var billed: Boolean? = false

    @Expose
    var billedQuantity: Double? = 0.0

    @Expose
    @SerializedName("uoms")
    var uoms = RealmList<UOM>()

    @Expose
    @SerializedName("item_barcodes")
    var itemBarcodes:  RealmList<ItemBarcodes> = RealmList<ItemBarcodes>()

    @Expose
    @SerializedName("eancodes")
    var salesOrderEancode:  RealmList<SalesOrderEancode> = RealmList<SalesOrderEancode>()

    @Expose
    @SerializedName("batch_param_metadata")
    var batchParamData:  List<MatrixParamData> = RealmList<MatrixParamData>()


    private var batchParamId : String = ""

    fun setBatchParamId(batchParamId: String) {
        this.batchParamId = batchParamId
    }

    // Always built from the ten batch parameters joined with ':'; the stored value is not used.
    fun getBatchParamId():String{
        // Starting with toString() makes the chain String concatenation, since a Long cannot be
        // added to a String. Example: batchParam1 = 12, batchParam2 = 5 and the rest 0 give
        // "12:5:0:0:0:0:0:0:0:0".
        return batchParam1.toString()+":"+ batchParam2+":"+
                batchParam3+":"+ batchParam4+":"+
                batchParam5+":"+ batchParam6+":"+
                batchParam7+":"+ batchParam8+":"+
                batchParam9+":"+ batchParam10
    }

}
