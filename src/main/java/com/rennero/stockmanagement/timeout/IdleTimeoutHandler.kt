/*
 * Callback the host activity of the idle dialog implements to receive the product at timeout.
 */
package com.rennero.stockmanagement.timeout

import com.rennero.stockmanagement.model.Product

interface IdleTimeoutHandler {
    fun onTimeout(product: Product)
}
