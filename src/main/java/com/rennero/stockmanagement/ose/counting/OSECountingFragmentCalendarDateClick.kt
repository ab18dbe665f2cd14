/*
 * Singleton Func1 that takes a click value, ignores it, and yields Unit.
 */
package com.rennero.stockmanagement.ose.counting

import rx.functions.Func1

object OSECountingFragmentCalendarDateClick: Func1<Void?, Unit?> {
    override fun call(click: Void?) {
    }
}
