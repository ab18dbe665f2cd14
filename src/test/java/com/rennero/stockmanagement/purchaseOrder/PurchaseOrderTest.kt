package com.rennero.stockmanagement.purchaseOrder

import com.rennero.stockmanagement.AppTestEnvironment
import com.rennero.stockmanagement.R
import com.rennero.stockmanagement.expiry.ExpiryFragment
import com.rennero.stockmanagement.grn.GRNHeader.Companion.clickRow
import com.rennero.stockmanagement.grn.InwardStore
import com.rennero.stockmanagement.ose.counting.OSECountingFragment
import com.rennero.stockmanagement.ose.home.OSEHomeFragment
import com.rennero.stockmanagement.ose.scanneditems.OSECartFragment
import com.rennero.stockmanagement.ose.success.OSESuccessFragment
import com.rennero.stockmanagement.util.Constants
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import java.time.LocalDate

/** Purchase order, behind the PO licence gate: the host lands on the expiry screen, its fragments run in it. */
@RunWith(RobolectricTestRunner::class)
class PurchaseOrderTest {

    @get:Rule
    val env = AppTestEnvironment(InwardStore.seed())

    /**
     * The header takes a synced supplier once a delivery date is picked, two items are counted (one in bags of
     * its packing), and the cart's Done sends the PO and ends on the success screen.
     */
    @Test
    fun raisePurchaseOrder() {
        env.signIn()
        InwardStore.syncMasters(env)
        val host = env.launch(PurchaseOrderActivity::class.java)
        assertTrue(host.supportFragmentManager.findFragmentById(R.id.content_main) is ExpiryFragment)
        val home = InwardStore.show(host, OSEHomeFragment.newInstance("", Constants.PURCHASE_ORDER))
        env.idleUntil { home.headerId.isNotEmpty() }

        val dialog = InwardStore.openHeader(env, host, home)
        dialog.binding.supplierName.performClick()
        env.idleUntil { (dialog.binding.supplierList.adapter?.itemCount ?: 0) == 2 }
        dialog.binding.supplierList.clickRow(0)
        // Without a delivery date the header is refused.
        dialog.binding.proceed.performClick()
        env.idleUntil { ShadowToast.getTextOfLatestToast() == host.getString(R.string.delivery_date_less_than_po_date) }
        dialog.binding.deliveryDateInputBox.performClick()
        val tomorrow = LocalDate.now().plusDays(1)
        InwardStore.pickDate(env, tomorrow)
        val shown = home.inwardHeader
        dialog.binding.proceed.performClick()
        env.idleUntil { InwardStore.header(home.headerId).supplierCode == 501L }
        // The home screen takes the saved header back before an item is scanned there.
        env.idleUntil { home.inwardHeader !== shown && home.inwardHeader.supplierCode == 501L }

        count(host, home, "8901001", "50", "5")
        val again = InwardStore.show(host, OSEHomeFragment.newInstance(home.headerId, Constants.PURCHASE_ORDER))
        // The screen shown again loads its header before an item is scanned there.
        env.idleUntil { runCatching { again.inwardHeader.id }.getOrNull() == home.headerId }
        val counting = count(host, again, "8901002", "75", "2", "BAG")
        assertEquals(listOf("BAG", Constants.NONE), (0 until counting.binding.conversionQtySpinner.count).map { counting.binding.conversionQtySpinner.getItemAtPosition(it) })

        host.startCartFragment(home.headerId)
        val cart = host.supportFragmentManager.findFragmentById(R.id.content_main) as OSECartFragment
        env.idleUntil { cart.binding.doneButton.isShown }
        cart.binding.doneButton.performClick()
        env.idleUntil { host.supportFragmentManager.findFragmentById(R.id.content_main) is OSESuccessFragment }
        val sent = env.server.received("mobile/po/save").single().asJsonArray.single().asJsonObject
        assertEquals(501L, sent["supplier_code"].asLong)
        assertEquals(listOf("1001 5.0 50.0 ", "1002 50.0 75.0 BAG"), sent.getAsJsonArray("po_details").map { it.asJsonObject }
            .map { "${it["item_code"].asLong} ${it["quantity"].asDouble} ${it["mrp"].asDouble} ${it["conversion_type"].asString}" })
    }

    /** Scans [barcode] on [home], counts [quantity] at [mrp] (in the [packing] the screen takes first) and confirms; the count returns to the landing. */
    private fun count(host: PurchaseOrderActivity, home: OSEHomeFragment, barcode: String, mrp: String, quantity: String, packing: String = ""): OSECountingFragment {
        InwardStore.scan(home.searchTextView, barcode)
        env.idleUntil { host.supportFragmentManager.findFragmentById(R.id.content_main) is OSECountingFragment }
        val counting = host.supportFragmentManager.findFragmentById(R.id.content_main) as OSECountingFragment
        counting.binding.mrp.setText(mrp)
        counting.binding.inputQuantity.setText(quantity)
        env.idleUntil { counting.itemBatchDetails.quantity == quantity.toDouble() && counting.itemBatchDetails.conversionType == packing }
        counting.binding.confirmButton.performClick()
        env.idleUntil { host.supportFragmentManager.findFragmentById(R.id.content_main) is ExpiryFragment }
        return counting
    }
}
