/*
 * Each test opens the settings screen the way the drawer does: the main activity's view model
 * receives the settings menu click, the test waits until the content frame holds a
 * SettingsFragment, and then it clicks preferences or looks them up by key. The send-log test
 * writes a log file, then waits for that file to disappear. It then checks that the one upload
 * names a zip of the log directory holding app.log. The other tests expect only toasts, or entries
 * that appear or vanish with the mode and the printer setting.
 */
package com.rennero.stockmanagement.settings

import androidx.preference.Preference
import com.rennero.stockmanagement.AppState
import com.rennero.stockmanagement.AppTestEnvironment
import com.rennero.stockmanagement.R
import com.rennero.stockmanagement.instockmain.InstockMainActivity
import com.rennero.stockmanagement.StockManagementApplication
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.Utils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import java.io.File

/** The settings screen of a module's drawer (the module itself behind its licence gate). */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {

    @get:Rule
    val env = AppTestEnvironment()

    /**
     * A fresh InstockMainActivity is launched by default; passing one in reopens settings on the
     * same activity after its stored state changed. The title check proves the toolbar switched to
     * the settings title.
     */
    private fun openSettings(activity: InstockMainActivity = env.launch(InstockMainActivity::class.java)): SettingsFragment {
        activity.viewModel().inputs.onMenuItemClick(R.id.nav_settings)
        env.idleUntil { activity.supportFragmentManager.findFragmentById(R.id.content_main) is SettingsFragment }
        assertEquals(activity.getString(R.string.action_settings), activity.appNameView().text.toString())
        return activity.supportFragmentManager.findFragmentById(R.id.content_main) as SettingsFragment
    }

    @Test
    fun sendLogUploadsTheLogFiles() {
        env.signIn()
        val log = File(StockManagementApplication.getApplicationFileDirectory(), "${Constants.LOG_DIRECTORY}/app.log")
            .apply { parentFile!!.mkdirs(); writeText("log line") }

        openSettings().findPreference<Preference>("send_log")!!.performClick()

        // The log file being gone is the sign that the upload finished, so the single received
        // body is read only after it.
        env.idleUntil { !log.exists() }
        val upload = env.server.received("mobile/import/log").single().asString
        // The multipart body is matched as text: both the zip's filename and the entry name must
        // appear in it.
        assertTrue("filename=\"${Constants.LOG_DIRECTORY}.zip\"" in upload && "app.log" in upload)
        assertFalse(StockManagementApplication.allowLogWriting)
    }

    /** send_log offline, or with no logs, tells the user and uploads nothing. */
    @Test
    fun sendLogWithoutNetworkOrLogsUploadsNothing() {
        env.signIn()
        val settings = openSettings()
        env.setOnline(false)
        settings.findPreference<Preference>("send_log")!!.performClick()
        env.idleUntil { ShadowToast.getTextOfLatestToast() == settings.getString(R.string.internet_notConnected) }

        // Back online, and with no log file written in this test, the second click takes the
        // no-logs branch; neither click may have sent an upload.
        env.setOnline(true)
        settings.findPreference<Preference>("send_log")!!.performClick()
        env.idleUntil { ShadowToast.getTextOfLatestToast() == "No Logs available." }
        assertTrue(env.server.received("mobile/import/log").isEmpty())
    }

    /** Item identification is hidden in smart mode, the printer choice unless printing is on; debug and split-sync entries are hidden. */
    @Test
    fun entriesFollowTheModeAndConfiguration() {
        env.signIn()
        val activity = env.launch(InstockMainActivity::class.java)
        // Waiting for free-flow mode makes the first lookups see that mode's entries.
        env.idleUntil { AppState.instockModeValue() == Constants.FREE_FLOW_MODE }
        openSettings(activity).let {
            assertNotNull(it.findPreference<Preference>("item_identification"))
            // Printing is not configured yet, so the printer entry, looked up under its string
            // resource key, is absent.
            assertNull(it.findPreference<Preference>(it.getString(R.string.settings_printer)))
            assertNull(it.findPreference<Preference>("scheduler_server_address"))
            assertNull(it.findPreference<Preference>("force_resync"))
        }

        // Mode and printer setting are changed in stored state, then settings is reopened on the
        // same activity so its entries are built again from them.
        AppState.instockMode(Constants.SMART_MODE)
        Utils.setSharedPrefStr(Constants.CONF_MOBILE_PRINTER, "true")
        openSettings(activity).let {
            assertNull(it.findPreference<Preference>("item_identification"))
            assertNotNull(it.findPreference<Preference>("SELECTED_PRINTER"))
        }
    }
}
