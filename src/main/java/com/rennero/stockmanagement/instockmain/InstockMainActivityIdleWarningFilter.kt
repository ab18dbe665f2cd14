/*
 * Predicate over timer events that keeps only events whose type is WARNING, dropping all other
 * types.
 */
package com.rennero.stockmanagement.instockmain

import com.rennero.stockmanagement.timeout.TimerEvent
import com.rennero.stockmanagement.timeout.TimerEventType

internal object InstockMainActivityIdleWarningFilter : Function1<TimerEvent, Boolean> {
    override fun invoke(it: TimerEvent): Boolean {
        return it.type == TimerEventType.WARNING
    }
}
