/*
 * Gson model of one sales order header for picking. It holds customer, salesman, location and
 * timing fields, and nests its order lines as StockPickSalesOrderItem objects read from the
 * sales_order_details JSON array. The pending flag is reached only through the hand-written
 * isPending and setPending methods.
 */
package com.rennero.stockmanagement.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.annotations.PrimaryKey
import java.util.Date

open class StockPickSalesOrderHeader {

    @Expose
    var customerCode: Long = 0

    @Expose
    var pickSlipNumber: Long = 0

    @Expose
    @PrimaryKey
    var salesOrderNumber: Long = -1

    @Expose
    var companyId: Long = 0

    @Expose
    var divisionId: Long = 0

    @Expose
    var salesOrderRefNo: Long? = 0

    @Expose
    var orderEditTime: Date? = null

    @Expose
    var salesmanCode: Long = 0

    @Expose
    var numberOfItems: Long = 0

    @Expose
    var vpnLocationId: Long = 0

    @Expose
    var customerName: String? = ""

    @Expose
    var orderTime: String = ""

    @Expose
    var deliveryDate: String? = ""

    @Expose
    var comments: String = ""

    @Expose
    var notes: String = ""

    @Expose
    var onlineOrderNumber: String? = ""

    @Expose
    var itemType: String? = ""

    @Expose
    var locationId: Long = -1

    @Expose
    var locationName: String = ""

    @Expose
    @SerializedName("sales_order_details")
    var salesOrderDetails: List<StockPickSalesOrderItem> = emptyList()

    @Expose
    private var isPending: Boolean? = false

    fun isPending(): Boolean? {
        return isPending
    }

    fun setPending(pending: Boolean?) {
        isPending = pending
    }

}
