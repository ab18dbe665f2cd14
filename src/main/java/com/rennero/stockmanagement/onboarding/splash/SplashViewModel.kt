/*
 * Runs the Realm compaction when asked and hands its boolean result to the caller's callback,
 * acting as both its own input and output side.
 */
package com.rennero.stockmanagement.onboarding.splash

import com.rennero.stockmanagement.StockManagementApplication
import com.rennero.stockmanagement.mvvm.BaseViewModel

import javax.inject.Inject

import rx.Observable

class SplashViewModel @Inject constructor() : BaseViewModel(), ISplashViewModel.Inputs, ISplashViewModel.Outputs {
    val inputs: ISplashViewModel.Inputs = this
    val outputs: ISplashViewModel.Outputs = this

    /**
     * With no scheduler given, the one-item Observable runs the compaction and the callback on the
     * calling thread before this method returns.
     */
    override fun tryCompactRealmDB(compactStatus: (Boolean) -> Unit) {
        Observable.just(Unit)
                .map { StockManagementApplication.compactRealm() }
                .subscribe { compactStatus(it) }
    }
}
