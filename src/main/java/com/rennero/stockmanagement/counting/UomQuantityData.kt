/*
 * Bundles a counted quantity with its session, unit, barcode and EAN code; the conversion flag
 * defaults to false.
 */
package com.rennero.stockmanagement.counting

import com.rennero.stockmanagement.model.SessionData
import com.rennero.stockmanagement.model.UOM

class UomQuantityData(val sessionData: SessionData, val quantity: Double, val uom : UOM,val barcode : String, val eancode : String, val isConversionBarcodeScanned : Boolean = false)
