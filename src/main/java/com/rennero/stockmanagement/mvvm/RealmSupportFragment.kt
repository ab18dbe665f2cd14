/*
 * Shares the host MainActivity's Realm; the cast throws when the fragment is detached or hosted
 * elsewhere.
 */
package com.rennero.stockmanagement.mvvm

import com.rennero.stockmanagement.MainActivity

import io.realm.Realm

abstract class RealmSupportFragment<VIEWMODEL : BaseViewModel> : BaseFragment<VIEWMODEL>() {
    val realm: Realm
        get() = (activity as MainActivity<*>).realm
}
