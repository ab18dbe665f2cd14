package com.rennero.stockmanagement.model

/**
 * Holds the four per-source pick counts; init copies the constructor values into mutable
 * properties.
 */
class StockPickCount(saleOrderCount: Long, stockAllocationCount: Long, salesBillCount: Long, manualPickSlipCount: Long) {

    var salesOrder: Long = 0
    var stockAllocation: Long = 0
    var salesBill: Long = 0
    var manualPickSlip: Long = 0


    init {
        this.salesOrder = saleOrderCount
        this.stockAllocation = stockAllocationCount
        this.salesBill = salesBillCount
        this.manualPickSlip = manualPickSlipCount
    }
}
