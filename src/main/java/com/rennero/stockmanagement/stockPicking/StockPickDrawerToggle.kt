/*
 * Extends the action-bar drawer toggle with hooks into the stock-pick activity. Opening the drawer
 * first hides the soft keyboard and refreshes the shown last-sync time. Closing it re-checks
 * whether the stock-pick module's sync is pending. Both hooks run before the base class handles
 * the event.
 */
package com.rennero.stockmanagement.stockPicking

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.annotation.StringRes
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.widget.Toolbar
import androidx.drawerlayout.widget.DrawerLayout

import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.Utils

class StockPickDrawerToggle(
    private val stockPickActivity: StockPickActivity,
    drawerLayout: DrawerLayout,
    toolbar: Toolbar,
    @StringRes openDrawerContentDescRes: Int,
    @StringRes closeDrawerContentDescRes: Int
) : ActionBarDrawerToggle(stockPickActivity, drawerLayout, toolbar, openDrawerContentDescRes, closeDrawerContentDescRes) {
    override fun onDrawerOpened(drawerView: View) {
        stockPickActivity.run {
            (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(currentFocus?.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
            updateLastSyncTime(lastSyncTime)
        }
        super.onDrawerOpened(drawerView)
    }

    override fun onDrawerClosed(drawerView: View) {
        stockPickActivity.run {
            // A missing preference key falls back to the completed status, so the non-null
            // assertion does not fail for an absent entry.
            checkModuleSyncPending(Constants.SYNC_MODULE_STOCK_PICK, Utils.sharedPreferences().getString(Constants.SYNC_MODULE_STOCK_PICK, Constants.STATUS_COMPLETED)!!)
        }
        super.onDrawerClosed(drawerView)
    }
}
