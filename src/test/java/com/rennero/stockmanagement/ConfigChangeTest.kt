/*
 * Robolectric tests check that a configuration change makes the open InstockMainActivity ask to
 * restart. They also check that it asks only once, and what AppState holds afterwards. The confirm
 * helper waits for the cycle_conf_change_title dialog, presses its positive button, waits for the
 * activity to finish and relaunches it from the intent it started. Each test then idles once and
 * asserts that the restarted screen shows no second dialog.
 */
package com.rennero.stockmanagement

import android.content.DialogInterface
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.rennero.stockmanagement.instockmain.InstockMainActivity
import com.rennero.stockmanagement.sync.ConfigurationSyncCallback
import com.rennero.stockmanagement.util.Constants
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Configuration the server changes reaches the open module screen (which stays behind its licence gate). */
@RunWith(RobolectricTestRunner::class)
class ConfigChangeTest {

    @get:Rule
    val env = AppTestEnvironment()

    /**
     * Matches a showing androidx alert by the text of its title view.
     */
    private fun dialogTitled(title: String): AlertDialog? = ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>()
        .lastOrNull { it.isShowing && it.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)?.text == title }

    private fun confirm(activity: InstockMainActivity): InstockMainActivity {
        val title = activity.getString(R.string.cycle_conf_change_title)
        env.idleUntil { dialogTitled(title) != null }
        dialogTitled(title)!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        env.idleUntil { activity.isFinishing }
        // The restart intent must name InstockMainActivity. Relaunching with it keeps whatever
        // extras it carries.
        val restart = shadowOf(activity).nextStartedActivity
        assertEquals(InstockMainActivity::class.java.name, restart.component!!.className)
        return env.launch(InstockMainActivity::class.java, restart)
    }

    @Test
    fun serverModeChangeClearsTheOldModeAndRestartsTheScreen() {
        env.signIn()
        // After sign-in with the default seed, the mode AppState holds is still smart mode.
        assertEquals(Constants.SMART_MODE, AppState.instockModeValue())

        val restarted = confirm(env.launch(InstockMainActivity::class.java))

        // Confirming leaves free-flow mode with no reset mode.
        assertEquals(Constants.FREE_FLOW_MODE, AppState.instockModeValue())
        assertEquals(Constants.NO_RESET_MODE, AppState.resetModeValue())
        // Runs the looper once so a repeated dialog would have had its chance to show.
        env.idleUntil { true }
        assertNull(dialogTitled(restarted.getString(R.string.cycle_conf_change_title)))
    }

    /** A settings change from a configuration sync asks for a restart once; the module sync status check reports completion. */
    @Test
    fun settingsChangeRestartsOnceAndModuleSyncStatusIsChecked() {
        env.signIn()
        // Sets free-flow mode locally, so only the callback below can raise the restart dialog.
        AppState.instockMode(Constants.FREE_FLOW_MODE)
        val activity = env.launch(InstockMainActivity::class.java)
        // Constructing the callback with STOCK_TAKE_CONFIGURATION_CHANGES is enough to raise the
        // dialog.
        ConfigurationSyncCallback(Constants.STOCK_TAKE_CONFIGURATION_CHANGES)

        val restarted = confirm(activity)
        env.idleUntil { true }
        assertNull(dialogTitled(restarted.getString(R.string.cycle_conf_change_title)))

        // checkModuleStatus returns a function; invoking it with Unit runs the check, which ends
        // in the completion toast.
        restarted.checkModuleStatus(Constants.SYNC_MODULE_COMMON).invoke(Unit)
        env.idleUntil { ShadowToast.getTextOfLatestToast() == restarted.getString(R.string.module_sync_complete) }
    }
}
