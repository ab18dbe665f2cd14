package com.rennero.stockmanagement.model

import android.os.Parcelable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * Plain model with no Realm base class; it is open for subclassing.
 */
@Parcelize
open class ItemDetail(
    var id: String = "",
    var itemCode: Long = -1,
    var itemName: String = "",
    var pickedQuantity: Double = 0.0,
    var orderedQuantity: Double = 0.0,
    var batchParams: List<BatchParams> = emptyList(),
    var stockTakeLocation: String = ""
) : Parcelable {

    /** The number of counted rows in the audit session. */
    @IgnoredOnParcel
    var count: Int = 0

    /** The first counted row of the audit session, which stands for the whole session. */
    @IgnoredOnParcel
    var sessionData: SessionData? = null

    @IgnoredOnParcel
    var selected: Boolean = false

    /** An audit session's row in the audit item list. */
    constructor(count: Int, sessionData: SessionData, selected: Boolean) :
            this(itemCode = sessionData.itemCode, itemName = sessionData.itemName, batchParams = sessionData.batchParams) {
        this.count = count
        this.sessionData = sessionData
        this.selected = selected
    }
}
