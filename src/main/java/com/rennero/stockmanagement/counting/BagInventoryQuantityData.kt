/*
 * Pairs one session's data with one bag inventory split-up, adding no behavior.
 */
package com.rennero.stockmanagement.counting

import com.rennero.stockmanagement.model.BagInventorySplitUp
import com.rennero.stockmanagement.model.SessionData

/**
 * Equality is by reference, since this is not a data class.
 */
class BagInventoryQuantityData(val sessionData: SessionData, val  bagInventorySplitUp: BagInventorySplitUp) {
}
