package com.rennero.stockmanagement.grn

import android.view.View
import com.rennero.stockmanagement.AppTestEnvironment
import com.rennero.stockmanagement.R
import com.rennero.stockmanagement.expiry.ExpiryFragment
import com.rennero.stockmanagement.grn.GRNHeader.Companion.clickRow
import com.rennero.stockmanagement.grn.scanning.GRNScanningFragment
import com.rennero.stockmanagement.ose.header.OSEHeaderDetailsDialog
import com.rennero.stockmanagement.ose.home.OSEHomeFragment
import com.rennero.stockmanagement.util.Constants
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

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

        host.appBarLayoutBinding.appNameLayout.performClick()
        env.idleUntil { host.supportFragmentManager.findFragmentByTag(Constants.OSE_HEADER_DIALOG_TAG) != null }
        val dialog = host.supportFragmentManager.findFragmentByTag(Constants.OSE_HEADER_DIALOG_TAG) as OSEHeaderDetailsDialog
        env.idleUntil { runCatching { dialog.inwardHeader.id }.getOrNull() == home.headerId }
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
}
