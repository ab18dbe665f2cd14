/*
 * Drawer toggle for OSEMainActivity that runs activity work on the drawer's open and close events
 * and then hands each event to ActionBarDrawerToggle. Opening calls openKeyboard with false on the
 * drawer view and refreshes the activity's last sync time display; closing rechecks whether the
 * OSE sync module is pending.
 */
package com.rennero.stockmanagement.ose

import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.widget.Toolbar
import androidx.drawerlayout.widget.DrawerLayout
import android.view.View
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.Utils
import com.rennero.stockmanagement.util.openKeyboard

internal class OSEDrawerToggle(activity: OSEMainActivity, layout: DrawerLayout, toolbar: Toolbar, openDrawerRes: Int, closeDrawerRes: Int) : ActionBarDrawerToggle(activity, layout, toolbar, openDrawerRes, closeDrawerRes) {
    private val activity: OSEMainActivity = activity

    override fun onDrawerOpened(drawerView: View) {
        drawerView.openKeyboard(false, activity.baseContext)
        activity.updateLastSyncTime(activity.lastSyncTime)
        super.onDrawerOpened(drawerView)
    }

    override fun onDrawerClosed(drawerView: View) {
        // The OSE status is read from shared preferences under the module key; when no value is
        // stored, STATUS_COMPLETED is passed instead.
        activity.checkModuleSyncPending(Constants.SYNC_MODULE_OSE, Utils.sharedPreferences().getString(Constants.SYNC_MODULE_OSE, Constants.STATUS_COMPLETED)!!)
        super.onDrawerClosed(drawerView)
    }
}
