/*
 * Runs a two-stage inactivity countdown on one scheduler thread, publishing a WARNING event and
 * then a TIMEOUT event. start subscribes handleCommand to the command stream, and reset and stop
 * then feed it commands. Each START cancels pending tasks and schedules the warning, which in turn
 * schedules the timeout, so TIMEOUT comes WARNING_SECONDS plus TIMEOUT_SECONDS after the last
 * start or reset.
 */
package com.rennero.stockmanagement.timeout

import com.rennero.stockmanagement.BuildConfig
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit
import rx.Observable
import rx.Subscription
import rx.subjects.PublishSubject

object InactivityTimer {

  private val TAG = "InactivityTimer"

  private val START = 0
  @JvmField
  val RESET = 1
  private val STOP = 2

  private val eventStream = PublishSubject.create<TimerEvent>()
  private val commandStream = PublishSubject.create<TimerCommand>()

  private val executor: ScheduledExecutorService = Executors.newSingleThreadScheduledExecutor()

  private var commandSubscription: Subscription? = null

  private var warningRunnable: ScheduledFuture<*>? = null
  private var timeoutRunnable: ScheduledFuture<*>? = null
  /**
   * Incremented by each START and STOP; a warning task that fires after a newer command sees a
   * changed value and skips scheduling the timeout.
   */
  private var generation = 0

  private var params: Map<String, Any> = emptyMap()

  private val WARNING_SECONDS = BuildConfig.INACTIVITY_WARNING_TIME_SECONDS
  private val TIMEOUT_SECONDS = BuildConfig.INACTIVITY_TIMEOUT_SECONDS

  private fun handleCommand(command: TimerCommand): Unit? = synchronized(this) { when (command.type) {
    START -> {
      params = command.params
      warningRunnable?.cancel(false)
      timeoutRunnable?.cancel(false)
      // The timeout is only scheduled once the warning has fired
      val gen = ++generation
      warningRunnable = executor.schedule({
        eventStream.onNext(TimerEvent(TimerEventType.WARNING, params))
        synchronized(InactivityTimer) {
          // cancel(false) cannot stop a warning task that is already running, so this check keeps
          // a stale one from arming a timeout.
          if (gen != generation) return@synchronized
          timeoutRunnable = executor.schedule({
            eventStream.onNext(TimerEvent(TimerEventType.TIMEOUT, params))
          }, TIMEOUT_SECONDS, TimeUnit.SECONDS)
        }
      }, WARNING_SECONDS, TimeUnit.SECONDS)
    }
    RESET -> {
      warningRunnable?.cancel(false)
      timeoutRunnable?.cancel(false)
      handleCommand(TimerCommand(START, command.params))
    }
    STOP -> {
      warningRunnable?.cancel(false)
      timeoutRunnable?.cancel(false)
      generation++
      params = command.params
      // After STOP no subscription remains, so reset and stop are ignored until start subscribes
      // again.
      commandSubscription?.unsubscribe()
    }
    else -> Unit
  } }

  fun start(params: Map<String, Any>) {
    commandSubscription?.unsubscribe()
    // Repeated commands of the same type are dropped, except RESET which always passes
    commandSubscription = commandStream
        .distinctUntilChanged { l, r ->
          l.type != RESET && r.type != RESET && l.type == r.type
        }
        .subscribe { handleCommand(it) }

    commandStream.onNext(TimerCommand(START, params))
  }

  fun reset() {
    // Reuses the params last stored by handleCommand.
    commandStream.onNext(TimerCommand(RESET, params))
  }

  fun stop() {
    commandStream.onNext(TimerCommand(STOP, emptyMap()))
  }

  fun eventStream() = eventStream as Observable<TimerEvent>
}
