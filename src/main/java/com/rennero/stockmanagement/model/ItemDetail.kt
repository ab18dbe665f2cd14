package com.rennero.stockmanagement.model

/**
 * Plain model with no Realm base class; it is open for subclassing.
 */
open class ItemDetail(
    var id: String = "",
    var itemCode: Long = -1,
    var itemName: String = "",
    var pickedQuantity: Double = 0.0,
    var orderedQuantity: Double = 0.0,
    var batchParams: List<BatchParams> = emptyList(),
    var stockTakeLocation: String = ""
)
