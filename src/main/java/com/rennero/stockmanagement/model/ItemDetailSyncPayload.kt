package com.rennero.stockmanagement.model

import com.google.gson.annotations.Expose

/**
 * pageNumber, pageSize and userId have no defaults and must always be supplied.
 */
open class ItemDetailSyncPayload (
    @Expose
    val itemCodes: List<Long> = listOf(),

    @Expose
    val pageNumber: Long,

    @Expose
    val pageSize: Int,

    @Expose
    val timestamp: Long = 0L,

    @Expose
    val userId: String,

    @Expose
    val variantDetails: Boolean = false
)
