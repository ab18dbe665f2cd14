/*
 * Drawer toggle bound to InstockMainActivity. Opening the drawer hides the soft keyboard and
 * refreshes the shown last sync time from the activity's stored value. Closing it asks the
 * activity to recheck the cycle status and whether stock take sync is pending. Both handlers do
 * the activity work first, then call the base toggle.
 */
package com.rennero.stockmanagement.instockmain

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.widget.Toolbar
import androidx.drawerlayout.widget.DrawerLayout

import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.Utils

class InstockMainActivityDrawerToggle(
    private val activity: InstockMainActivity,
    layout: DrawerLayout,
    toolbar: Toolbar,
    openDrawerContentDescRes: Int,
    closeDrawerContentDescRes: Int
) :
    ActionBarDrawerToggle(
        activity,
        layout,
        toolbar,
        openDrawerContentDescRes,
        closeDrawerContentDescRes
    ) {
    override fun onDrawerOpened(drawerView: View) {
        // The as? cast gives null if the service is not an InputMethodManager, and the ?. call
        // then skips hiding the keyboard.
        val inputMethodManager: InputMethodManager? =
            activity.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        inputMethodManager?.hideSoftInputFromWindow(
            drawerView.windowToken, 0
        )
        // Redraws the sync label with the activity's own lastSyncTime, so opening the drawer shows
        // no new sync data.
        activity.updateLastSyncTime(activity.lastSyncTime)
        super.onDrawerOpened(drawerView)
    }

    override fun onDrawerClosed(drawerView: View) {
        activity.checkCycleStatus()
        // The stock take status is read from shared preferences under the module's own key and
        // defaults to completed when no value is stored.
        activity.checkModuleSyncPending(
            Constants.SYNC_MODULE_STOCK_TAKE,
            Utils.sharedPreferences().getString(
                Constants.SYNC_MODULE_STOCK_TAKE,
                Constants.STATUS_COMPLETED
            )!!
        )
        super.onDrawerClosed(drawerView)
    }
}
