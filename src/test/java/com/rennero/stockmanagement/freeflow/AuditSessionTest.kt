/*
 * Follows an audit from the session sync through the stock-take host into counting, and rebuilds
 * the audit chooser from saved state. The host starts with sessions = true, so the synced audit
 * raises an alert that names the location. Accepting the alert starts a fresh InstockMainActivity
 * from the intent the host fired, and its item list in AUDIT_ITEMS_LISTING mode shows only the
 * audit's item. The count of that item is then checked through the AuditSessionLocation status in
 * Realm. The second test opens AuditSelectionDialog from the scan-only home, saves and restores
 * it, and compares its rows before and after.
 */
package com.rennero.stockmanagement.freeflow

import android.app.AlertDialog
import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import com.rennero.stockmanagement.AppState
import com.rennero.stockmanagement.AppTestEnvironment
import com.rennero.stockmanagement.R
import com.rennero.stockmanagement.freeflow.stockTakeType.StockTakeTypeFragment
import com.rennero.stockmanagement.instockmain.InstockMainActivity
import com.rennero.stockmanagement.instockmain.StockTakeSetup
import com.rennero.stockmanagement.instockmain.StockTakeSetup.confirm
import com.rennero.stockmanagement.instockmain.StockTakeSetup.countingRows
import com.rennero.stockmanagement.instockmain.StockTakeSetup.itemList
import com.rennero.stockmanagement.instockmain.StockTakeSetup.names
import com.rennero.stockmanagement.instockmain.StockTakeSetup.show
import com.rennero.stockmanagement.instockmain.StockTakeSetup.typeQuantity
import com.rennero.stockmanagement.model.AuditSessionLocation
import com.rennero.stockmanagement.model.Session
import com.rennero.stockmanagement.scanning.onlyScanningHome.OnlyScanningHomeFragment
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.Utils
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/** An audit assigned to the user comes with the session sync, is taken up, lists only its items and completes as they are counted. */
@RunWith(RobolectricTestRunner::class)
class AuditSessionTest {

    @get:Rule
    val env = AppTestEnvironment(StockTakeSetup.seed())

    /**
     * Returns the status of the first AuditSessionLocation for the item, or null while no such row
     * exists, so a wait on it keeps idling until one is written.
     */
    private fun auditStatus(itemCode: Long) = Utils.realmDefaultInstance {
        it.where(AuditSessionLocation::class.java).equalTo("itemCode", itemCode).findFirst()?.status
    }

    @Test
    fun assignedAuditIsTakenUpListsItsItemsAndCompletesWhenCounted() {
        val host = StockTakeSetup.host(env, sessions = true)
        host.show(StockTakeTypeFragment.newInstance(false, ""))
        val message = host.getString(R.string.freeflow_audit_info, "Main Store")
        // Picks the last shown alert with exactly this message, so other alerts raised during
        // start don't match.
        fun alert() = ShadowAlertDialog.getShownDialogs().filterIsInstance<AlertDialog>().lastOrNull { shadowOf(it).message == message }
        env.idleUntil { alert() != null }
        val alert = alert()!!
        alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        // The positive button starts a new activity; the test launches it from the intent the host
        // started, as the system would.
        val restarted = env.launch(InstockMainActivity::class.java, shadowOf(host).nextStartedActivity)
        val audit = env.itemList(restarted.show(StockTakeTypeFragment.newInstance(false, "")), Constants.AUDIT_ITEMS_LISTING)
        assertEquals(listOf("Rice 1kg"), audit.names())
        // Taking up the audit sets the manual-audit session type and moves the stored Session to
        // STATUS_IN_PROGRESS.
        assertEquals(Constants.SESSION_TYPE_MANUAL_AUDIT, AppState.currentAuditSessionType())
        assertEquals(Constants.STATUS_IN_PROGRESS, Utils.realmDefaultInstance { it.where(Session::class.java).findFirst()!!.status })

        // Its item counted and confirmed: the audit item is complete at this location.
        audit.itemList.getChildAt(0).performClick()
        val rows = env.countingRows(restarted)
        env.typeQuantity(rows, 1002, 40)
        env.confirm(rows)
        // The audit row becomes complete only after the confirm has been processed, so its status
        // is polled rather than read once.
        env.idleUntil { auditStatus(1002) == Constants.STATUS_COMPLETE }
    }

    /**
     * The audit choice, opened as the scan-only home's scan button opens it and rebuilt by the system
     * from its arguments and saved state, lists the audits again and hands the chosen one to the home.
     */
    @Test
    fun auditChoiceRebuiltFromSavedStateListsTheAuditsAndOpensTheChosenOne() {
        val host = StockTakeSetup.host(env, sessions = true)
        host.show(OnlyScanningHomeFragment.newInstance()).requireView().findViewById<View>(R.id.scanButton).performClick()
        // Returns null until the dialog is added under the AUDIT_SELECTION_DIALOG tag, and null
        // again after dismissNow.
        fun shown() = host.supportFragmentManager.findFragmentByTag(Constants.AUDIT_SELECTION_DIALOG) as AuditSelectionDialog?
        fun rows() = shown()!!.binding.auditRecyclerList.let { list -> (0 until list.childCount).map { list.getChildAt(it) } }
        // Waits for both the view and laid-out rows, since the list fills after the dialog is
        // shown.
        env.idleUntil { shown()?.view != null && rows().isNotEmpty() }
        fun labels() = rows().map { it.findViewById<TextView>(R.id.virtualLocationName).text.toString() }
        val before = labels()

        val dialog = shown()!!
        // The state is saved while the fragment is still added. The rebuilt dialog takes the old
        // arguments and this state through its no-argument constructor, as the system would
        // restore it.
        val state = host.supportFragmentManager.saveFragmentInstanceState(dialog)
        dialog.dismissNow()
        AuditSelectionDialog().apply { arguments = dialog.arguments; setInitialSavedState(state) }
            .show(host.supportFragmentManager, Constants.AUDIT_SELECTION_DIALOG)
        // The !== check makes the wait end on the new instance rather than on the dismissed one.
        env.idleUntil { shown().let { it != null && it !== dialog && it.view != null } && rows().isNotEmpty() }
        // The two audits' labels must come back identical and in the same order.
        assertEquals(2, before.size)
        assertEquals(before, labels())

        // Picking the first audit and confirming hands it to the scan-only home, which answers
        // with the scanning_stock_take_alert.
        rows().first().performClick()
        shown()!!.binding.confirmButton.performClick()
        val message = host.getString(R.string.scanning_stock_take_alert)
        env.idleUntil { ShadowAlertDialog.getShownDialogs().filterIsInstance<AlertDialog>().any { it.isShowing && shadowOf(it).message == message } }
    }
}
