/*
 * Holds four Long counts; the init block copies the constructor arguments into mutable fields
 * under other names, so pendingPickSlipCount becomes salesBill.
 */
package com.rennero.stockmanagement.model

class StockPickCount(pendingSOCount: Long, pendingPickAllocationCount: Long, pendingPickSlipCount: Long, manualPickSlipCount: Long) {

    var salesOrder: Long = 0
    var stockAllocation: Long = 0
    var salesBill: Long = 0
    var manualPickSlip: Long = 0


    init {
        this.salesOrder = pendingSOCount
        this.stockAllocation = pendingPickAllocationCount
        this.salesBill = pendingPickSlipCount
        this.manualPickSlip = manualPickSlipCount
    }
}
