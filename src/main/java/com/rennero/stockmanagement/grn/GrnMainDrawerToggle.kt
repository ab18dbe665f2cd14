/*
 * Drawer toggle for GRNMainActivity that refreshes activity state on drawer events. Opening a
 * drawer calls openKeyboard with false on the drawer view, then passes the activity's lastSyncTime
 * back to its updateLastSyncTime. Closing asks the activity to check whether the GRN module sync
 * is pending. Both overrides finish with the superclass call, so the base toggle behaviour runs
 * after the activity work.
 */
package com.rennero.stockmanagement.grn

import android.view.View

import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.widget.Toolbar
import androidx.drawerlayout.widget.DrawerLayout

import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.Utils
import com.rennero.stockmanagement.util.openKeyboard

class GrnMainDrawerToggle(private val activity: GRNMainActivity, layout: DrawerLayout, toolbar: Toolbar,
                          openDrawerContentDescRes: Int, closeDrawerContentDescRes: Int)
    : ActionBarDrawerToggle(activity, layout, toolbar, openDrawerContentDescRes, closeDrawerContentDescRes) {

    override fun onDrawerOpened(drawerView: View) {
        drawerView.openKeyboard(false, activity.baseContext)
        var lastSyncTime = activity.lastSyncTime
        activity.updateLastSyncTime(lastSyncTime)
        super.onDrawerOpened(drawerView)
    }

    override fun onDrawerClosed(drawerView: View) {
        // The saved GRN sync status is read from shared preferences, and STATUS_COMPLETED is used
        // when no value is saved.
        activity.checkModuleSyncPending(Constants.SYNC_MODULE_GRN, Utils.sharedPreferences().getString(Constants.SYNC_MODULE_GRN, Constants.STATUS_COMPLETED)!!)
        super.onDrawerClosed(drawerView)
    }
}
