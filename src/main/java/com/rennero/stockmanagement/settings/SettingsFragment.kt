/*
 * Builds the app's settings screen from R.xml.preferences in onCreate rather than in
 * onCreatePreferences, then removes entries by instock mode, print support, debug mode and the
 * split product details flag. Click handlers on the log, database-upload and resync entries
 * publish to subjects on StockManagementApplication, and those that send data first switch on log
 * writing. Between onResume and onPause the fragment listens for shared preference changes: a user
 * name change goes to the view model of whichever main screen the visible menu indicates, a
 * log-writing change republishes the stored flag, and any ListPreference shows its chosen entry as
 * its summary.
 */
package com.rennero.stockmanagement.settings

import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import androidx.preference.EditTextPreference
import androidx.preference.ListPreference
import androidx.preference.Preference
import androidx.preference.PreferenceCategory
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.PreferenceManager
import androidx.preference.PreferenceScreen
import com.rennero.stockmanagement.AppState
import com.rennero.stockmanagement.MainActivity
import com.rennero.stockmanagement.R
import com.rennero.stockmanagement.StockManagementApplication
import com.rennero.stockmanagement.grn.GRNMainActivity
import com.rennero.stockmanagement.instockmain.InstockMainActivity
import com.rennero.stockmanagement.stockPicking.StockPickActivity
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.ProgressDialog
import com.rennero.stockmanagement.util.Utils

class SettingsFragment : PreferenceFragmentCompat(), SharedPreferences.OnSharedPreferenceChangeListener {
    /**
     * Left empty because the preference tree is loaded in onCreate with
     * addPreferencesFromResource.
     */
    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {

    }

    companion object {
        fun newInstance(): SettingsFragment = SettingsFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        addPreferencesFromResource(R.xml.preferences)
        // The category's key is the action_settings string, and the cast throws if that entry is
        // not a PreferenceCategory.
        val category = findPreference<Preference>(resources.getString(R.string.action_settings)) as PreferenceCategory
        if(AppState.instockModeValue() == Constants.SMART_MODE) {
            findPreference<Preference>(Constants.SHARED_PREF_DEFAULT_PRODUCT_IDENTICATION)?.let { category.removePreference(it) }
        }
        // Without printing, the whole printer category is taken off the root screen, whose key is
        // "preferenceScreen".
        if(!Utils.isPrintEnabled()) {
            val preferenceCategory = findPreference<Preference>("preferenceScreen") as PreferenceScreen
            val printerPreference = findPreference<PreferenceCategory>(getString(R.string.settings_printer))!!
            preferenceCategory.removePreference(printerPreference)
        }
        // Returning true marks the click as handled; the log-sending work itself happens wherever
        // sendLogToServerSubject is observed.
        findPreference<Preference>("send_log")!!.setOnPreferenceClickListener {
            enableLogWriting()
            ProgressDialog.show(requireContext())
            StockManagementApplication.sendLogToServerSubject.onNext(false)
            true
        }
        // The zip export runs synchronously between the two progress messages, and this entry
        // publishes true where send_log publishes false.
        findPreference<Preference>("post_realm_zip")!!.setOnPreferenceClickListener {
            enableLogWriting()
            ProgressDialog.show(requireContext(), getString(R.string.compress_db_to_zip))
            Utils.exportRealmToZip()
            ProgressDialog.show(requireContext(), getString(R.string.posting_db))
            StockManagementApplication.sendLogToServerSubject.onNext(true)
            true
        }
        findPreference<Preference>("force_resync")!!.setOnPreferenceClickListener {
            // Force resync only emits Unit and shows no progress dialog.
            StockManagementApplication.forceSyncSubject.onNext(Unit)
            true
        }
        (activity as MainActivity<*>).fireBaseAnalytics?.setCurrentScreen(activity as MainActivity<*>, Constants.NOTIFICATION_SETTINGS_CHANGE, "Settings")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val category = findPreference<Preference>(resources.getString(R.string.action_settings)) as PreferenceCategory
        val schedulerIP_Port = findPreference<Preference>(Constants.SHARED_PREF_SCHEDULER_SERVER_ADDRESS) as EditTextPreference
        val customerId = findPreference<Preference>(Constants.SHARED_PREF_CUSTOMER_ID_KEY) as EditTextPreference
        val userName = findPreference<Preference>(Constants.SHARED_PREF_USER_NAME_KEY) as EditTextPreference
        val defaultCartonQuantity = findPreference<Preference>(Constants.SHARED_PREF_DEFAULT_STANDARD_ITEM_QUANTITY) as EditTextPreference
        // The four entries stay only when Constants.DEBUG_MODE is exactly "release"; any other
        // value removes them.
        if("release" != Constants.DEBUG_MODE) {
            category.removePreference(schedulerIP_Port)
            category.removePreference(customerId)
            category.removePreference(userName)
            category.removePreference(defaultCartonQuantity)
        }
        if(!Utils.isSplitProductDetailsEnabled())
        {
            // Removing the entry here leaves the click listener set in onCreate in place but
            // unreachable.
            category.removePreference(findPreference<Preference>("force_resync") as Preference)
        }
        findPreference<Preference>("send_pending_log")!!.setOnPreferenceClickListener {
            enableLogWriting()
            ProgressDialog.show(requireContext())
            StockManagementApplication.logSyncPendingAndSend.onNext(Unit)
            true
        }
    }

    override fun onPause() {
        super.onPause()
        // Paired with the registration in onResume, so preference changes are handled only while
        // the screen is resumed.
        preferenceScreen.sharedPreferences?.unregisterOnSharedPreferenceChangeListener(this)
    }

    override fun onResume() {
        super.onResume()
        preferenceScreen.sharedPreferences?.registerOnSharedPreferenceChangeListener(this)
        (activity as MainActivity<*>).appNameView().text = getString(R.string.action_settings)
        (activity as MainActivity<*>).showOrHidePendingSendIcon(false)
    }

    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?) {

        // A null key becomes the text "null" through toString, and the lookup is repeated for the
        // null check and the key comparison.
        if (findPreference<Preference>(key.toString()) != null && findPreference<Preference>(key.toString())!!.key == Constants.SHARED_PREF_USER_NAME_KEY) {
            when {
                // The when takes the first menu that is visible, and the activity must be of that
                // screen's type or the cast throws.
                Utils.menuVisibility(listOf(Constants.MENU_HOME)) -> (activity as InstockMainActivity).viewModel().inputs.onUserNameChange()
                Utils.menuVisibility(listOf(Constants.MENU_GRN)) -> (activity  as GRNMainActivity).viewModel().inputs.onUserNameChange()
                Utils.menuVisibility(listOf(Constants.MENU_STOCKPICK)) -> (activity  as StockPickActivity).viewModel().inputs.onUserNameChange()
            }
        }
        else if (findPreference<Preference>(key.toString()) != null && findPreference<Preference>(key.toString())!!.key == Constants.SHARED_PREF_LOG_WRITING) {
            enableLogWriting()
            // Publishes the stored flag, false if it was never set, or null when the fragment has
            // no context.
            StockManagementApplication.loggingSubject.onNext(context?.let { PreferenceManager.getDefaultSharedPreferences(it).getBoolean(Constants.SHARED_PREF_LOG_WRITING, false) })
        }
        // Runs for every changed key; the is check also skips a null lookup, so only a
        // ListPreference gets its summary updated to the label of its chosen entry.
        findPreference<Preference>(key.toString()).let {
            if (it is ListPreference) {
                it.summary = it.entry
            }
        }
    }

    private fun enableLogWriting() {
        // Only ever set to true here; nothing in this fragment turns it back off.
        StockManagementApplication.allowLogWriting = true
    }
}
