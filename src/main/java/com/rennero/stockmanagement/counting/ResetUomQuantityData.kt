/*
 * Carries a session and a quantity together as one immutable value.
 */
package com.rennero.stockmanagement.counting

import com.rennero.stockmanagement.model.SessionData

class ResetUomQuantityData(val sessionData: SessionData, val quantity: Double)
