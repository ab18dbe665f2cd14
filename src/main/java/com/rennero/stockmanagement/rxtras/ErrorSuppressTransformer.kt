package com.rennero.stockmanagement.rxtras

import rx.Observable
import rx.functions.Action1

/**
 * Transformer that passes the error to [errorAction] and returns Observable.empty()
 */
class ErrorSuppressTransformer<T>(private val errorAction: Action1<Throwable>? = null) : Observable.Transformer<T, T> {
    /**
     * Values before the error still pass. The error itself ends the stream as a normal completion.
     */
    override fun call(source: Observable<T>): Observable<T> {
        return source.doOnError { t ->
            errorAction?.call(t)
        }.onErrorResumeNext(Observable.empty<T>())
    }
}
