/*
 * Diverts AuthException errors into the given subject and ends the stream quietly, while other
 * errors and all values pass through unchanged. Materializing the stream turns each event into a
 * notification that flatMap can inspect and replace.
 */
package com.rennero.stockmanagement.rxtras

import com.rennero.stockmanagement.AuthException
import rx.Observable
import rx.subjects.PublishSubject

class PipeAuthErrorsToTransformer<T>(val subject: PublishSubject<Throwable>) : Observable.Transformer<T, T> {
    override fun call(source: Observable<T>): Observable<T> {
        return source.materialize().flatMap { notification ->
            if (notification.isOnError) {
                if (notification.throwable is AuthException) {
                    subject.onNext(notification.throwable)
                    // Downstream then sees normal completion instead of the error; only
                    // subscribers of the subject receive the throwable.
                    Observable.empty<T>()
                } else {
                    Observable.error<T>(notification.throwable)
                }
            } else if (notification.isOnCompleted) {
                // Maps to empty; the outer flatMap still completes once the materialized source
                // completes, so completion reaches downstream.
                Observable.empty<T>()
            } else {
                Observable.just<T>(notification.value)
            }
        }
    }
}
