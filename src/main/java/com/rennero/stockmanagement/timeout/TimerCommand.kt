/*
 * Holds a timer command type code and the params it carries.
 */
package com.rennero.stockmanagement.timeout

class TimerCommand(val type: Int, val params: Map<String, Any>)
