package com.rennero.stockmanagement.grn

import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import com.rennero.stockmanagement.AppTestEnvironment
import com.rennero.stockmanagement.R
import com.rennero.stockmanagement.expiry.ExpiryFragment
import com.rennero.stockmanagement.grn.globalScanning.GRNGlobalScanningHomeFragment
import com.rennero.stockmanagement.grn.print.GRNPrintFragment
import com.rennero.stockmanagement.model.InwardDetails
import com.rennero.stockmanagement.ose.counting.OSECountingFragment
import com.rennero.stockmanagement.ose.home.OSEHomeFragment
import com.rennero.stockmanagement.ose.scanneditems.OSECartFragment
import com.rennero.stockmanagement.ose.success.OSESuccessFragment
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.Utils
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** GRN cart, print preview and submit, behind the GRN licence gate, in a store that prints GRNs from the device. */
@RunWith(RobolectricTestRunner::class)
class GRNSubmitTest {

    @get:Rule
    val env = AppTestEnvironment(InwardStore.seed("""{"scheduler": {"settings/instock": {"configurations": {"grn_mobile_printing": "true"}}}}"""))

    /**
     * The cart lists the scanned lines and edits one (a zero quantity refused), Done sends the GRN with its
     * counted lines, the print preview lists them and its button ends on the success screen.
     */
    @Test
    fun editCartPreviewAndSubmit() {
        val grn = scanTeaAndRice("INV-42")
        val host = grn.host

        openCartLine(grn, 0)
        env.idleUntil { host.supportFragmentManager.findFragmentById(R.id.content_main) is OSECountingFragment }
        val counting = host.supportFragmentManager.findFragmentById(R.id.content_main) as OSECountingFragment
        env.idleUntil { counting.binding.itemName.text.toString() == "Tea 250g" }
        counting.binding.inputQuantity.setText("0")
        env.idleUntil { counting.itemBatchDetails.quantity == 0.0 }
        counting.binding.confirmButton.performClick()
        env.idleUntil { InwardStore.snackbarText(host) == host.getString(R.string.enter_stock) }
        counting.binding.inputQuantity.setText("6")
        env.idleUntil { counting.itemBatchDetails.quantity == 6.0 }
        counting.binding.confirmButton.performClick()
        env.idleUntil { host.supportFragmentManager.findFragmentById(R.id.content_main) is OSECartFragment }

        val edited = host.supportFragmentManager.findFragmentById(R.id.content_main) as OSECartFragment
        env.idleUntil { edited.binding.doneButton.isShown }
        edited.binding.doneButton.performClick()
        env.idleUntil { host.supportFragmentManager.findFragmentById(R.id.content_main) is GRNPrintFragment }
        val sent = env.server.received("grn/inwardgoods").single().asJsonArray.single().asJsonObject
        assertEquals(listOf("INV-42", "501", "7001"), listOf("invoice_no", "supplier_code", "po_no").map { sent[it].asString })
        assertEquals(listOf("1001 6.0", "1002 1.0"), sent.getAsJsonArray("grn_scanned_item_list").map { it.asJsonObject }
            .map { "${it["item_code"].asLong} ${it["quantity"].asDouble}" }.sorted())

        val preview = host.supportFragmentManager.findFragmentById(R.id.content_main) as GRNPrintFragment
        assertEquals("PRINT PREVIEW", preview.requireView().findViewById<TextView>(R.id.fragHeader).text.toString())
        assertEquals(2, preview.requireView().findViewById<RecyclerView>(R.id.itemList).adapter!!.itemCount)
        preview.requireView().findViewById<View>(R.id.bottomButton).performClick()
        env.idleUntil { host.supportFragmentManager.findFragmentById(R.id.content_main) is OSESuccessFragment }
    }

    /**
     * Global scanning cart: with the cart searched down to one line, swiping that line away deletes it, and only it,
     * from the stored GRN.
     */
    @Test
    fun deleteLineOfSearchedGlobalCart() {
        val grn = scanTeaAndRice("INV-44")
        val host = grn.host

        val cart = InwardStore.show(host, GRNGlobalScanningHomeFragment.newInstance())
        val lines = cart.requireView().findViewById<RecyclerView>(R.id.grnItemList)
        env.idleUntil { (lines.adapter?.itemCount ?: 0) == 2 }
        (host.appBarLayoutBinding.toolbar.menu.findItem(R.id.searchMenuItem).actionView as SearchView).setQuery("Rice", false)
        env.idleUntil { lines.adapter!!.itemCount == 1 }
        // What the swipe listener calls for the swiped row.
        GRNGlobalScanningHomeFragment::class.java.getDeclaredMethod("showDeleteConfirmationDialog", Int::class.javaPrimitiveType)
            .apply { isAccessible = true }.invoke(cart, 0)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        env.idleUntil { storedItemCodes(grn.home.headerId) == listOf(1001L) }
    }

    /**
     * A cart line's MRP edited to another line's (stored as typed, left with back) gives the two lines one batch
     * key; counting a third Tea line at another MRP keeps both lines and their quantities.
     */
    @Test
    fun linesSharingABatchKeyKeptWhenAnotherIsCounted() {
        val grn = GRNHeader(env).open(withPo = false)
        grn.proceed("INV-45")
        val host = grn.host
        countTea(grn, "52", "3")
        countTea(grn, "60", "4")
        openCartLine(grn, 1)
        env.idleUntil { (host.supportFragmentManager.findFragmentById(R.id.content_main) as? OSECountingFragment)?.itemBatchDetails?.mrp == 60.0 }
        val counting = host.supportFragmentManager.findFragmentById(R.id.content_main) as OSECountingFragment
        counting.binding.mrp.setText("52")
        env.idleUntil { teaLines().map { it.oseDetailId }.distinct().size == 1 }
        counting.binding.backButton.performClick()
        env.idleUntil { host.supportFragmentManager.findFragmentById(R.id.content_main) is OSECartFragment }

        countTea(grn, "70", "5")
        assertEquals(listOf(3.0, 4.0, 5.0), teaLines().map { it.quantity }.sorted())
    }

    /** Opens the GRN's cart, which lists two lines, and taps the line at [position]. */
    private fun openCartLine(grn: GRNHeader, position: Int) {
        grn.host.startCartFragment(grn.home.headerId)
        val cart = grn.host.supportFragmentManager.findFragmentById(R.id.content_main) as OSECartFragment
        val lines = cart.requireView().findViewById<RecyclerView>(R.id.oseItemList)
        env.idleUntil { (lines.adapter?.itemCount ?: 0) == 2 }
        lines.measure(0, 0)
        lines.layout(0, 0, 1080, 1920)
        lines.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(R.id.cardLayout).performClick()
    }

    /** Scans Tea on the GRN's home screen and counts a new line at [mrp]; waits until the saved count leaves the screen, or lines are gone. */
    private fun countTea(grn: GRNHeader, mrp: String, quantity: String) {
        val home = InwardStore.show(grn.host, OSEHomeFragment.newInstance(grn.home.headerId, Constants.GRN))
        env.idleUntil { runCatching { home.inwardHeader.id }.isSuccess }
        val before = teaLines().size
        InwardStore.scan(home.searchTextView, "8901001")
        env.idleUntil { grn.host.supportFragmentManager.findFragmentById(R.id.content_main) is OSECountingFragment }
        val counting = grn.host.supportFragmentManager.findFragmentById(R.id.content_main) as OSECountingFragment
        env.idleUntil { counting.binding.itemName.text.toString() == "Tea 250g" }
        // A second in-progress line of the item may not carry the same EAN code; the user clears it.
        counting.binding.eancode.setText("")
        counting.binding.mrp.setText(mrp)
        counting.binding.inputQuantity.setText(quantity)
        env.idleUntil { counting.itemBatchDetails.quantity == quantity.toDouble() && teaLines().size == before + 1 }
        counting.binding.confirmButton.performClick()
        env.idleUntil { grn.host.supportFragmentManager.findFragmentById(R.id.content_main) !is OSECountingFragment || teaLines().size <= before }
    }

    private fun teaLines(): List<InwardDetails> = Utils.realmDefaultInstance {
        it.copyFromRealm(it.where(InwardDetails::class.java).equalTo("itemCode", 1001L).findAll())
    }

    /** Opens a GRN under the invoice number, scans Tea and Rice and ends the scan. */
    private fun scanTeaAndRice(invoice: String): GRNHeader {
        val grn = GRNHeader(env).open()
        grn.proceed(invoice)
        val host = grn.host
        val scanning = grn.startScanning()
        InwardStore.scan(scanning.binding.barCode, "8901001")
        env.idleUntil { scanning.lastScannedBatchDetails.itemCode == 1001L }
        InwardStore.scan(scanning.binding.barCode, "8901002")
        env.idleUntil { scanning.lastScannedBatchDetails.itemCode == 1002L }
        scanning.binding.endScanButton.performClick()
        env.idleUntil { host.supportFragmentManager.findFragmentById(R.id.content_main) is ExpiryFragment }
        return grn
    }

    private fun storedItemCodes(headerId: String): List<Long> = Utils.realmDefaultInstance {
        it.where(InwardDetails::class.java).equalTo("headerId", headerId).findAll().map { line -> line.itemCode }.sorted()
    }
}
