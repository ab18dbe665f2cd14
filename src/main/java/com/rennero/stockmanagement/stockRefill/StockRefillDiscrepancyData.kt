package com.rennero.stockmanagement.stockRefill

/**
 * The default values allow no-argument construction. The quantity is a Double, so it can hold
 * fractional amounts.
 */
class StockRefillDiscrepancyData(var itemName: String = "", var discrepancyQty: Double = 0.0)
