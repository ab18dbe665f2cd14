/*
 * Callback that receives the chosen virtual location and session id as one string.
 */
package com.rennero.stockmanagement.freeflow

interface RecountVirtualLocationDelgate {
    fun selectedLocationAndSessionId(virtualLocationNameSessionId: String)
}
