package com.rennero.stockmanagement.model

import com.google.gson.annotations.Expose

/**
 * pageSize and userId have no defaults and must always be supplied. The item sync sends the page
 * number in timestamp and the page timestamp in piecewiseBarcodeTimestamp.
 */
open class ItemDetailSyncPayload (
    @Expose
    val productList: List<Long> = listOf(),

    @Expose
    val pageNumber: Long = 0L,

    @Expose
    val pageSize: Int,

    @Expose
    val timestamp: Long = 0L,

    @Expose
    val piecewiseBarcodeTimestamp: Long = 0L,

    @Expose
    val userId: String,

    @Expose
    val variantDetails: Boolean = false
)
