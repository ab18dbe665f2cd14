/*
 * Pairs one POHeader with its POItemDetails lines as a single Gson payload.
 */
package com.rennero.stockmanagement.model

import com.google.gson.annotations.Expose

open class POHeaderItemDetails {

    @Expose
    var poHeader: POHeader = POHeader()

    @Expose
    var poItemDetailsList: List<POItemDetails> = listOf()
}
