/*
 * Declares splash view model inputs: a Realm compaction request that reports success through a
 * callback.
 */
package com.rennero.stockmanagement.onboarding.splash

interface ISplashViewModel {
    interface Inputs {
        fun tryCompactRealmDB(compactStatus : (Boolean) -> Unit)
    }

    interface Outputs {

    }
}
