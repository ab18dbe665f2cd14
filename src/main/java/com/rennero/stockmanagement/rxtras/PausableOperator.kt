/*
 * Drops items while the pauser's latest value is true and passes them on while it is false. The
 * pauser is subscribed once, at construction, and that subscription is ended when the stream
 * completes or fails.
 */
package com.rennero.stockmanagement.rxtras

import rx.Observable
import rx.Subscriber
import rx.subjects.BehaviorSubject

class PausableOperator<T>(pauser: BehaviorSubject<Boolean>) : Observable.Operator<T, T> {
    /**
     * Starts paused; because a BehaviorSubject replays its latest value on subscribe, any value
     * the subject already holds takes effect immediately.
     */
    private var paused = true
    var subscription = pauser.asObservable().subscribe {paused = it }

    override fun call(subscriber: Subscriber<in T>?): Subscriber<in T> {
        return object : Subscriber<T>(subscriber) {

            override fun onNext(t: T) {
                // Items that arrive while paused are discarded, not buffered.
                if (!paused) {
                    subscriber?.onNext(t)
                }
            }

            override fun onError(e: Throwable) {
                subscriber?.onError(e)
                subscription.unsubscribe()
            }

            override fun onCompleted() {
                subscriber?.onCompleted()
                subscription.unsubscribe()
            }

        }
    }

}
