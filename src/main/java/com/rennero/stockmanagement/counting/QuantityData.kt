/*
 * Carries a counted quantity for a session row, with its unit and both codes.
 */
package com.rennero.stockmanagement.counting

import com.rennero.stockmanagement.model.SessionData

class QuantityData(
    val sessionData: SessionData,
    val quantity: Double,
    val uom: String,
    val barcode: String,
    val eancode: String
)
