package com.rennero.stockmanagement.scanning.globalscanning

import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.rennero.stockmanagement.AppTestEnvironment
import com.rennero.stockmanagement.R
import com.rennero.stockmanagement.freeflow.AuditItemListDialog
import com.rennero.stockmanagement.instockmain.StockTakeSetup
import com.rennero.stockmanagement.model.BatchwiseBarcodes
import com.rennero.stockmanagement.model.ItemDetail
import com.rennero.stockmanagement.model.ScannedBarcode
import com.rennero.stockmanagement.model.SessionData
import com.rennero.stockmanagement.model.Variant
import com.rennero.stockmanagement.scanning.SimpleBarcodeFinder
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.Utils
import org.joda.time.DateTimeUtils
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/** A barcode-counted item scanned location-wide with the external scanner, each scan counting one. */
@RunWith(RobolectricTestRunner::class)
class GlobalScanningTest {

    @get:Rule
    val env = AppTestEnvironment(StockTakeSetup.seed())

    /** The location-wide scanning screen of item 1001 (barcode 8901001), as the scan toggle opens it. */
    private fun screen(): GlobalScanningFragment {
        val host = StockTakeSetup.host(env)
        host.scanModeToggle.isChecked = true
        host.sessionExecutor.startGlobalScanningProduct(StockTakeSetup.product(1001), 0L)
        env.idleUntil { host.supportFragmentManager.fragments.any { it is GlobalScanningFragment } }
        val screen = host.supportFragmentManager.fragments.filterIsInstance<GlobalScanningFragment>().single()
        env.idleUntil { screen.itemName.text.isNotEmpty() }
        return screen
    }

    private fun GlobalScanningFragment.scan(code: String) {
        barCode.setText(code)
        barCode.onEditorAction(EditorInfo.IME_ACTION_DONE)
    }

    private fun counted() = StockTakeSetup.counted(1001).sumOf { it.normalQuantity }

    @Test
    fun eachScanCountsOneAndUndoTakesItBack() {
        val screen = screen()
        screen.scan("8901001")
        env.idleUntil { counted() == 1.0 }
        screen.scan("8901001")
        env.idleUntil { counted() == 2.0 }
        screen.undoScanButton.performClick()
        env.idleUntil { counted() == 1.0 }
        assertEquals("Tea 250g", screen.itemName.text.toString())
    }

    @Test
    fun anotherItemsBarcodeAndAnUnknownOneAreRefused() {
        val screen = screen()
        fun refusal(code: String): CharSequence? {
            val before = ShadowAlertDialog.getLatestAlertDialog()
            screen.scan(code)
            env.idleUntil { ShadowAlertDialog.getLatestAlertDialog().let { it != null && it !== before } }
            return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message
        }
        assertEquals(screen.getString(R.string.INVALID_ITEM).format("Rice 1kg"), refusal("8901002"))
        assertEquals(screen.getString(R.string.key_invalid_barcode), refusal("4711"))
        assertEquals(0.0, counted(), 0.0)
    }

    /** The audit items sheet, opened as the screen's audit-items button opens it, lists its item again after the host is recreated. */
    @Test
    fun auditItemsSheetKeepsItsItemsWhenTheHostIsRecreated() {
        // Shown over the landing: the scanning screen itself cannot be recreated, its arguments are cleared on stop.
        val host = StockTakeSetup.host(env)
        AuditItemListDialog.newInstance(listOf(ItemDetail(itemName = "Rice 1kg"))).show(host.supportFragmentManager, Constants.AUDIT_ITEM_SELECTION_DIALOG)
        env.idleUntil { env.shownView<RecyclerView>(R.id.auditRecyclerList)?.adapter?.itemCount == 1 }
        assertEquals(1, env.recreatedView<RecyclerView>(host, R.id.auditRecyclerList).adapter!!.itemCount)
    }

    /** Stands in for the scanning screen that opens the quantity popup as its target. */
    class Opener : Fragment(), GlobalScanningPopupDialog.Delegate {
        override fun updateQty(updatedScannedBarcode: ScannedBarcode) {}
    }

    /** The quantity popup, opened on a stored scan as the screen's quantity click opens it, shows the scan again after the host is recreated. */
    @Test
    fun quantityPopupKeepsItsScanWhenTheHostIsRecreated() {
        val host = StockTakeSetup.host(env)
        val scan = ScannedBarcode().apply { id = "1001-1:8901001:1:"; itemCode = 1001; itemName = "Tea 250g"; quantity = 3.0 }
        Utils.realmDefaultInstance { realm -> realm.executeTransaction { it.copyToRealmOrUpdate(scan) } }
        val opener = Opener().also { host.supportFragmentManager.beginTransaction().add(it, "opener").commitNow() }
        GlobalScanningPopupDialog.newInstance(scan).apply { setTargetFragment(opener, 0) }.show(host.supportFragmentManager, "GlobalScanningPopup")
        env.idleUntil { env.shownView<TextView>(R.id.grnCameraPopupItemName)?.text?.toString() == "Tea 250g" }
        assertEquals("Tea 250g", env.recreatedView<TextView>(host, R.id.grnCameraPopupItemName).text.toString())
    }

    /** The single-variant finder, given the default variant and its EAN codes alone, finds a scan of one of them. */
    @Test
    fun simpleFinderTakesTheTwoDocumentedParameters() {
        val result = SimpleBarcodeFinder.INSTANCE.findVariant("8901001", SessionData(itemCode = 1001), setOf("8901001")).toBlocking().first()
        assertEquals(Constants.SCAN_SUCCESS, result.first)
    }

    /**
     * Two batches of the item that its count did not list (inactive ones), each scanned by its own
     * barcode within the same second, keep a count row each.
     */
    @Test
    fun twoUnlistedBatchesScannedInOneSecondKeepTheirOwnRows() {
        val host = StockTakeSetup.host(env)
        // Two inactive batches of item 1001 at the same location, each with its own barcode, as the item sync stores them.
        Utils.realmDefaultInstance { realm ->
            realm.executeTransaction {
                val batches = listOf(2L, 3L).map { n ->
                    Variant(id = 10 + n, batchUid = "1001-$n", itemCode = 1001, itemName = "Tea 250g", locationId = 1, type = Constants.VARIANT_TYPE_INACTIVE).apply {
                        batchwiseBarcodes.add(BatchwiseBarcodes(value = "890101$n"))
                    }
                }
                it.copyToRealmOrUpdate(StockTakeSetup.product(1001).apply { variants.addAll(batches) })
                StockTakeSetup.services().customSyncService.createAndUpdateVariantBarcodes(batches, it)
            }
        }
        host.scanModeToggle.isChecked = true
        host.sessionExecutor.startGlobalScanningProduct(StockTakeSetup.product(1001), 0L)
        env.idleUntil { host.supportFragmentManager.fragments.any { it is GlobalScanningFragment } }
        val screen = host.supportFragmentManager.fragments.filterIsInstance<GlobalScanningFragment>().single()
        env.idleUntil { screen.itemName.text.isNotEmpty() }
        fun scanned() = StockTakeSetup.counted(1001).filter { it.batchUid != "1001-1" }.associate { it.batchUid to it.normalQuantity }
        DateTimeUtils.setCurrentMillisFixed(DateTimeUtils.currentTimeMillis()) // both scans fall in the same second
        try {
            screen.scan("8901012")
            env.idleUntil { scanned()["1001-2"] == 1.0 }
            screen.scan("8901013")
            env.idleUntil { scanned()["1001-3"] == 1.0 }
        } finally {
            DateTimeUtils.setCurrentMillisSystem()
        }
        assertEquals(mapOf("1001-2" to 1.0, "1001-3" to 1.0), scanned())
    }
}
