package com.rennero.stockmanagement.grn

import android.os.Looper
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.AutoCompleteTextView
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import com.rennero.stockmanagement.AppTestEnvironment
import com.rennero.stockmanagement.R
import com.rennero.stockmanagement.expiry.ExpiryFragment
import com.rennero.stockmanagement.grn.GRNHeader.Companion.clickRow
import com.rennero.stockmanagement.grn.dialogFragment.GRNDatePickerDialog
import com.rennero.stockmanagement.grn.scanning.GRNScanningFragment
import com.rennero.stockmanagement.ose.header.OSEHeaderDetailsDialog
import com.rennero.stockmanagement.ose.header.OSEHeaderLayoutFragment
import com.rennero.stockmanagement.ose.home.OSEHomeFragment
import com.rennero.stockmanagement.ose.scanneditems.OSECartFragment
import com.rennero.stockmanagement.util.Constants
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** GRN, behind its licence gate: the host lands on the expiry screen, its fragments run in it. */
@RunWith(RobolectricTestRunner::class)
class GoodsReceiptTest {

    @get:Rule
    val env = AppTestEnvironment(InwardStore.seed())

    /**
     * The header dialog lists the synced suppliers, then the chosen supplier's open POs, and takes the PO chosen;
     * Proceed saves the supplier, PO and invoice number and the scan button opens the scanning screen.
     */
    @Test
    fun chooseSupplierAndPurchaseOrderInHeader() {
        env.signIn()
        InwardStore.syncMasters(env)
        val host = env.launch(GRNMainActivity::class.java)
        assertTrue(host.supportFragmentManager.findFragmentById(R.id.content_main) is ExpiryFragment)
        val home = InwardStore.show(host, OSEHomeFragment.newInstance("", Constants.GRN))
        env.idleUntil { home.headerId.isNotEmpty() }

        val dialog = InwardStore.openHeader(env, host, home)
        dialog.binding.supplierName.performClick()
        env.idleUntil { (dialog.binding.supplierList.adapter?.itemCount ?: 0) == 2 }
        dialog.binding.supplierList.clickRow(0)
        assertEquals("Fresh Farms", dialog.binding.supplierName.text.toString())
        dialog.binding.addPoLayout.performClick()
        env.idleUntil { (dialog.binding.poList.adapter?.itemCount ?: 0) == 1 }
        dialog.binding.poList.clickRow(0)
        // The PO's header is filled off the main thread; the dialog shows it once it is taken.
        env.idleUntil { dialog.binding.addPo.text.toString() == host.getString(R.string.selected_po, 71L) }
        assertEquals(7001L, dialog.inwardHeader.poNo)

        val shown = home.inwardHeader
        dialog.binding.invoiceNumber.setText("INV-1")
        dialog.binding.proceed.performClick()
        env.idleUntil { InwardStore.header(home.headerId).invoiceNo == "INV-1" }
        // The home screen takes the saved header back before its scan button is used.
        env.idleUntil { home.inwardHeader !== shown && home.inwardHeader.invoiceNo == "INV-1" }
        assertEquals(listOf(501L, 7001L), InwardStore.header(home.headerId).let { listOf(it.supplierCode, it.poNo) })
        host.scanModeToggle.isChecked = true
        home.requireView().findViewById<View>(R.id.scanButton).performClick()
        env.idleUntil { host.supportFragmentManager.findFragmentById(R.id.content_main) is GRNScanningFragment }
    }

    /** The invoice date's picker is shown from the main thread: with the main looper held past the tap's debounce, nothing is committed. */
    @Test
    fun invoiceDatePickerIsShownFromTheMainThread() {
        val grn = GRNHeader(env).open(withPo = false)
        val manager = grn.host.supportFragmentManager
        grn.dialog.binding.invoiceDate.performClick()
        shadowOf(Looper.getMainLooper()).idle() // runs what the tap itself posted
        Thread.sleep(1_000) // past the 200 ms debounce, the main looper held
        manager.executePendingTransactions()
        assertNull(manager.findFragmentByTag("GRNDatePickerDialog"))
        env.idleUntil { (manager.findFragmentByTag("GRNDatePickerDialog") as GRNDatePickerDialog?)?.view != null }
    }

    /** A PO number entered in the PO search is looked up from the main thread: with the main looper held past the debounce, nothing is sent. */
    @Test
    fun poSearchIsLookedUpFromTheMainThread() {
        val grn = GRNHeader(env).open(withPo = false)
        grn.dialog.binding.addPoLayout.performClick()
        env.idleUntil { (grn.dialog.binding.poList.adapter?.itemCount ?: 0) == 1 }
        fun lookups() = env.server.calls.count { it.path.endsWith("po-header") }
        val before = lookups()
        val search = grn.dialog.binding.grnPoHeader.poSearch
        val field = search.findViewById<AutoCompleteTextView>(search.resources.getIdentifier("android:id/search_src_text", null, null))
        field.setText("7001")
        field.onEditorAction(EditorInfo.IME_ACTION_DONE)
        Thread.sleep(2_000) // past the 500 ms debounce, the main looper held
        assertEquals(before, lookups())
        env.idleUntil { lookups() > before }
    }

    /** The header dialog, opened from the app bar, loads its GRN's header again after the host is recreated. */
    @Test
    fun headerDialogKeepsItsHeaderWhenTheHostIsRecreated() {
        val grn = GRNHeader(env).open(withPo = false)
        fun resumed() = ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED).filterIsInstance<GRNMainActivity>().singleOrNull()
        grn.host.recreate()
        env.idleUntil { resumed().let { it != null && it !== grn.host } }
        fun dialog() = resumed()!!.supportFragmentManager.findFragmentByTag(Constants.OSE_HEADER_DIALOG_TAG) as OSEHeaderDetailsDialog?
        env.idleUntil { dialog().let { it != null && runCatching { it.inwardHeader.id }.getOrNull() == grn.home.headerId } }
    }

    /**
     * The cart's header, rebuilt from its saved state through its no-argument constructor as the system rebuilds it,
     * shows its GRN's invoice number again. (A recreated host lands on its landing screen, which replaces the cart.)
     */
    @Test
    fun cartHeaderRebuiltFromItsSavedStateShowsItsGrn() {
        val grn = GRNHeader(env).open()
        grn.proceed("INV-1")
        grn.host.startCartFragment(grn.home.headerId)
        val children = (grn.host.supportFragmentManager.findFragmentById(R.id.content_main) as OSECartFragment).childFragmentManager
        env.idleUntil { children.findFragmentById(R.id.headerLayout)?.view != null }
        val header = OSEHeaderLayoutFragment().apply { setInitialSavedState(children.saveFragmentInstanceState(children.findFragmentById(R.id.headerLayout)!!)) }
        children.beginTransaction().replace(R.id.headerLayout, header).commit()
        env.idleUntil { header.view != null && header.binding.invoiceNumberTextView.text.toString() == "INV-1" }
    }
}
