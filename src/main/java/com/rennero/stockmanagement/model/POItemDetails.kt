/*
 * Holds one purchase order line as a Realm object keyed by id, with item identity, prices,
 * quantities, ten batch parameters and unit conversion data. Fields marked @Expose make up its
 * Gson payload, while id, isCompleted, selected and matrixDetails carry no @Expose. Completion is
 * stored once in isCompleted and can also be reached through completed. batchParamId folds the ten
 * batch values into one string.
 */
package com.rennero.stockmanagement.model

import com.google.gson.annotations.Expose
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass

@RealmClass
open class POItemDetails : RealmObject() {

    // The same flag as isCompleted, under the name the OSE cart clears.
    var completed: Boolean
        /**
         * The JVM names are needed because isCompleted already generates setCompleted, which this
         * setter would otherwise clash with. Neither accessor has a backing field.
         */
        @JvmName("getCompletedAlias") get() = isCompleted
        @JvmName("setCompletedAlias") set(value) {
            isCompleted = value
        }

    @PrimaryKey
    var id: String = ""

    @Expose
    var poNo: Long = 0

    @Expose
    var itemCode: Long = -1

    @Expose
    var itemName: String = ""

    @Expose
    var itemAlias: String = ""

    @Expose
    var remarks: String? = ""

    @Expose
    var productType: Long = 0
    @Expose
    var mrp: Double = 0.0
    @Expose
    var sellingPrice: Double = 0.0
    @Expose
    var cost: Double = 0.0
    @Expose
    var poQuantity: Double = 0.0
    @Expose
    var freeQuantity: Double = 0.0
    @Expose
    var eanCode: String? = ""
    @Expose
    var paramId: String = ""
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
    var allowQtyGreaterPo: Boolean = false
    @Expose
    var conversionFactor: Double? = 0.0
    @Expose
    var conversionType: String? = ""
    var isCompleted: Boolean = false
    @Expose
    var slNo: Int = 0

    var selected: Boolean = false

    // Falls back to an empty matrix when no link is stored
    var matrixDetails: GRNMatrixDetails? = GRNMatrixDetails()
        get() = field ?: GRNMatrixDetails()

    /**
     * Joins batchParam1 through batchParam10 in order with colons, so batchParam1 = 5 with the
     * rest 0 gives "5:0:0:0:0:0:0:0:0:0".
     */
    val batchParamId: String
        get() {
            return "$batchParam1:$batchParam2:$batchParam3:$batchParam4:$batchParam5:$batchParam6:" +
                   "$batchParam7:$batchParam8:$batchParam9:$batchParam10"
        }
}
