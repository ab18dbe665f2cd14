/*
 * Stages of the inactivity countdown: WARNING comes first, then TIMEOUT.
 */
package com.rennero.stockmanagement.timeout

enum class TimerEventType {
  WARNING,
  TIMEOUT
}
