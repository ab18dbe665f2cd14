/*
 * Singleton Func1 that maps each calendar-icon click, null included, to Unit and does nothing.
 */
package com.rennero.stockmanagement.parcelAck.purchaseAck

import rx.functions.Func1

@Suppress("unchecked", "RedundantLambdaOrAnonymousObject")
object PurchaseAcknowledgementHomeFragmentCalendarIconClick : Func1<Void?, Unit> {
    override fun call(it: Void?) {
    }
}
