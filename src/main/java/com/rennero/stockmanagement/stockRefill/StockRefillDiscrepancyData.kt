/*
 * Parcelable item name and discrepancy quantity, carried in the dialog's arguments.
 */
package com.rennero.stockmanagement.stockRefill

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class StockRefillDiscrepancyData(var itemName: String = "", var discrepancyQty: Double = 0.0) : Parcelable
