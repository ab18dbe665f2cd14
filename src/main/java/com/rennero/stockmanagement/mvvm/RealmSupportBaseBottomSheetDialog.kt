/*
 * Holds one default Realm per dialog, opened in onCreate and then closed and cleared in
 * onDestroyView.
 */
package com.rennero.stockmanagement.mvvm

import android.os.Bundle

import io.realm.Realm

abstract class RealmSupportBaseBottomSheetDialog<VIEWMODEL : BaseViewModel> : BaseBottomSheetDialog<VIEWMODEL>() {
    private var realmInstance: Realm? = null

    /**
     * Outside that window the getter returns a new default instance on each call, which this class
     * never stores or closes.
     */
    protected val realm: Realm
        get() {
            if (realmInstance == null) {
                return Realm.getDefaultInstance()
            }
            return realmInstance!!
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        realmInstance = Realm.getDefaultInstance()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        if (null != realmInstance) {
            if (null != realmInstance) realmInstance!!.close()
            realmInstance = null
        }
    }
}
