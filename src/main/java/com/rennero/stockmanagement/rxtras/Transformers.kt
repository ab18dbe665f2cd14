/*
 * Factory shortcuts for the rxtras transformers, so callers can write compose with the type
 * parameter inferred. Both logging variants send the error to Utils.logErrorThrowable at
 * Constants.ERROR_MODE before suppressing it. logErrorAndReturn then emits the fallback value, and
 * logAndSuppressError completes empty.
 */
package com.rennero.stockmanagement.rxtras

import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.Utils
import rx.functions.Action1
import rx.subjects.PublishSubject

object Transformers {

    /**
     * A null o makes the stream complete empty on error rather than emit null.
     */
    fun <T> logErrorAndReturn(o: T): ErrorSuppressAndReturnTransformer<T> {
        return ErrorSuppressAndReturnTransformer<T>(Action1<Throwable> {
            Utils.logErrorThrowable(Constants.ERROR_MODE, "Suppressed error", it)
        }, o)
    }

    fun <T> logAndSuppressError(): ErrorSuppressTransformer<T> {
        return ErrorSuppressTransformer<T>(Action1<Throwable> {
            Utils.logErrorThrowable(Constants.ERROR_MODE, "Suppressed error", it)
        })
    }

    fun <T> suppressError(errorAction : Action1<Throwable>): ErrorSuppressTransformer<T> {
        return ErrorSuppressTransformer(errorAction)
    }

    /**
     * With no action, errors are discarded without any record.
     */
    fun <T> suppressError(): ErrorSuppressTransformer<T> {
        return ErrorSuppressTransformer()
    }

    fun <T> authErrors(): AuthErrorHandlingTransformer<T> {
        return AuthErrorHandlingTransformer()
    }

    /**
     * Pairs with authErrors(), which produces the AuthException this transformer diverts.
     */
    fun <T> pipeAuthErrorsTo(subject: PublishSubject<Throwable>): PipeAuthErrorsToTransformer<T> {
        return PipeAuthErrorsToTransformer(subject)
    }
    
}
