/*
 * Holds the item name, current quantity and decimalPoint value that the edit dialog receives
 * through its arguments.
 */
package com.rennero.stockmanagement.util

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ScanQuantityEditModel(val itemName: String, val quantity: Double, val decimalPoint: Long) : Parcelable
