/*
 * Pairs a session row with a counted quantity and its target child product.
 */
package com.rennero.stockmanagement.counting

import com.rennero.stockmanagement.model.ChildProduct
import com.rennero.stockmanagement.model.SessionData

class ParentChildQuantityData(val sessionData: SessionData, val quantity: Double, val childProduct: ChildProduct)
