/*
 * Holds purchase order header fields for Gson through @Expose markers. supplierCode and
 * supplybasedOn start at -1, while the company, division and location ids start at 1.
 */
package com.rennero.stockmanagement.model

import com.google.gson.annotations.Expose
import io.realm.annotations.PrimaryKey

open class POHeader {
    @Expose
    @PrimaryKey
    var poNo: Long = 0
    @Expose
    var hqPoReferenceNumber: Long = 0
    @Expose
    var poRefNo: Long = 0
    @Expose
    var supplierName: String = ""

    @Expose
    var supplierCode: Long = -1

    @Expose
    var supplybasedOn: Int = -1

    @Expose
    var companyId: Long = 1

    @Expose
    var divisionId: Long = 1

    @Expose
    var locationId: Long = 1
}
