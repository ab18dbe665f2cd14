package com.rennero.stockmanagement.scanning.onlyScanningHome

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Bundle
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.rennero.stockmanagement.AppState
import com.rennero.stockmanagement.AppTestEnvironment
import com.rennero.stockmanagement.R
import com.rennero.stockmanagement.instockmain.InstockMainActivity
import com.rennero.stockmanagement.instockmain.StockTakeSetup
import com.rennero.stockmanagement.instockmain.StockTakeSetup.show
import com.rennero.stockmanagement.model.ChildProduct
import com.rennero.stockmanagement.model.ScannedBarcode
import com.rennero.stockmanagement.model.SessionData
import com.rennero.stockmanagement.model.UOM
import com.rennero.stockmanagement.scanning.globalscanning.GlobalCameraFragment
import com.rennero.stockmanagement.scanning.globalscanning.GlobalScanningFragment
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.Utils
import com.rennero.stockmanagement.util.toDecimalPlaces
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/** A scan-only store's scans, listed per item on the scan-only home (a row swiped off), confirmed as counts and sent. */
@RunWith(RobolectricTestRunner::class)
class OnlyScanningTest {

    @get:Rule
    val env = AppTestEnvironment(StockTakeSetup.seed("scanonly.json"))

    private fun scanned() = Utils.realmDefaultInstance { realm -> realm.where(ScannedBarcode::class.java).findAll().sumOf { it.quantity } }

    private fun pending() = Utils.realmDefaultInstance { it.where(SessionData::class.java).equalTo("status", Constants.STATUS_PENDING).count() }

    /** The scan-only home, as the landing shows it when the store's setting is on. */
    private fun InstockMainActivity.home(): OnlyScanningHomeFragment {
        val home = show(OnlyScanningHomeFragment.newInstance())
        env.idleUntil { home.displaySessionDataList.isNotEmpty() || home.requireView().findViewById<View>(R.id.emptyLayout).visibility == View.VISIBLE }
        return home
    }

    /** Swipes [row] of [list] to the left, as a finger would. */
    private fun swipeLeft(list: RecyclerView, row: View) {
        val start = SystemClock.uptimeMillis()
        val y = row.top + row.height / 2f
        (0..10).forEach { step ->
            val action = when (step) { 0 -> MotionEvent.ACTION_DOWN; 10 -> MotionEvent.ACTION_UP; else -> MotionEvent.ACTION_MOVE }
            MotionEvent.obtain(start, start + step * 16L, action, list.width * (1 - step / 10f), y, 0).also { list.dispatchTouchEvent(it) }.recycle()
        }
    }

    @Test
    fun scansBecomeCountsThatAreConfirmedAndSent() {
        val host = StockTakeSetup.host(env)
        assertTrue(Utils.isScanOnlyModeEnabled())
        host.scanModeToggle.isChecked = true
        host.home().requireView().findViewById<View>(R.id.scanButton).performClick()
        env.idleUntil { host.supportFragmentManager.fragments.any { it is GlobalScanningFragment } }
        val scanning = host.supportFragmentManager.fragments.filterIsInstance<GlobalScanningFragment>().single()

        fun scan(code: String, stored: Long) {
            scanning.barCode.setText(code)
            scanning.barCode.onEditorAction(EditorInfo.IME_ACTION_DONE)
            // The screen's own handling of the scan clears the field and lets the next scan in.
            env.idleUntil { scanned() == stored.toDouble() && scanning.barCode.text.isEmpty() }
        }
        scan("8901001", 1)
        scan("8901001", 2)
        scan("8901002", 3)
        // A code no item holds is refused and stores nothing.
        val before = ShadowAlertDialog.getLatestAlertDialog()
        scanning.barCode.setText("4711")
        scanning.barCode.onEditorAction(EditorInfo.IME_ACTION_DONE)
        env.idleUntil { ShadowAlertDialog.getLatestAlertDialog().let { it != null && it !== before } }
        assertEquals(host.getString(R.string.key_invalid_barcode), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message)
        ShadowAlertDialog.getLatestAlertDialog().dismiss()

        // Ending the scan makes pending counts of the scans; the home lists them per item.
        scanning.endScanButton.performClick()
        // The scanning screen leaves for the landing once its counts are made.
        env.idleUntil { pending() == 2L && host.supportFragmentManager.fragments.none { it is GlobalScanningFragment } }
        // Each count has its own unique id.
        val ids = Utils.realmDefaultInstance { realm -> realm.where(SessionData::class.java).findAll().associate { it.itemCode to it.mobileUniqueId } }
        assertTrue(ids.toString(), ids.values.none { it.isEmpty() } && ids.values.toSet().size == 2)
        val home = host.home()
        val list = home.requireView().findViewById<RecyclerView>(R.id.scannedItemList)
        env.idleUntil { list.adapter?.itemCount == 2 && list.childCount == 2 }

        // Rice swiped off the list, and the removal confirmed, is counted no more.
        swipeLeft(list, (0 until 2).map { list.getChildAt(it) }.single { it.findViewById<TextView>(R.id.itemName).text == "Rice 1kg" })
        env.idleUntil { ShadowAlertDialog.getLatestAlertDialog().let { it != null && it.isShowing && shadowOf(it).message.contains("Rice") } }
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        env.idleUntil { pending() == 1L && list.adapter?.itemCount == 1 }

        home.requireView().findViewById<View>(R.id.confirmCountButton).performClick()
        env.idleUntil { env.server.received("stock/countingdata").isNotEmpty() }
        val sent = env.server.received("stock/countingdata").flatMap { it.asJsonObject.getAsJsonArray("data") }.map { it.asJsonObject }
        assertEquals(mapOf(1001L to 2.0), sent.associate { it["item_code"].asLong to it["normal_quantity"].asDouble })
        // The sent row carries the unique id its count was made with.
        assertEquals(listOf(ids[1001L]), sent.map { it["mobile_unique_id"].asString })
        env.idleUntil { scanned() == 0.0 && pending() == 0L }
    }

    @Test
    fun scanInTheChosenRackIsCounted() {
        val host = StockTakeSetup.host(env)
        // The rack the user chose; Tea lies in it.
        Utils.setSharedPrefStr(Constants.SHARED_PREF_KEY_RACK_NAME, "A1")
        host.scanModeToggle.isChecked = true
        host.home().requireView().findViewById<View>(R.id.scanButton).performClick()
        env.idleUntil { host.supportFragmentManager.fragments.any { it is GlobalScanningFragment } }
        val scanning = host.supportFragmentManager.fragments.filterIsInstance<GlobalScanningFragment>().single()
        scanning.barCode.setText("8901001")
        scanning.barCode.onEditorAction(EditorInfo.IME_ACTION_DONE)
        env.idleUntil { scanned() == 1.0 }
    }

    @Test
    fun pendingAuditIsSelectedAndItsItemsListed() {
        val host = StockTakeSetup.host(env, sessions = true)
        host.scanModeToggle.isChecked = true
        host.home().requireView().findViewById<View>(R.id.scanButton).performClick()
        env.idleUntil { host.supportFragmentManager.findFragmentByTag(Constants.AUDIT_SELECTION_DIALOG)?.view != null }
        val selection = host.supportFragmentManager.findFragmentByTag(Constants.AUDIT_SELECTION_DIALOG)!!.requireView()
        val audits = selection.findViewById<RecyclerView>(R.id.auditRecyclerList)
        env.idleUntil { audits.childCount == 2 }
        audits.getChildAt(0).findViewById<View>(R.id.selectedVirtualLocation).performClick()
        selection.findViewById<View>(R.id.confirmButton).performClick()
        // The store asks before scanning in an audit; yes starts it.
        val question = { ShadowAlertDialog.getShownDialogs().filterIsInstance<AlertDialog>()
            .lastOrNull { it.isShowing && shadowOf(it).message == host.getString(R.string.scanning_stock_take_alert) } }
        env.idleUntil { question() != null }
        question()!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        env.idleUntil { host.supportFragmentManager.fragments.any { it is GlobalScanningFragment && it.isResumed } }
        assertEquals(Constants.SESSION_TYPE_MANUAL_AUDIT, AppState.currentAuditSessionType())

        host.supportFragmentManager.fragments.filterIsInstance<GlobalScanningFragment>().single().requireView().findViewById<View>(R.id.auditItems).performClick()
        env.idleUntil { host.supportFragmentManager.findFragmentByTag(Constants.AUDIT_ITEM_SELECTION_DIALOG)?.view != null }
        val items = host.supportFragmentManager.findFragmentByTag(Constants.AUDIT_ITEM_SELECTION_DIALOG)!!.requireView().findViewById<RecyclerView>(R.id.auditRecyclerList)
        env.idleUntil { items.childCount == 1 }
        assertEquals("Rice 1kg", items.getChildAt(0).findViewById<TextView>(R.id.itemName).text.toString())
    }

    /** Stands in for the screen that opens these dialogs as their target, taking their picks. */
    class Opener : Fragment(), MismatchedBarcodeDialog.Delegate, StockTakeUomListDialog.Delegate {
        override fun removeMismatchBarcodes() {}
        override fun selectedUOM(uom: UOM) {}
        override fun selectedType(childProduct: ChildProduct) {}
    }

    /** Shows [dialog] with its target, recreates the host, and gives how many rows the recreated dialog's list [id] holds. */
    private fun rowsAfterRecreation(host: InstockMainActivity, dialog: DialogFragment, id: Int, rows: Int): Int {
        val opener = Opener().also { host.supportFragmentManager.beginTransaction().add(it, "opener").commitNow() }
        dialog.setTargetFragment(opener, 0)
        dialog.show(host.supportFragmentManager, "recreated")
        env.idleUntil { env.shownView<RecyclerView>(id)?.adapter?.itemCount == rows }
        return env.recreatedView<RecyclerView>(host, id).adapter!!.itemCount
    }

    /**
     * Of a matched scan and one not available in POS, only the latter is fetched as a mismatch, as a copy out of the
     * store; the mismatch dialog shown with it lists it again after the host is recreated.
     */
    @Test
    fun mismatchedBarcodesAreFetchedAndKeptWhenTheHostIsRecreated() {
        val host = hostWithAMatchedAndAMismatchedScan()
        val mismatches = OnlyScanningServiceAllScannedBarcodesMapper(Unit)
        assertEquals(listOf("mismatched"), mismatches.map { it.id })
        assertFalse(mismatches.single().isManaged)
        assertEquals(1, rowsAfterRecreation(host, MismatchedBarcodeDialog.newInstance(mismatches), R.id.barcodeList, 1))
    }

    /** The scan-only home offers the mismatch list for the one scan not in POS. */
    @Test
    fun homeOffersTheScansNotInPos() {
        val host = hostWithAMatchedAndAMismatchedScan()
        host.scanModeToggle.isChecked = true
        val mismatchButton = host.home().requireView().findViewById<TextView>(R.id.mismatchBarcodes)
        env.idleUntil { mismatchButton.visibility == View.VISIBLE && mismatchButton.text.toString() == host.getString(R.string.mismatch_barcodes, "1", 2.0.toDecimalPlaces()) }
    }

    private fun hostWithAMatchedAndAMismatchedScan(): InstockMainActivity {
        val host = StockTakeSetup.host(env)
        Utils.realmDefaultInstance { realm ->
            realm.executeTransaction {
                it.copyToRealmOrUpdate(ScannedBarcode().apply { id = "matched"; barcode = "8901001"; quantity = 1.0 })
                it.copyToRealmOrUpdate(ScannedBarcode().apply { id = "mismatched"; barcode = "4711"; quantity = 2.0; remarks = Constants.BARCODE_NOT_AVAILABLE_IN_POS })
            }
        }
        return host
    }

    /** The UOM list, shown as the scanning screens show it for an item of several UOMs, is shown again after the host is recreated. */
    @Test
    fun uomListIsKeptWhenTheHostIsRecreated() {
        val uoms = listOf(UOM(uomId = "u1", conversionType = "PCS"), UOM(uomId = "u2", conversionType = "BOX"))
        assertEquals(2, rowsAfterRecreation(StockTakeSetup.host(env), StockTakeUomListDialog.newInstance(uoms, emptyList()), R.id.uomList, 2))
    }

    @Test
    fun scanningStartedTwiceInARowShowsTheSecondScreen() {
        val host = StockTakeSetup.host(env)
        host.home()
        AppState.setCurrentAuditSession(Constants.NO_AUDIT_SESSION_PENDING)
        host.startGlobalScanningFragment(Bundle(), true)
        // The first camera screen's item comes back while it is still shown; the second replaces it.
        Thread.sleep(1000)
        host.startGlobalScanningFragment(Bundle(), true)
        env.idleUntil { host.supportFragmentManager.fragments.filterIsInstance<GlobalCameraFragment>().singleOrNull()?.isResumed == true }
    }
}
