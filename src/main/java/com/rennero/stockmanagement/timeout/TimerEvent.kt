/*
 * Event emitted by InactivityTimer, carrying the params current when it fired.
 */
package com.rennero.stockmanagement.timeout

class TimerEvent(val type: TimerEventType, val params: Map<String, Any>)
