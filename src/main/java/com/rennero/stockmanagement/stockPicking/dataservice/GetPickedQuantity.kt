/*
 * Steps a picked quantity by one, up when increment is true and down otherwise, with no bound: 0.0
 * stepped down gives -1.0.
 */
package com.rennero.stockmanagement.stockPicking.dataservice

internal class GetPickedQuantity(private val increment: Boolean)
    : (Double) -> Double {
    override fun invoke(quantity: Double): Double {
        return if (increment) quantity + 1 else quantity - 1
    }
}
