/*
 * Drives the GRN duplicate-invoice flow in a Robolectric host against a fake server seeded so that
 * supplier 501's invoice INV-7 already counts as received. The first test builds a GRN through
 * GRNHeader under that invoice, scans one item and sends it, then follows the app bar's duplicate
 * badge and list back to the kept GRN's cart, renames the invoice in the header dialog and sends
 * again. Every step waits with env.idleUntil for the next fragment in content_main or for the
 * stored header, because the screens and saves advance asynchronously. The second test rebuilds
 * the duplicate list from saved state alone.
 */
package com.rennero.stockmanagement.grn

import android.view.View
import com.rennero.stockmanagement.AppTestEnvironment
import com.rennero.stockmanagement.R
import com.rennero.stockmanagement.expiry.ExpiryFragment
import com.rennero.stockmanagement.grn.GRNHeader.Companion.clickRow
import com.rennero.stockmanagement.grn.home.GRNDuplicateInvoiceListFragment
import com.rennero.stockmanagement.model.InwardHeader
import com.rennero.stockmanagement.ose.header.OSEHeaderDetailsDialog
import com.rennero.stockmanagement.ose.header.OSEHeaderLayoutFragment
import com.rennero.stockmanagement.ose.home.OSEHomeFragment
import com.rennero.stockmanagement.ose.scanneditems.OSECartFragment
import com.rennero.stockmanagement.ose.success.OSESuccessFragment
import com.rennero.stockmanagement.util.Constants
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** GRN duplicates, behind the GRN licence gate, with the supplier's invoice INV-7 received before. */
@RunWith(RobolectricTestRunner::class)
class GRNDuplicateTest {

    /**
     * GRNHeader.open picks supplier 501, so typing INV-7 matches this seeded record and makes the
     * first send a duplicate.
     */
    @get:Rule
    val env = AppTestEnvironment(InwardStore.seed("""{"scheduler": {"grn/inwardgoods": [{"supplier_code": 501, "invoice_no": "INV-7"}]}}"""))

    /**
     * A GRN whose invoice number the server received before is refused as a duplicate and kept; the next GRN's
     * home shows the duplicate badge, whose list opens the kept GRN's cart; with a new invoice number it is sent again,
     * listing the counted line once with its quantity.
     */
    @Test
    fun resendDuplicateInvoiceWithNewNumber() {
        val grn = GRNHeader(env).open()
        grn.proceed("INV-7")
        val host = grn.host
        // Kept because the home screen shown later starts a new header, and every later lookup
        // must reach this first one.
        val refusedId = grn.home.headerId
        val scanning = grn.startScanning()
        InwardStore.scan(scanning.binding.barCode, "8901001")
        env.idleUntil { scanning.lastScannedBatchDetails.itemCode == 1001L }
        scanning.binding.endScanButton.performClick()
        env.idleUntil { host.supportFragmentManager.findFragmentById(R.id.content_main) is ExpiryFragment }
        host.startCartFragment(refusedId)
        val cart = host.supportFragmentManager.findFragmentById(R.id.content_main) as OSECartFragment
        env.idleUntil { cart.binding.doneButton.isShown }
        cart.binding.doneButton.performClick()
        env.idleUntil { host.supportFragmentManager.findFragmentById(R.id.content_main) is OSESuccessFragment }
        // The first send did reach the server, yet the header stays completed rather than synced;
        // that stored state is what keeps it for the duplicate list.
        assertEquals(1, env.server.received("grn/inwardgoods").size)
        assertEquals(Constants.STATUS_COMPLETED, InwardStore.header(refusedId).status)

        // An empty header id makes the home start a fresh GRN; waiting for an id other than
        // refusedId ensures the badge counts the kept GRN, giving "1".
        val home = InwardStore.show(host, OSEHomeFragment.newInstance("", Constants.GRN))
        env.idleUntil { home.headerId.isNotEmpty() && home.headerId != refusedId }
        env.idleUntil { host.appBarLayoutBinding.serialBarcodeDuplicateLayout.visibility == View.VISIBLE }
        assertEquals("1", host.appBarLayoutBinding.duplicateCount.text.toString())
        host.appBarLayoutBinding.serialDuplicateButton.performClick()
        env.idleUntil { host.supportFragmentManager.findFragmentById(R.id.content_main) is GRNDuplicateInvoiceListFragment }
        val duplicates = host.supportFragmentManager.findFragmentById(R.id.content_main) as GRNDuplicateInvoiceListFragment
        assertEquals(1, duplicates.duplicateInvoiceRecyclerView.adapter!!.itemCount)
        duplicates.duplicateInvoiceRecyclerView.clickRow(0)
        env.idleUntil { host.supportFragmentManager.findFragmentById(R.id.content_main) is OSECartFragment }

        val kept = host.supportFragmentManager.findFragmentById(R.id.content_main) as OSECartFragment
        env.idleUntil { kept.binding.doneButton.isShown }
        val header = kept.childFragmentManager.fragments.filterIsInstance<OSEHeaderLayoutFragment>().single()
        header.requireView().findViewById<View>(R.id.addHeaderDetails).performClick()
        env.idleUntil { header.parentFragmentManager.findFragmentByTag(Constants.OSE_HEADER_DIALOG_TAG) != null }
        val dialog = header.parentFragmentManager.findFragmentByTag(Constants.OSE_HEADER_DIALOG_TAG) as OSEHeaderDetailsDialog
        // Reading inwardHeader is wrapped in runCatching so a read that throws before the dialog
        // has loaded counts as not ready; the invoice text confirms the kept header, not a new
        // one, is shown.
        env.idleUntil { runCatching { dialog.inwardHeader.id }.getOrNull() == refusedId && dialog.binding.invoiceNumber.text.toString() == "INV-7" }
        dialog.binding.invoiceNumber.setText("INV-43")
        dialog.binding.proceed.performClick()
        env.idleUntil { InwardStore.header(refusedId).invoiceNo == "INV-43" }
        kept.binding.doneButton.performClick()
        // Synced status marks the resend as accepted; last() picks it because the first, refused
        // call is still recorded.
        env.idleUntil { InwardStore.header(refusedId).status == Constants.STATUS_SYNCED }
        val resent = env.server.received("grn/inwardgoods").last().asJsonArray.single().asJsonObject
        assertEquals("INV-43", resent["invoice_no"].asString)
        // The single scan gives one line of 1001 at quantity 1.0; a repeated line would show up
        // here as a second entry.
        assertEquals(listOf("1001 1.0"), resent.getAsJsonArray("grn_scanned_item_list").map { it.asJsonObject }
            .map { "${it["item_code"].asLong} ${it["quantity"].asDouble}" })
        // The flow ends on the success screen only after the resend.
        env.idleUntil { host.supportFragmentManager.findFragmentById(R.id.content_main) is OSESuccessFragment }
    }

    /** The duplicate list, rebuilt from its saved state through its no-argument constructor as the system rebuilds it, lists its GRN again. */
    @Test
    fun duplicateListRebuiltFromItsSavedStateListsItsGrn() {
        env.signIn()
        val host = env.launch(GRNMainActivity::class.java)
        // Shown with a hand-built header, so no sign-in data or sync is needed for the list to
        // have one row.
        val shown = InwardStore.show(host, GRNDuplicateInvoiceListFragment.newInstance(listOf(InwardHeader(counter = 7, invoiceNo = "INV-7"))))
        val fm = host.supportFragmentManager
        // The new instance gets no arguments, only the state the shown fragment saved, so its one
        // row must come from that state.
        val rebuilt = GRNDuplicateInvoiceListFragment().apply { setInitialSavedState(fm.saveFragmentInstanceState(shown)) }
        fm.beginTransaction().replace(R.id.content_main, rebuilt).commit()
        env.idleUntil { rebuilt.view != null }
        assertEquals(1, rebuilt.duplicateInvoiceRecyclerView.adapter!!.itemCount)
    }
}
