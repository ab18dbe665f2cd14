package com.rennero.stockmanagement.rxtras

import rx.Observable
import rx.functions.Action1

/**
 * Transformer that passes the error to [errorAction] and returns [default] if [default] is not null else just ignores it.
 */
class ErrorSuppressAndReturnTransformer<T>(private val errorAction: Action1<Throwable>? = null, val default: T? = null) : Observable.Transformer<T, T> {
    /**
     * errorAction runs first. Then a null default completes the stream empty, and a non-null
     * default is emitted once before completing.
     */
    override fun call(source: Observable<T>): Observable<T> {
        return source.doOnError { t ->
            errorAction?.call(t)
        }.onErrorResumeNext(if (default == null) Observable.empty<T>() else Observable.just(default))
    }
}
